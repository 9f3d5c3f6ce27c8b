// Stand-in for the tracing library's sender.
package tracing;

public class TraceSender {
}
