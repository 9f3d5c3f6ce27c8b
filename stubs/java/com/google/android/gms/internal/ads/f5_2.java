// Stand-in for the ads SDK's place where a failure happened.
package com.google.android.gms.internal.ads;

public class f5_2 {
}
