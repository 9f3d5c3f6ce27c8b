// Stand-in for the ads SDK's load error: an error code and its message.
package com.google.android.gms.ads;

public class LoadAdError {
    /** 3 is "no fill": the request was fine but no ad was there to show. */
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "LoadAdError " + code + ": " + message;
    }
}
