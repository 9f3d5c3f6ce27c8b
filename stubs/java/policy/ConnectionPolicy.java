// Stand-in for the network library's connection policy.
package policy;

public class ConnectionPolicy {
    public final int maxConnections;

    public ConnectionPolicy(int maxConnections) {
        this.maxConnections = maxConnections;
    }
}
