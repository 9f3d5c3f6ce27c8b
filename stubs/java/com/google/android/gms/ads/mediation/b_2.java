// Stand-in for the ads SDK's mediation callback role (no members called).
package com.google.android.gms.ads.mediation;

public interface b_2 {
}
