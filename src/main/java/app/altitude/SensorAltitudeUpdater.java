/*
 * Runnable that applies one barometer reading to the altitude screen. Readings outside 700 to 1050
 * are rejected, and both needles are animated toward zero. Otherwise the reading is converted to
 * the chosen pressure unit for the blue needle, and turned into a standard-atmosphere altitude for
 * the green needle. It reads and writes the same last/current fields and idle flags as
 * LocationUpdateCallback and PanelAnimationListener.
 */
package app.altitude;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.SensorManager;
import android.util.Log;

import com.sellevio.liveearth.liveweb.webcamapp.Altitude.ActivityHolder;
import com.sellevio.liveearth.liveweb.webcamapp.Altitude.AltActivity;

import java.util.Locale;

public class SensorAltitudeUpdater implements Runnable  {
    public final float pressure;
    public final ActivityHolder hub;
    public SensorAltitudeUpdater(ActivityHolder hub, float pressure) {
        this.hub = hub;
        this.pressure = pressure;
    }
    @Override
    public void run() {
        // Both bounds are exclusive, so readings of exactly 700 and 1050 also count as out of
        // range.
        if(pressure <= 700 || pressure >= 1050){
            hub.activity.altitudeTextView.setText("0.0");
            hub.activity.pressureTextView.setText("0.0");

            if (hub.activity.altitudeNeedleIdle) {
                AltActivity.animateNeedle(hub.activity, hub.activity.blueNeedleImageView, hub.activity.lastPressure, 0.0);
                AltActivity.animateNeedle(hub.activity, hub.activity.greenNeedleImageView, hub.activity.lastAltitude, 0.0);

            }
        } else {
            hub.activity.sourceTextView.setText("Source: Sensor");

            Log.i("AltitudeActivityHub", pressure + "");
            String unit = "";
            double convertedPressure = 0;
            SharedPreferences sharedPreferences = hub.activity.getSharedPreferences("units", Context.MODE_PRIVATE);
            // The default "mbar" keeps the raw value. A stored value that matches no branch leaves
            // convertedPressure at 0 with an empty unit.
            String selectedUnit = sharedPreferences.getString("pressure", "mbar");
            if (selectedUnit.equals("atm")) {
                convertedPressure = this.pressure * 0.000986923;
                unit = " atm";
            } else if (selectedUnit.equals("bar")) {
                // For example, 1000 mbar becomes 1.0 bar.
                convertedPressure = this.pressure / 1000.0;
                unit = " bar";

            } else if (selectedUnit.equals("psi")) {
                convertedPressure = this.pressure * 0.0145038;
                unit = " psi";
            } else if (selectedUnit.equals("torr")) {
                convertedPressure = this.pressure * 0.750062;
                unit = " t";
            } else if (selectedUnit.equals("mbar")) {
                convertedPressure = this.pressure;
                unit = " mb";

            }
            // The pressure needle and label change only while pressureNeedleIdle is true.
            // PanelAnimationListener clears it while the blue needle turns.
            if (hub.activity.pressureNeedleIdle) {
                hub.activity.currentPressure = convertedPressure;
                AltActivity.animateNeedle(hub.activity, hub.activity.blueNeedleImageView, hub.activity.lastPressure, convertedPressure);
                // lastPressure is stored in the converted unit and is the start value of the next
                // blue-needle animation.
                hub.activity.lastPressure = hub.activity.currentPressure;
                hub.activity.pressureTextView.setText(String.format("%.1f", hub.activity.currentPressure) + unit);

            }
            // Altitude is computed from the raw reading against the standard sea-level pressure of
            // 1013.25, so the chosen pressure unit does not affect it. A reading of exactly
            // 1013.25 yields 0.0 and takes the "0.0" branch below.
            double altitude = SensorManager.getAltitude(SensorManager.PRESSURE_STANDARD_ATMOSPHERE, this.pressure);
            Log.i("AltitudeActivity", "Altitude: " + altitude);

            unit = "";
            if (altitude != 0.0) {
                // getAltitude returns meters
                if (sharedPreferences.getString("altitude", "meter").equals("feet")) {
                    altitude *= 3.28084;
                    unit = " ft";
                } else {
                    unit = " m";
                }

                if (hub.activity.altitudeNeedleIdle) {
                    hub.activity.currentAltitude = altitude;
                    AltActivity.animateNeedle(hub.activity, hub.activity.greenNeedleImageView, hub.activity.lastAltitude, altitude);
                    hub.activity.lastAltitude = hub.activity.currentAltitude;
                    hub.activity.altitudeTextView.setText(String.format(Locale.getDefault(), "%.1f %s", hub.activity.currentAltitude, unit));
                }
            } else {
                hub.activity.altitudeTextView.setText("0.0");
            }

        }
    }
}
