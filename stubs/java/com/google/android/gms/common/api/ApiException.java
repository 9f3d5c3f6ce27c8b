// Stand-in for Play services' failed call: mStatus is its Status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public final Status mStatus;

    public ApiException(Status status) {
        super(status.statusCode + ": " + (status.resolution != null ? "resolution required" : "failed"));
        this.mStatus = status;
    }
}
