/*
 * Handles fused location updates. It marks the source as GPS, reveals the pressure panel, takes
 * the last fix in the result and converts its altitude to the unit stored in the "units"
 * preferences. It then turns the green needle from the last shown value. It shares
 * altitudeNeedleIdle, currentAltitude and lastAltitude with SensorAltitudeUpdater, so whichever
 * source reports last sets the needle's next starting point.
 */
package app.altitude;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.view.View;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.sellevio.liveearth.liveweb.webcamapp.Altitude.AltActivity;

import java.util.List;
import java.util.Locale;

public class LocationUpdateCallback extends LocationCallback {

    public final AltActivity activity;
    public LocationUpdateCallback(AltActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        activity.sourceTextView.setText("Source: GPS");
        if (activity.pressureLayout.getVisibility() == View.INVISIBLE) {
            activity.pressureLayout.setVisibility(View.VISIBLE);
        }
        // Most recent fix in the result, if any
        int size = locationResult.locations.size();
        Location location;
        if (size == 0) {
            location = null;
        } else {
            List<Location> locations = locationResult.locations;
            location = locations.get(size - 1);
        }

        double altitude = location.getAltitude();

        String unit = "";
        // An altitude of exactly 0.0 is treated as no reading: the label shows "0.0" with no unit,
        // and the needle is not moved.
        if (altitude != 0.0) {
            SharedPreferences sharedPreferences = activity.getSharedPreferences("units", Context.MODE_PRIVATE);
            String selectedAltitiude = sharedPreferences.getString("altitude", "meter");

            if (selectedAltitiude.equals("feet")) {
                // Converts meters to feet, for example 100 m becomes 328.084, which the label
                // shows to one decimal as 328.1.
                altitude *= 3.28084;
                unit = " ft";
            } else {
                unit = " m";
            }
            // Updates are skipped while altitudeNeedleIdle is false, which PanelAnimationListener
            // clears while the green needle turns.
            if (activity.altitudeNeedleIdle) {
                activity.currentAltitude = altitude;
                AltActivity.animateNeedle(activity, activity.greenNeedleImageView, activity.lastAltitude, altitude);
                // lastAltitude becomes the start value of the next animateNeedle call, whether
                // that call comes from this callback or from the sensor updater.
                activity.lastAltitude = activity.currentAltitude;
                activity.altitudeTextView.setText(String.format(Locale.getDefault(), "%.1f %s", activity.currentAltitude, unit));
            }
        } else {

            activity.altitudeTextView.setText("0.0");

        }

    }
}
