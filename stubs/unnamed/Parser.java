package unnamed;

/**
 * Stand-in for the protobuf-lite runtime's parser type; nothing here parses.
 */
public interface Parser<MessageType> {
}
