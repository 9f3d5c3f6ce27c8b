/*
 * Appends newLink to the given chain list, then returns a new link built from the previous primary
 * and secondary options rather than from newLink.
 */
package app.tasks;

import java.util.List;

import cameraimpl.CaptureChainLink;
import cameraimpl.ChainOptions;

public final class CaptureChainBuilder {

    public static CaptureChainLink addAndWrap(
            List chainList,
            CaptureChainLink newLink,
            ChainOptions.Primary prevPrimary,
            ChainOptions.Secondary prevSecondary) {

        chainList.add(newLink);
        return new CaptureChainLink(prevPrimary, prevSecondary);
    }
}
