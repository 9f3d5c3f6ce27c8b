package sensors;

import android.content.Context;

import com.sellevio.liveearth.liveweb.webcamapp.R;

/**
 * Label text for a compass bearing: whole degrees and the compass point, e.g. "45° NE".
 */
public class CompassView {
    private static final String[] POINTS = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};
    public final Context context;

    public CompassView(Context context) {
        this.context = context;
    }

    public String formatBearing(float bearing) {
        int degrees = Math.round(bearing) % 360;
        return degrees + context.getString(R.string.degree) + " " + POINTS[Math.round(degrees / 45f) % 8];
    }
}
