// Stand-in for the callback-to-future adapter: an Attacher is handed the Completer that settles the future.
package futures;

import java.util.concurrent.CompletableFuture;

public final class Resolver {
    private Resolver() {
    }

    public interface Attacher<T> {
        Object attachCompleter(Completer<T> completer);
    }

    public static final class Completer<T> {
        public final CompletableFuture<T> future = new CompletableFuture<>();

        public boolean set(T value) {
            return future.complete(value);
        }

        public boolean setException(Throwable error) {
            return future.completeExceptionally(error);
        }
    }
}
