// Stand-in for a capture session: its state under lock, and flush() which drops pending requests.
package app.tasks;

import java.util.ArrayList;
import java.util.List;

public class CameraCaptureSessionImpl {
    public final Object lock = new Object();
    public State state = State.OPENED;
    public final List<Object> pendingRequests = new ArrayList<>();

    public void flush() {
        pendingRequests.clear();
    }

    public enum State {
        OPENED
    }
}
