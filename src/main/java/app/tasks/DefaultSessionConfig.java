/*
 * Holds a shared DEFAULT instance; the constructor accepts a ConfigBuilder but reads nothing from
 * it.
 */
package app.tasks;

import core.ConfigBuilder;

public final class DefaultSessionConfig extends ConfigBase {
    public static final DefaultSessionConfig DEFAULT = new DefaultSessionConfig(
            new ConfigBuilder());

    public DefaultSessionConfig(ConfigBuilder builder) {
    }
}
