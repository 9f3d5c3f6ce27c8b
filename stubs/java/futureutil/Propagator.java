// Stand-in for the future helper that passes a call's outcome on to a completer.
package futureutil;

import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

import calls.CancelableCall;
import futures.Resolver;

public final class Propagator {
    public static final Executor DEFAULT_EXECUTOR = Runnable::run;

    private Propagator() {
    }

    // When input finishes (noticed on listenerExecutor) its value or error is handed to completer
    // on resultExecutor; with propagateCancellation, cancelling the completer's future cancels input.
    @SuppressWarnings("unchecked")
    public static void propagate(boolean propagateCancellation, CancelableCall<?> input, Executor resultExecutor,
                                 Resolver.Completer completer, Executor listenerExecutor) {
        input.whenCompleteAsync((value, error) -> resultExecutor.execute(() -> {
            if (error == null) {
                completer.set(value);
            } else {
                completer.setException(error instanceof CompletionException && error.getCause() != null ? error.getCause() : error);
            }
        }), listenerExecutor);
        if (propagateCancellation) {
            completer.future.whenComplete((v, e) -> {
                if (completer.future.isCancelled()) input.cancel(true);
            });
        }
    }
}
