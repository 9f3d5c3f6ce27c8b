// Stand-in for a camera call whose result comes later and which can be cancelled.
package calls;

import java.util.concurrent.CompletableFuture;

public class CancelableCall<V> extends CompletableFuture<V> {
}
