package unnamed;

/**
 * Stand-in for the protobuf-lite runtime's message marker type; nothing here calls a member of it.
 */
public interface MessageLiteOrBuilder {
}
