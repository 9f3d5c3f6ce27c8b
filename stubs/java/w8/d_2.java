// Stand-in for Play services' location settings check: succeeds when a provider each request
// needs is on (GPS for high accuracy, else GPS or network); otherwise fails with code 6 and a
// resolution that opens the location settings screen.
package w8;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.Task;

import java.util.function.BiConsumer;

public final class d_2 implements BiConsumer<Context, Task<Object>> {
    public final LocationSettingsRequest a;

    public d_2(LocationSettingsRequest request) {
        this.a = request;
    }

    @Override
    public void accept(Context context, Task<Object> task) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        for (LocationRequest request : a.a) {
            if (!gps && (request.n == 100 || !network)) {
                Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                task.setException(new ResolvableApiException(new Status(6,
                        PendingIntent.getActivity(context, 0, settings, PendingIntent.FLAG_IMMUTABLE))));
                return;
            }
        }
        task.setResult(a);
    }
}
