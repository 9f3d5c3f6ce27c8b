// Stand-in for the ads SDK's message sent to an ad client.
package com.google.android.gms.internal.ads;

public class k0_2 {
}
