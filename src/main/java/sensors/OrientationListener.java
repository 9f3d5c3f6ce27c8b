package sensors;

import com.sellevio.liveearth.liveweb.webcamapp.NewLevel.orientation.Orientation;

/** Receives each calibrated reading of an orientation provider. */
public interface OrientationListener {
    void onOrientationChanged(Orientation orientation, float pitch, float roll);
}
