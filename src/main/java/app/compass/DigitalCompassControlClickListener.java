/*
 * Control click handler for DigitalCompassActivity, using the same mode numbers as the compass
 * screen's control handler. Mode 1 opens Level, 0 shows the needle-picking CompassBottomSheet
 * tagged BSFNeedle, and any other value toggles the flashlight. The torch state is kept in the
 * activity's torchOn flag and flashImage icon. Each toggle reads the flag first and updates both
 * only after the camera call succeeds.
 */
package app.compass;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.view.View;

import com.sellevio.liveearth.liveweb.webcamapp.Activity.DigitalCompassActivity;
import com.sellevio.liveearth.liveweb.webcamapp.NewLevel.Level;
import com.sellevio.liveearth.liveweb.webcamapp.R;

public final class DigitalCompassControlClickListener implements View.OnClickListener {

    public final int mode;
    public final DigitalCompassActivity activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 1:
                DigitalCompassActivity compassActivity2 = this.activity;

                compassActivity2.startActivity(new Intent(compassActivity2, Level.class));
                break;

            case 0:
                DigitalCompassActivity compassActivity = this.activity;

                // Create and show the bottom sheet dialog fragment
                CompassBottomSheet bottomSheetDialogFragment = new CompassBottomSheet(compassActivity);
                // show is called without a try here, so an exception from it is not caught in this
                // listener.
                bottomSheetDialogFragment.show(compassActivity.getSupportFragmentManager(), "BSFNeedle");

                break;


            default:
                DigitalCompassActivity compassActivity4 = this.activity;
                // Flash light functionality
                if (compassActivity4.torchOn) {
                    try {
                        // The first camera id is used for the torch. An empty id list throws at
                        // index 0, and the outer catch absorbs that with torchOn unchanged.
                        CameraManager cameraManager = (CameraManager) compassActivity4.getSystemService(Context.CAMERA_SERVICE);
                        try {
                            cameraManager.setTorchMode(cameraManager.getCameraIdList()[0], false);
                            // The flag and icon change only after setTorchMode succeeds. After an
                            // exception, the next click retries the same direction.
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
                            // icon is set, both only after the call returns.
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

    public DigitalCompassControlClickListener(DigitalCompassActivity compassActivity2, int n) {
        this.mode = n;
        this.activity = compassActivity2;
    }

}
