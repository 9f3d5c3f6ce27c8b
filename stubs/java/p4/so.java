// Stand-in for a group of the ads SDK's flags.
package p4;

public final class so {
    /** Whether native ad loads may run on a background thread. */
    public static final nn c = new nn(Boolean.FALSE);
}
