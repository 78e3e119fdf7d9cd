package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the protobuf-lite runtime's message base, with only what this project's messages
 * call. dynamicMethod takes a DynamicMethodType's ordinal plus one. A builder made by toBuilder
 * shares the message until its first write, which copies it.
 */
public abstract class GeneratedMessageLite<MessageType extends GeneratedMessageLite<MessageType, BuilderType>, BuilderType extends GeneratedMessageLite.Builder<MessageType, BuilderType>> implements Cloneable {
    public static Map<Object, GeneratedMessageLite<?, ?>> defaultInstanceMap = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    @SuppressWarnings("unchecked")
    public final BuilderType toBuilder() {
        BuilderType builder = (BuilderType) dynamicMethod(DynamicMethodType.NEW_BUILDER.ordinal() + 1, null, null);
        builder.instance = (MessageType) this;
        builder.isBuilt = true;
        return builder;
    }

    public abstract static class Builder<MessageType extends GeneratedMessageLite<MessageType, BuilderType>, BuilderType extends Builder<MessageType, BuilderType>> {
        public MessageType instance;
        public boolean isBuilt;

        @SuppressWarnings("unchecked")
        protected Builder(MessageType defaultInstance) {
            instance = (MessageType) defaultInstance.dynamicMethod(DynamicMethodType.NEW_MUTABLE_INSTANCE.ordinal() + 1, null, null);
        }

        /** Replaces the shared message with a copy of it, so that writes leave the original as it was. */
        @SuppressWarnings("unchecked")
        public void copyOnWriteInternal() {
            try {
                instance = (MessageType) instance.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        public MessageType build() {
            isBuilt = true;
            return instance;
        }
    }

    public static class DefaultInstanceBasedParser<T extends GeneratedMessageLite<T, ?>> implements Parser<T> {
        public final T defaultInstance;

        public DefaultInstanceBasedParser(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }
}
