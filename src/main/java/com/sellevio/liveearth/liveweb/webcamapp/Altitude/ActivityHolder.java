/*
 * Carries the altitude activity to AltitudeSensorListener as its callback, so sensor readings can
 * reach the screen.
 */
package com.sellevio.liveearth.liveweb.webcamapp.Altitude;

public class ActivityHolder implements AltitudeSensorListener.SensorCallback{
    public final AltActivity activity;

    public ActivityHolder(AltActivity activity) {
        this.activity = activity;
    }
}
