/*
 * Takes pitch and roll straight from orientation sensor values 1 and 2, then adjusts them for the
 * inherited rotation code. Code 1 swaps the axes, 2 negates both, 3 negates and then swaps, and
 * any other code keeps them unchanged.
 */
package sensor.orientation;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import sensor.OrientationSensor;

public class TiltOrientation extends OrientationSensor {

  public static OrientationSensor instance;

  @Override
  public int getSensorType() {
    return Sensor.TYPE_ORIENTATION;
  }

  @Override
  public void onSensorEvent(SensorEvent sensorEvent) {
    pitch = sensorEvent.values[1];
    roll = sensorEvent.values[2];
    switch (rotation) {
      case 1:
        // Swap the axes; the pre-swap pitch decides the wrap-around
        float previous = pitch;
        pitch = -roll;
        roll = previous;
        // A pre-swap pitch past ±90 is folded back. For example, pitch 120 and roll 10 give pitch
        // -(-10)-180 = -170 and roll 180-120 = 60.
        if (previous > 90) {
          roll = 180 - previous;
          pitch = -pitch - 180;
        } else if (previous < -90) {
          roll = -previous - 180;
          pitch = 180 - pitch;
        }
        break;
      case 2:
        pitch = -pitch;
        roll = -roll;
        break;
      case 3:
        pitch = -pitch;
        roll = -roll;
        previous = pitch;
        pitch = -roll;
        roll = previous;
        if (previous > 90) {
          roll = 180 - previous;
          pitch = -pitch - 180;
        } else if (previous < -90) {
          roll = -previous - 180;
          pitch = 180 - pitch;
        }
        break;
    }
  }
}
