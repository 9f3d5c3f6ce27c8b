// Stand-in for a group of the ads SDK's flags.
package p4;

import com.google.android.gms.internal.ads.Flag;

public final class qo {
    /** Whether ad debug logging follows the device's developer settings. */
    public static final Flag a = new Flag(Boolean.TRUE);
}
