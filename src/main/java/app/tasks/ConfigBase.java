/*
 * Provides EMPTY, a shared ConfigBase that adds nothing to the session options provider it
 * implements.
 */
package app.tasks;

import cameraimpl.SessionOptions;

public class ConfigBase implements SessionOptions.Provider {

    public static final ConfigBase EMPTY = new ConfigBase();
}
