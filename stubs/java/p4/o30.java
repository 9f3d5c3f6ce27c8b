// Stand-in for the ads SDK's debug logging state: c tells whether it is enabled, read and set under lock b.
package p4;

public class o30 {
    public static final Object b = new Object();
    public static boolean c;
}
