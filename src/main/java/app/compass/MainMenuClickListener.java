/*
 * Click handler for MainActivity's menu and drawer, with the action chosen by the mode fixed at
 * construction. Mode 0 copies the location text to the clipboard, 1 shares the app, 2 opens the
 * privacy policy in a browser, and 3 to 5 open the AR, Level and MagneticField screens. Any other
 * value toggles the flashlight. Cases 0 to 2 log a named analytics event first; the screen
 * launches and the torch toggle log nothing.
 */
package app.compass;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.sellevio.liveearth.liveweb.webcamapp.Activity.ArScreen;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.MagneticField;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.MainActivity;
import com.sellevio.liveearth.liveweb.webcamapp.NewLevel.Level;
import com.sellevio.liveearth.liveweb.webcamapp.R;

import analytics.AnalyticsLogger;

public final class MainMenuClickListener implements View.OnClickListener {

    public final  int mode;

    @Override
    public final void onClick(View view) {

        switch (mode) {
            case 0:
                MainActivity mainActivity = this.activity;
                AnalyticsLogger.logEvent(mainActivity, "copy_location");
                // The text is read at click time, so whatever locationText shows at that moment is
                // what goes to the clipboard, under the label Location.
                ClipData clip = ClipData.newPlainText("Location", mainActivity.locationText.getText().toString());
                // clipboard is a MainActivity field and must be set before this listener can be
                // clicked.
                mainActivity.clipboard.setPrimaryClip(clip);
                Toast.makeText(mainActivity, "Current Location Copied", Toast.LENGTH_SHORT).show();
                break;

            case 1:
                // Assigning to AdActivity2 shows MainActivity is a subtype of it; shareApp is
                // called through that type.
                AdActivity2 mainActivity5 = this.activity;

                AnalyticsLogger.logEvent(mainActivity5, "share_app");
                mainActivity5.shareApp();
                break;

            case 2:
                Activity mainActivity2 = this.activity;

                AnalyticsLogger.logEvent(mainActivity2, "drawer_privacy");

                // With no app that handles ACTION_VIEW for the address, startActivity throws
                // ActivityNotFoundException, and nothing here catches it.
                mainActivity2.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/")));
                break;

            case 3:
                Activity mainActivity4 = this.activity;

                mainActivity4.startActivity(new Intent(mainActivity4, ArScreen.class));
                break;

            case 4:
                Activity mainActivity6 = this.activity;

                mainActivity6.startActivity(new Intent(mainActivity6, Level.class));
                break;

            case 5:
                Activity mainActivity3 = this.activity;

                mainActivity3.startActivity(new Intent(mainActivity3, MagneticField.class));
                break;

            default:
                // Same torch toggle as on the compass screens, but this activity's icon field is
                // flashIcon.
                MainActivity compassActivity4 = this.activity;
                // Flash light functionality
                if (compassActivity4.torchOn) {
                    try {
                        CameraManager cameraManager = (CameraManager) compassActivity4.getSystemService(Context.CAMERA_SERVICE);
                        try {
                            // The first camera id is used. An empty id list, or any other
                            // exception, leaves torchOn and the icon as they were.
                            cameraManager.setTorchMode(cameraManager.getCameraIdList()[0], false);
                            compassActivity4.torchOn = false;
                            compassActivity4.flashIcon.setImageResource(R.drawable.ic_flash_off);
                        } catch (CameraAccessException cameraAccessException2) {
                        }
                    } catch (Exception exception2) {
                    }
                } else {
                    try {
                        CameraManager cameraManager = (CameraManager) compassActivity4.getSystemService(Context.CAMERA_SERVICE);
                        try {
                            cameraManager.setTorchMode(cameraManager.getCameraIdList()[0], true);
                            compassActivity4.torchOn = true;
                            compassActivity4.flashIcon.setImageResource(R.drawable.ic_flash_on);
                        } catch (CameraAccessException cameraAccessException) {
                        }
                    } catch (Exception exception) {
                    }
                }
        }
    }
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity mainActivity, int n) {
        this.mode = n;
        // The switch has only a default case, so every n stores the activity the same way; only
        // mode differs between instances.
        switch (n) {
            default: {
                this.activity = mainActivity;

            }
        }
    }
}
