// Stand-in for the ads SDK's load error: an error code and its message.
package com.google.android.gms.ads;

public class LoadAdError {
    /** 3 is "no fill": the request was fine but no ad was there to show. */
    public final int code;
    /** The message. */
    public final String p;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.p = message;
    }

    @Override
    public String toString() {
        return "LoadAdError " + code + ": " + p;
    }
}
