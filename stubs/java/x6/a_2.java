// Stand-in for a cancellable pending result.
package x6;

import java.util.concurrent.CompletableFuture;

public class a_2<V> extends CompletableFuture<V> {
}
