// Stand-in for the task library's completed task handed to listeners.
package tasks;

public class TaskResult {
}
