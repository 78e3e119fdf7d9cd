/*
 * A protobuf-lite style message that holds one Config. It has a default instance registered by
 * class and a Builder that starts from that instance.
 */
package unnamed;

public final class Params extends GeneratedMessageLite<Params, Params.Builder> implements MessageLiteOrBuilder {
    public static final Params DEFAULT_INSTANCE;
    public Config config;

    static {
        Params defaultInstance = new Params();
        DEFAULT_INSTANCE = defaultInstance;
        // After this put, a lookup of Params.class in defaultInstanceMap returns DEFAULT_INSTANCE.
        GeneratedMessageLite.defaultInstanceMap.put(Params.class, defaultInstance);
    }

    /**
     * Writes straight into the given instance without copying it. Passing DEFAULT_INSTANCE would
     * change the shared default, which MessageTest expects to keep a null config.
     */
    public static void setConfig(Params params, Config config) {
        params.config = config;
    }

    @Override public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // method is 1-based, since the map is indexed at method - 1. Only map values 1 and 2
        // create a message or a builder; every other value reaches the throw.
        switch (DynamicMethodType.SWITCH_MAP[method - 1]) {
            case 1: return new Params();
            case 2: return new Builder();
        }

        throw new UnsupportedOperationException();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Params, Params.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
