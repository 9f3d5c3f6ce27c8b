// Stand-in for the crypto support library's defaults, made when the class is first used.
package support;

public class Defaults {
    public static final Defaults instance = new Defaults();
}
