// Stand-in for the ads SDK's web view ad source: context p, ad unit D, format E.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class x1_2 {
    public Context p;
    public String D;
    public String E;
}
