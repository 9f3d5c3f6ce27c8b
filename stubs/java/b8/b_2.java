// Stand-in for a component provider handed to Performance Monitoring.
package b8;

public interface b_2<T> {
}
