// Stand-in for the builder of a camera session config.
package core;

public class ConfigBuilder {
}
