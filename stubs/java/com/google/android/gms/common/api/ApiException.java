// Stand-in for Play services' failed call: n is its Status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public final Status n;

    public ApiException(Status status) {
        super(status.o + ": " + (status.q != null ? "resolution required" : "failed"));
        this.n = status;
    }
}
