/*
 * Menu click handler for DigitalCompassActivity: mode 0 opens the AR screen, and any other value
 * opens the MagneticField screen.
 */
package app.compass;

import android.content.Intent;
import android.view.View;

import com.sellevio.liveearth.liveweb.webcamapp.Activity.ArScreen;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.DigitalCompassActivity;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.MagneticField;

public final class DigitalCompassMenuClickListener implements View.OnClickListener {


    public final  int mode;
    @Override
    public final void onClick(View view) {

        // The numbering differs from CompassMenuClickListener, where 1 opens AR. Mode values
        // cannot be moved between the two listeners.
        switch (mode) {
            case 0:
                DigitalCompassActivity compassActivity = this.activity;

                compassActivity.startActivity(new Intent(compassActivity, ArScreen.class));
                break;

            default:
                DigitalCompassActivity compassActivity2 = this.activity;

                compassActivity2.startActivity(new Intent(compassActivity2, MagneticField.class));
                break;
        }
    }
    public final DigitalCompassActivity activity;





    public DigitalCompassMenuClickListener(DigitalCompassActivity compassActivity2, int n) {
        this.mode = n;
        this.activity = compassActivity2;
    }
}
