package com.sellevio.liveearth.liveweb.webcamapp.NewLevel.orientation;

/**
 * How the device is held: lying flat (LANDING) or standing on one of its edges. Calibration is
 * kept per value.
 */
public enum Orientation {
    LANDING, TOP, BOTTOM, LEFT, RIGHT;

    /** Pitch and roll in degrees: an angle past 45 means the device stands on that edge. */
    public static Orientation of(float pitch, float roll) {
        if (pitch < -45 && pitch > -135) {
            return TOP;
        } else if (pitch > 45 && pitch < 135) {
            return BOTTOM;
        } else if (roll > 45) {
            return RIGHT;
        } else if (roll < -45) {
            return LEFT;
        }
        return LANDING;
    }
}
