package unnamed;

/**
 * Stand-in for the protobuf-lite runtime's method kinds. SWITCH_MAP, indexed by ordinal, gives the
 * case that a message's dynamicMethod switch answers each kind with.
 */
public enum DynamicMethodType {
    GET_MEMOIZED_IS_INITIALIZED,
    SET_MEMOIZED_IS_INITIALIZED,
    BUILD_MESSAGE_INFO,
    NEW_MUTABLE_INSTANCE,
    NEW_BUILDER,
    GET_DEFAULT_INSTANCE,
    GET_PARSER;

    public static final int[] SWITCH_MAP = new int[values().length];

    static {
        SWITCH_MAP[NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        SWITCH_MAP[NEW_BUILDER.ordinal()] = 2;
        SWITCH_MAP[BUILD_MESSAGE_INFO.ordinal()] = 3;
        SWITCH_MAP[GET_DEFAULT_INSTANCE.ordinal()] = 4;
        SWITCH_MAP[GET_PARSER.ordinal()] = 5;
        SWITCH_MAP[GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        SWITCH_MAP[SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
    }
}
