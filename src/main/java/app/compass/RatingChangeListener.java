/*
 * Acts on each rating change on the BackScree screen. A rating of 3 or more opens the app's store
 * page. Any lower rating opens an email chooser with a feedback subject that includes the app
 * name.
 */
package app.compass;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;
import android.widget.Toast;

import com.sellevio.liveearth.liveweb.webcamapp.Activity.BackScree;
import com.sellevio.liveearth.liveweb.webcamapp.R;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final BackScree activity;

    @Override
    public final void onRatingChanged(RatingBar rb, float rating, boolean fromUser) {
        var vd = this.activity;
        // Threshold is inclusive, e.g. 3.0 goes to the store and 2.5 goes to email. fromUser is
        // not checked, so every change is handled.
        if (rating >= 3.0f) {
            Toast.makeText(vd, "Good", Toast.LENGTH_SHORT).show();
            try {
                // Tries the market scheme first; return skips the email steps below.
                vd.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("market://details?id=" + vd.getPackageName())));
                return;
            } catch (ActivityNotFoundException anfe) {
                // If no app handles the market scheme, the same page opens as a web link instead.
                vd.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https:"
                                + "//play.google.com/apps/details?id=" + vd.getPackageName())));
                return;
            }
        }
        Toast.makeText(vd, "Bad", Toast.LENGTH_SHORT).show();
        // SENDTO with a mailto URI limits the chooser to apps that handle email addresses.
        Intent i = new Intent("android.intent.action.SENDTO",
                Uri.parse("mailto:feedback@mail.example"));
        i.putExtra("android.intent.extra.SUBJECT",
                "Rating From " + vd.getString(R.string.app_name));
        vd.startActivity(Intent.createChooser(i, "Send Us Email"));
    }

    public RatingChangeListener(BackScree activity) {
        this.activity = activity;
    }

}
