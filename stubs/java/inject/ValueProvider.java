// Stand-in for the injection library's provider of one value.
package inject;

public interface ValueProvider {
    Object createNetworkStack();
}
