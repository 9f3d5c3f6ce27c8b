// Stand-in for Play services' location settings client.
package com.google.android.gms.location;

import android.app.Activity;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

/**
 * Only binds the activity to LocationServices.API; unlike Play services' client, it declares no
 * checkLocationSettings.
 */
public class SettingsClient extends GoogleApi<Api.ApiOptions.NoOptions> {
    public SettingsClient(Activity activity) {
        super(activity, LocationServices.API);
    }
}
