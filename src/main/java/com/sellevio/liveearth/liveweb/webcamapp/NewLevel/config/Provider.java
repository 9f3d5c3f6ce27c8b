package com.sellevio.liveearth.liveweb.webcamapp.NewLevel.config;

/**
 * The tilt source stored under "preference_sensor": ORIENTATION reads the orientation sensor,
 * ACCELEROMETER derives the angles from the accelerometer.
 */
public enum Provider {
    ORIENTATION, ACCELEROMETER
}
