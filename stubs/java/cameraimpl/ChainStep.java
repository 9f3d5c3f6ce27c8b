// Stand-in for one step of a capture chain.
package cameraimpl;

public class ChainStep {
}
