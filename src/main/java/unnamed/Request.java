/*
 * A protobuf-lite style message carrying one Params. Its Builder starts from DEFAULT_INSTANCE.
 * setParams stores a built Params and copies a request that was already built before writing, so
 * an earlier result keeps its params.
 */
package unnamed;

public final class Request extends GeneratedMessageLite<Request, Request.Builder> implements MessageLiteOrBuilder {
    public static final Request DEFAULT_INSTANCE;
    public Params params;

    static {
        Request defaultInstance = new Request();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.defaultInstanceMap.put(Request.class, defaultInstance);
    }

    @Override public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Uses the same 1-based dispatch as Params.dynamicMethod: only map values 1 and 2 are
        // answered.
        switch (DynamicMethodType.SWITCH_MAP[method - 1]) {
            case 1: return new Request();
            case 2: return new Builder();
        }

        throw new UnsupportedOperationException();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Request, Request.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setParams(Params.Builder paramsBuilder) {
            // A built request is copied before writing, so it keeps its old params.
            if (isBuilt) {
                copyOnWriteInternal();
                // Clearing the flag lets later setters on this builder write into the new copy
                // without copying it again.
                isBuilt = false;
            }
            // The params builder is built here, so the request holds a finished Params and not the
            // builder.
            instance.params = paramsBuilder.build();
            return this;
        }
    }
}
