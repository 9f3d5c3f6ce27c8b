// Stand-in for a task posted on a scheduler's handler.
package scheduling;

public interface ScheduledTask extends Runnable {
}
