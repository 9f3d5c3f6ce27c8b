// Stand-in for a request waiting in an ads request queue.
package adengine;

public class QueuedRequest {
}
