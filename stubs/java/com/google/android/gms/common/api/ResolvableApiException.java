// Stand-in for Play services' failed call that the user can resolve through the status' intent.
package com.google.android.gms.common.api;

public class ResolvableApiException extends ApiException {
    public ResolvableApiException(Status status) {
        super(status);
    }
}
