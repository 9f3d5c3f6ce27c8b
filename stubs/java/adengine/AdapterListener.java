// Stand-in for the ads engine's remote listener of mediation adapter results.
package adengine;

import android.os.RemoteException;

public interface AdapterListener {
    void onResult(Object value) throws RemoteException;
}
