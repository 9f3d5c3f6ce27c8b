/*
 * Routes a click to one of six fixed actions, chosen by which constructor built the listener:
 * dismissing a sheet, leaving the current screen for the main screen, or recording privacy consent
 * before moving on. Each constructor stores its target as a plain Object together with an action
 * code. onClick casts the target back to the type that belongs to that code, so a code and its
 * target type must always stay paired.
 */
package app.compass;

import android.content.Intent;
import android.view.View;

import com.sellevio.liveearth.liveweb.webcamapp.Activity.BackScree;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.IntroActivity;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.MainActivity;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.PrivacyPolicy;

import ads.dialog.AdBottomSheetFragment;
import analytics.AnalyticsLogger;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Action code set only by the constructors, 0 to 5; code 5 is handled by the default branch.
     */
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                var vd = (CompassBottomSheet) this.target;
                vd.dismiss();
                break;
            }
            case 1: {
                var vd = (BackScree) this.target;
                vd.finish();
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing main screen in the task to the front
                // and clears the activities above it, rather than stacking a new main screen on
                // top.
                vd.startActivity(new Intent(vd, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
            }
            case 2: {
                var vd = (CompassBottomSheet2) this.target;
                vd.dismiss();
                break;
            }
            case 3: {
                var vd = (IntroActivity) this.target;
                AnalyticsLogger.logEvent(vd, "privacy_button");
                // Stores the consent flag under MyPrivacy; apply updates the in-memory preferences
                // at once and writes to disk later, so the next screen already reads true.
                vd.prefsEditor.putBoolean("MyPrivacy", true);
                vd.prefsEditor.apply();
                vd.finish();
                vd.startActivity(new Intent(vd, MainActivity.class));
                break;
            }
            case 4: {
                // Same consent steps as the intro case, but without logging an analytics event.
                var vd = (PrivacyPolicy) this.target;
                vd.prefsEditor.putBoolean("MyPrivacy", true);
                vd.prefsEditor.apply();
                vd.finish();
                vd.startActivity(new Intent(vd, MainActivity.class));
                break;
            }
            default: {
                var vd = (AdBottomSheetFragment) this.target;
                vd.dismiss();
            }
        }
    }

    public ButtonClickListener(CompassBottomSheet fragment) {
        action = 0;
        this.target = fragment;
    }

    public ButtonClickListener(BackScree activity) {
        action = 1;
        this.target = activity;
    }

    public ButtonClickListener(CompassBottomSheet2 fragment) {
        action = 2;
        this.target = fragment;
    }

    public ButtonClickListener(IntroActivity activity) {
        action = 3;
        this.target = activity;
    }

    public ButtonClickListener(PrivacyPolicy activity) {
        action = 4;
        this.target = activity;
    }

    public ButtonClickListener(AdBottomSheetFragment fragment) {
        action = 5;
        this.target = fragment;
    }

}
