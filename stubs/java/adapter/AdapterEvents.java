// Stand-in for the mediation adapter's result handler.
package adapter;

import result.AdResult;

public interface AdapterEvents {
    void handleResult(AdResult result);
}
