// Stand-in for the ads engine's task queued with the holder that started it.
package adengine;

public class HolderTask {
    public final Object holder;

    public HolderTask(Object holder) {
        this.holder = holder;
    }
}
