// Stand-in for one config item to be scheduled.
package items;

public class ConfigItem {
    public final String name;

    public ConfigItem(String name) {
        this.name = name;
    }
}
