/*
 * Turns each accelerometer reading into pitch and roll in degrees. A rotation matrix is built from
 * the gravity values and a fixed geomagnetic vector. It is then remapped for the inherited
 * rotation code and converted to orientation angles, which are stored in the inherited pitch and
 * roll fields.
 */
package sensor.orientation;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import sensor.OrientationSensor;

/**
 * Pitch and roll from accelerometer values, derived through a rotation matrix.
 */
public class RotationMatrixOrientation extends OrientationSensor {

  public static OrientationSensor instance;

  /** Fixed geomagnetic vector passed to {@link SensorManager#getRotationMatrix}. */
  public static final float[] unitVector = new float[]{1.0f, 1.0f, 1.0f};

  @Override
  public int getSensorType() {
    return Sensor.TYPE_ACCELEROMETER;
  }

  @Override
  public void onSensorEvent(SensorEvent sensorEvent) {
    final float[] R = new float[16];
    final float[] emptyMatrix = new float[16];
    // The second matrix receives the inclination matrix, which is not read. On failure, such as
    // free fall, getRotationMatrix leaves R unmodified, so R stays all zeros.
    SensorManager.getRotationMatrix(R, emptyMatrix, sensorEvent.values, unitVector);

    float[] orientation = new float[3];
    float[] remapped = new float[16];
    // Rotation codes 1 to 3 each swap or negate the X and Y axes. Any other value, including 0,
    // keeps them as they are.
    switch (rotation) {
      case 1:
        SensorManager.remapCoordinateSystem(R, SensorManager.AXIS_Y, SensorManager.AXIS_MINUS_X,
            remapped);
        break;
      case 2:
        SensorManager.remapCoordinateSystem(R, SensorManager.AXIS_MINUS_X, SensorManager.AXIS_MINUS_Y,
            remapped);
        break;
      case 3:
        SensorManager.remapCoordinateSystem(R, SensorManager.AXIS_MINUS_Y, SensorManager.AXIS_X,
            remapped);
        break;
      default:
        SensorManager.remapCoordinateSystem(R, SensorManager.AXIS_X, SensorManager.AXIS_Y,
            remapped);
    }
    SensorManager.getOrientation(remapped, orientation);
    // getOrientation yields radians, with pitch at index 1 and roll at index 2. For example, pi/2
    // becomes 90 degrees; roll is negated.
    pitch = (float) (orientation[1] * 180 / Math.PI);
    roll = (float) (-orientation[2] * 180 / Math.PI);
  }
}
