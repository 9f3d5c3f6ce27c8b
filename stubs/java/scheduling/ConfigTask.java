// Stand-in for the task that schedules every stored config item with its dispatcher.
package scheduling;

import items.ConfigItem;

public class ConfigTask {
    public final Store items;
    public final Dispatcher dispatcher;

    public ConfigTask(Store items, Dispatcher dispatcher) {
        this.items = items;
        this.dispatcher = dispatcher;
    }

    public interface Store {
        Iterable<ConfigItem> all();
    }

    public interface Dispatcher {
        void schedule(ConfigItem item, int attempt);
    }
}
