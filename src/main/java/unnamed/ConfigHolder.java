/*
 * Holds one ConfigSource, set at construction and publicly readable.
 */
package unnamed;

public final class ConfigHolder {
    public final ConfigSource config;

    public ConfigHolder(ConfigSource config) {
        this.config = config;
    }
}
