package unnamed;

/**
 * The source that a ConfigHolder holds.
 */
public interface ConfigSource {
}
