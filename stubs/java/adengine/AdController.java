// Stand-in for the ads engine's controller: holds the client that messages are flushed to.
package adengine;

import com.google.android.gms.internal.ads.k0_2;

public class AdController {
    public Client client;

    public interface Client {
        void send(k0_2 message);
    }
}
