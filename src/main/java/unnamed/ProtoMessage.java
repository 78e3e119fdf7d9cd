/*
 * Protobuf-lite message class whose dynamicMethod answers the runtime's requests for new
 * instances, builders, message info, the default instance and a lazily built parser; the static
 * block registers the default instance so lookups by class find it.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageLite<ProtoMessage, ProtoMessage.Builder> implements MessageLiteOrBuilder {
    public static final ProtoMessage DEFAULT_INSTANCE;
    public static volatile Parser<ProtoMessage> PARSER;

    static {
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.defaultInstanceMap.put(ProtoMessage.class, defaultInstance);
    }

    @Override public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        Parser<ProtoMessage> parser;

        // Any mapped value outside cases 1 to 7 falls through to UnsupportedOperationException.
        switch (DynamicMethodType.SWITCH_MAP[method - 1]) {
            case 1: return new ProtoMessage();
            case 2: return new Builder();
            case 3: return new RawMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case 4: return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile PARSER is read once without the lock, then
                // rechecked under the class lock so only one parser is ever stored.
                parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage.class) {
                        parser = ProtoMessage.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case 6: return (byte)1;
            case 7: return null;
        }

        throw new UnsupportedOperationException();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ProtoMessage, ProtoMessage.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
