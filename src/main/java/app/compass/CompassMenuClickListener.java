/*
 * Menu click handler for CompassActivity, with the action chosen by the mode fixed at
 * construction. Mode 1 opens the AR screen, 0 shows the dial-picking CompassBottomSheet2 tagged
 * bottomSheetDialog, and any other value opens the MagneticField screen.
 */
package app.compass;

import android.content.Intent;
import android.view.View;

import com.sellevio.liveearth.liveweb.webcamapp.Activity.ArScreen;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.CompassActivity;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.MagneticField;

public final class CompassMenuClickListener implements View.OnClickListener {


    public final  int mode;
    @Override
    public final void onClick(View view) {

        switch (mode) {
            case 1:
                CompassActivity compassActivity2 = this.activity;

                compassActivity2.startActivity(new Intent(compassActivity2, ArScreen.class));
                break;

            case 0:
                CompassActivity compassActivity = this.activity;

                // Create and show the bottom sheet dialog fragment
                CompassBottomSheet2 bottomSheetDialogFragment = new CompassBottomSheet2(compassActivity);

                // Each click creates a new sheet. The activity handed to it is the one whose
                // handsImage its icons change.
                bottomSheetDialogFragment.show(compassActivity.getSupportFragmentManager(), "bottomSheetDialog");

                break;

            default:
                CompassActivity compassActivity3 = this.activity;

                compassActivity3.startActivity(new Intent(compassActivity3, MagneticField.class));
                break;
        }
    }
    public final CompassActivity activity;


    public CompassMenuClickListener(CompassActivity compassActivity2, int n) {
        this.mode = n;
        this.activity = compassActivity2;
    }
}
