// Stand-in for the ads engine's task runner type.
package adengine;

public interface TaskRunner {
}
