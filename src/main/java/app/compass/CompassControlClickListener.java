/*
 * Click handler for the compass screen's controls, with the action chosen by the mode fixed at
 * construction. Mode 1 opens the Level screen, 0 shows the needle-picking CompassBottomSheet
 * tagged BSFNeedle, and any other value toggles the camera flashlight. The torch state lives in
 * the activity's torchOn flag and flashImage icon. Each toggle reads that flag first and updates
 * both only after the camera call returns.
 */
package app.compass;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.view.View;

import com.sellevio.liveearth.liveweb.webcamapp.Activity.CompassActivity;
import com.sellevio.liveearth.liveweb.webcamapp.NewLevel.Level;
import com.sellevio.liveearth.liveweb.webcamapp.R;

public final class CompassControlClickListener implements View.OnClickListener {
    
    public final int mode;
    public final CompassActivity activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 1:
                CompassActivity compassActivity2 = this.activity;

                compassActivity2.startActivity(new Intent(compassActivity2, Level.class));
                break;

            case 0:
                CompassActivity compassActivity = this.activity;

                // Create and show the bottom sheet dialog fragment
                try {
                    // Any exception while creating or showing the sheet is caught here, so that
                    // click then shows nothing.
                    CompassBottomSheet bottomSheetDialogFragment = new CompassBottomSheet(compassActivity);
                    bottomSheetDialogFragment.show(compassActivity.getSupportFragmentManager(), "BSFNeedle");
                }
                catch (Exception e) {
                }
                break;


            default:
                CompassActivity compassActivity4 = this.activity;
                // Flash light functionality
                if (compassActivity4.torchOn) {
                    try {
                        // The torch uses the first camera id the system lists. If the list is
                        // empty, index 0 throws, and the outer catch leaves torchOn and the icon
                        // unchanged.
                        CameraManager cameraManager = (CameraManager) compassActivity4.getSystemService(Context.CAMERA_SERVICE);
                        try {
                            cameraManager.setTorchMode(cameraManager.getCameraIdList()[0], false);
                            // The flag and icon change only after setTorchMode returns. After an
                            // exception, the next click tries the same direction again.
                            compassActivity4.torchOn = false;
                            compassActivity4.flashImage.setImageResource(R.drawable.ic_flash_off);
                        } catch (CameraAccessException cameraAccessException2) {
                        }
                    } catch (Exception exception2) {
                    }
                } else {
                    try {
                        CameraManager cameraManager = (CameraManager) compassActivity4.getSystemService(Context.CAMERA_SERVICE);
                        try {
                            // Turning on mirrors turning off: the flag becomes true and the on
                            // icon is set, both only once the call succeeds.
                            cameraManager.setTorchMode(cameraManager.getCameraIdList()[0], true);
                            compassActivity4.torchOn = true;
                            compassActivity4.flashImage.setImageResource(R.drawable.ic_flash_on);
                        } catch (CameraAccessException cameraAccessException) {
                        }
                    } catch (Exception exception) {
                    }
                }

        }
    }
    public CompassControlClickListener(CompassActivity compassActivity2, int n) {
        this.mode = n;
        this.activity = compassActivity2;
    }
}
