// Stand-in for Performance Monitoring's transport: the collection service is outside, so each event
// is written to the log under the log source name.
package t8;

import android.util.Log;

public class a_2 {
    public final Object transportFactory;
    public final String logSourceName;

    public a_2(Object transportFactory, String logSourceName) {
        this.transportFactory = transportFactory;
        this.logSourceName = logSourceName;
    }

    public void a(Object message, v8.d_2 state) {
        Log.d("FirebasePerformance", logSourceName + " [" + state + "] " + message);
    }
}
