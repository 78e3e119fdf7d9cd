package unnamed;

/**
 * Applies a setting to a request being built.
 */
public interface Applier {
    void apply(Request.Builder requestBuilder);
}
