// Stand-in for the task library's list of tasks waiting for completion.
package listeners;

import java.util.ArrayList;
import java.util.List;

import tasks.PendingTask;

public class ListenerRegistry {
    public final List<PendingTask> listeners = new ArrayList<>();
}
