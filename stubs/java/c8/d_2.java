// Stand-in for the installation config handed to Performance Monitoring.
package c8;

public class d_2 {
}
