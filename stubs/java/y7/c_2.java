// Stand-in for the listener told about data collection changes.
package y7;

public interface c_2 {
}
