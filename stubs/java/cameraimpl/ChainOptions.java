// Stand-in for the two option sets of a capture chain link.
package cameraimpl;

public final class ChainOptions {
    private ChainOptions() {
    }

    public static class Primary {
    }

    public static class Secondary {
    }
}
