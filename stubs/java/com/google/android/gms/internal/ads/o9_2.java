// Stand-in for the ads SDK's ad source; r is its ad unit id.
package com.google.android.gms.internal.ads;

public class o9_2 {
    public String r;
}
