// Stand-in for camera session options; Provider is what supplies them.
package cameraimpl;

public final class SessionOptions {
    private SessionOptions() {
    }

    public interface Provider {
    }
}
