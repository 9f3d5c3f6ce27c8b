// Stand-in for the ads SDK's full-screen content callback. The SDK calls a() when the ad has shown
// and c() when it is dismissed; by default they pass on to onAdClosed() and onAdDismissed(), so a
// subclass may override either name.
package ads;

public abstract class AdCallback {
    /** The ad has shown over the app. */
    public void a() {
        onAdClosed();
    }

    /** The ad has been dismissed. */
    public void c() {
        onAdDismissed();
    }

    public void onAdClosed() {
    }

    public void onAdDismissed() {
    }
}
