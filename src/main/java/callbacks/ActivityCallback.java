package callbacks;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.MainActivity;
import com.sellevio.liveearth.liveweb.webcamapp.Activity.SplashScreen;

import app.compass.CompassRotateTask;
import sensors.CompassSensor;

/**
 * MainActivity's compass listener, and the splash's listener for the update-info task.
 */
public final class ActivityCallback implements CompassSensor.Listener, OnSuccessListener {
    public static final int UPDATE_REQUEST_CODE = 17362;
    public final Object target;

    public ActivityCallback(MainActivity activity) {
        this.target = activity;
    }

    public ActivityCallback(SplashScreen splashScreen) {
        this.target = splashScreen;
    }

    @Override
    public void onAngleChanged(float azimuth) {
        MainActivity activity = (MainActivity) target;
        activity.runOnUiThread(new CompassRotateTask(activity, azimuth));
    }

    /**
     * Starts the update flow only when the store says an update is available.
     */
    @Override
    public void onSuccess(Object result) {
        SplashScreen splashScreen = (SplashScreen) target;
        AppUpdateInfo info = (AppUpdateInfo) result;
        // A flexible update, the kind InstallStateListener completes once it is downloaded.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            splashScreen.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, splashScreen, UPDATE_REQUEST_CODE);
        }
    }
}
