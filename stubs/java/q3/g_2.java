// Stand-in for the ads SDK's task that sends a native ad request from a background thread.
package q3;

import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;

import h3.d_2;
import p4.p30;

public final class g_2 implements Runnable {
    public final d_2 adLoader;
    public final AdRequest request;

    public g_2(d_2 adLoader, AdRequest request) {
        this.adLoader = adLoader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            adLoader.c.H1(adLoader.a.a(adLoader.b, request));
        } catch (RemoteException e) {
            p30.e("Failed to load ad.", e);
        }
    }
}
