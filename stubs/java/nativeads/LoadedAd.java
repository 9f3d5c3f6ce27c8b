// Stand-in for the ads SDK's loaded native ad: its headline, body and call-to-action text.
package nativeads;

public class LoadedAd {
    public final String headline;
    public final String body;
    public final String callToAction;

    public LoadedAd(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    /** Told when a native ad has loaded. */
    public interface Listener {
        void onAdLoaded(LoadedAd ad);
    }
}
