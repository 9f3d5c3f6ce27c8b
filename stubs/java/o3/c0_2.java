// Stand-in for the ads SDK's native ad loader builder: keeps the unit and the listeners.
package o3;

import android.os.RemoteException;

import p4.sy;

public class c0_2 {
    public final String adUnitId;
    public sy nativeAdListener;
    public e3_2 adListener;

    public c0_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the listener told about each loaded native ad. */
    public void m1(sy listener) throws RemoteException {
        nativeAdListener = listener;
    }

    /** Sets the ad listener, told when a load ends. */
    public void z2(e3_2 listener) throws RemoteException {
        adListener = listener;
    }

    /** Builds the loader. */
    public p2_2 b() throws RemoteException {
        return new p2_2(this);
    }
}
