/*
 * Adds link to the chain list and step to the step list, then returns a newly constructed
 * ChainStep.
 */
package app.tasks;

import java.util.ArrayList;
import java.util.List;

import cameraimpl.CaptureChainLink;
import cameraimpl.ChainStep;

public final class DualListAppender {

    public static ChainStep addToBoth(
            List chainList, CaptureChainLink link,
            ArrayList stepList, ChainStep step) {
        chainList.add(link);
        stepList.add(step);
        return new ChainStep();
    }
}
