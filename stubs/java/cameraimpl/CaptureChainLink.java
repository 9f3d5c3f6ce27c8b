// Stand-in for one link of a capture chain, made from its two option sets.
package cameraimpl;

public class CaptureChainLink {
    public final ChainOptions.Primary primary;
    public final ChainOptions.Secondary secondary;

    public CaptureChainLink(ChainOptions.Primary primary, ChainOptions.Secondary secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
