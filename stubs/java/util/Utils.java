// Stand-in for Picasso's utilities: builder, the shared builder for main-thread request keys.
package util;

public final class Utils {
    public static final StringBuilder builder = new StringBuilder();
}
