// Stand-in for a string helper: a(prefix, value) joins the two.
package i;

public final class f_2 {
    public static String a(String prefix, String value) {
        return prefix + value;
    }
}
