// Stand-in for Play services' location settings check: succeeds when a provider each request
// needs is on (GPS for high accuracy, else GPS or network); otherwise fails with code 6 and a
// resolution that opens the location settings screen.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import java.util.function.BiConsumer;

public final class CheckLocationSettingsCall implements BiConsumer<Context, Task<Object>> {
    public final LocationSettingsRequest request;

    public CheckLocationSettingsCall(LocationSettingsRequest request) {
        this.request = request;
    }

    @Override
    public void accept(Context context, Task<Object> task) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        for (LocationRequest locationRequest : request.locationRequests) {
            if (!gps && (locationRequest.priority == LocationRequest.PRIORITY_HIGH_ACCURACY || !network)) {
                Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                task.setException(new ResolvableApiException(new Status(6,
                        PendingIntent.getActivity(context, 0, settings, PendingIntent.FLAG_IMMUTABLE))));
                return;
            }
        }
        task.setResult(request);
    }
}
