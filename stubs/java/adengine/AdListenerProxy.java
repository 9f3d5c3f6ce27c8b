// Stand-in for the ads engine's listener proxy that events are dispatched to.
package adengine;

import com.google.android.gms.internal.ads.i0_2;

public interface AdListenerProxy {
    void dispatchEvent(EventKey key, i0_2 event);
}
