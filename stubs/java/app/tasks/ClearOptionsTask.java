// Stand-in for the task that clears the capture request options and then settles the completer.
package app.tasks;

import futures.Resolver;
import interop.OptionsHolder;

public class ClearOptionsTask implements Runnable {
    public final OptionsHolder holder;
    public final Resolver.Completer completer;

    public ClearOptionsTask(OptionsHolder holder, Resolver.Completer completer) {
        this.holder = holder;
        this.completer = completer;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        holder.options.clear();
        completer.set(null);
    }
}
