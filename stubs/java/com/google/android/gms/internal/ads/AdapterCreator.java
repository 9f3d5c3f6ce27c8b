// Stand-in for the ads SDK's mediation adapter creator; this stand-in has no mediation adapters.
package com.google.android.gms.internal.ads;

public final class AdapterCreator {
}
