// Stand-in for the ads SDK's ad component source: context p, ad unit C, format D.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class z1_2 {
    public Context p;
    public String C;
    public String D;
}
