// Stand-in for the ads engine's task factory.
package adengine;

public interface TaskFactory {
    AdTask createTask();
}
