// Stand-in for the ads engine's failure listener.
package adengine;

import com.google.android.gms.internal.ads.f5_2;

public interface FailureListener {
    void onFailure(f5_2 source, String message, Throwable t);
}
