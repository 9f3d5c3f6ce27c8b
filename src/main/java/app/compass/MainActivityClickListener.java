/*
 * Click handler for the main screen's buttons. The action code given at construction selects one
 * of seven behaviours: share the current location, rate the app, open one of three tool screens,
 * open a store search, or toggle keep-screen-on. Location, address and preferences are read from
 * the MainActivity fields at click time, so each tap uses their current values.
 */
package app.compass;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sellevio.liveearth.liveweb.webcamapp.Activity.CompassActivity;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.DigitalCompassActivity;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.MainActivity;
import com.sellevio.liveearth.liveweb.webcamapp.Altitude.AltActivity;

import analytics.AnalyticsLogger;

public final class MainActivityClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 5 have their own branches; any other value toggles the keep-awake setting.
     */
    public final int action;
    public final MainActivity activity;

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                var vd = this.activity;
                AnalyticsLogger.logEvent(vd, "share_location");
                // Share text is the address line, a newline, then a map search link ending in
                // latitude,longitude, e.g. "...q=48.85,2.35".
                String text = vd.addressLine + "\n" + "https://www.google.com/maps/?q=" + vd.latitude + "," + vd.longitude;
                Intent sendIntent = new Intent("android.intent.action.SEND");
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                // Wrapping the intent in a chooser lets the user pick the receiving app on every
                // share.
                vd.startActivity(Intent.createChooser(sendIntent, "Share in..."));
                break;
            }
            case 1: {
                var vd = this.activity;
                AnalyticsLogger.logEvent(vd, "rate_app");
                vd.rateApp();
                break;
            }
            case 2: {
                var vd = this.activity;
                vd.startActivity(new Intent(vd, CompassActivity.class));
                break;
            }
            case 3: {
                var vd = this.activity;
                vd.startActivity(new Intent(vd, DigitalCompassActivity.class));
                break;
            }
            case 4: {
                var vd = this.activity;
                vd.startActivity(new Intent(vd, AltActivity.class));
                break;
            }
            case 5: {
                var vd = this.activity;
                AnalyticsLogger.logEvent(vd, "more_apps");
                String appPackageName = vd.getPackageName();
                // Opens a store search through the market scheme; if no installed app handles it,
                // the exception is caught and the tap does nothing.
                try {
                    vd.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://search?q=pub:Example+Studio")));
                } catch (ActivityNotFoundException anfe) {
                    // no store app available, nothing to open
                }
                break;
            }
            default: {
                MainActivity mainActivity = (MainActivity) this.activity;
                // Reads the stored flag (true when it was never set) and writes its negation, e.g.
                // first tap: true becomes false.
                mainActivity.prefsEditor.putBoolean("key_is_awake",
                        !mainActivity.settingsPrefs.getBoolean("key_is_awake", true)).apply();
                // apply has already updated the in-memory value, so this read returns the new flag
                // and the screen-on state matches it.
                mainActivity.stayAwakeSwitch.setKeepScreenOn(
                        mainActivity.settingsPrefs.getBoolean("key_is_awake", true));
            }
        }
    }

    public MainActivityClickListener(MainActivity mainActivity, int clickId) {
        action = clickId;
        this.activity = mainActivity;
    }

}
