package unnamed;

/**
 * Stand-in for the protobuf-lite runtime's message schema: the default instance, the encoded
 * field info and its objects, kept as given.
 */
public final class RawMessageInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
