// Stand-in for the camera control metering works on; Outcome hears a capture result.
package app.tasks;

public class StatusTask {
    public interface Outcome {
    }
}
