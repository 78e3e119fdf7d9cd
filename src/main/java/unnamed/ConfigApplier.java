/*
 * Writes a fixed Config into a request builder's Params, starting from the default Params when
 * none are set.
 */
package unnamed;

public final class ConfigApplier implements Applier {
    public final Config config;

    public ConfigApplier(Config config) {
        this.config = config;
    }

    @Override public final void apply(Request.Builder requestBuilder) {
        Params params = requestBuilder.instance.params;
        if (params == null) {
            params = Params.DEFAULT_INSTANCE;
        }

        Params.Builder paramsBuilder = params.toBuilder();
        // A built builder may share its instance, so it gets its own copy before Params.setConfig
        // mutates it.
        if (paramsBuilder.isBuilt) {
            paramsBuilder.copyOnWriteInternal();
            paramsBuilder.isBuilt = false;
        }
        Params.setConfig(paramsBuilder.instance, config);
        requestBuilder.setParams(paramsBuilder);
    }
}
