package unnamed;

/**
 * A config that ConfigApplier puts into a request's params.
 */
public interface Config {
}
