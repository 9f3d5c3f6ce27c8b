// Stand-in for the network library's configuration.
package network;

public class NetworkConfig {
}
