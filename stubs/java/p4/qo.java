// Stand-in for a group of the ads SDK's flags.
package p4;

public final class qo {
    /** Whether ad debug logging follows the device's developer settings. */
    public static final nn a = new nn(Boolean.TRUE);
}
