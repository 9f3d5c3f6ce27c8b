// Stand-in for the event transport factory handed to Performance Monitoring.
package s2;

public class g_2 {
}
