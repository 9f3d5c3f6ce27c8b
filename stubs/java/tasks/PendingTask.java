// Stand-in for the task library's task waiting for completion.
package tasks;

public class PendingTask {
}
