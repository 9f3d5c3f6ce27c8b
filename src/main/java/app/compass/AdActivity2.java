package app.compass;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.sellevio.liveearth.liveweb.webcamapp.R;

/**
 * Base of the app's screens: the ads check, the network check, the banner size, and the rate and
 * share actions.
 */
public class AdActivity2 extends AppCompatActivity {

    /**
     * Ads may show whenever the device is online; nothing in the app checks a purchase.
     */
    public static boolean canShowAds(Context context) {
        return isOnline(context);
    }

    /**
     * True when the active network is connected.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Adaptive banner size for the screen's width in dp, worked out as the bottom sheets do.
     */
    public AdSize getBannerAdSize() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Destroys the banner a container still holds from an earlier start, before the container is
     * cleared for a new one.
     */
    public static void destroyOldBanner(ViewGroup container) {
        if (container.getChildAt(0) instanceof AdView) {
            ((AdView) container.getChildAt(0)).destroy();
        }
    }

    /**
     * Opens the app's store page, or its web page when no store app handles the link.
     */
    public void rateApp() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    public void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, "Find your way with " + getString(R.string.app_name) + ": https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(intent, "Share via"));
    }
}
