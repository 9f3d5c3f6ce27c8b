// Stand-in for remote config's two stores (primary over secondary) and the executor they are joined on.
package remoteconfig;

import java.util.concurrent.Executor;

import storage.Loader;

public class Combiner {
    public final Loader primaryStore;
    public final Loader secondaryStore;
    public final Executor executor;

    public Combiner(Loader primaryStore, Loader secondaryStore, Executor executor) {
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
        this.executor = executor;
    }
}
