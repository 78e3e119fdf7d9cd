/*
 * Tests the protobuf-lite style messages. It checks that ConfigApplier writes a Config into a
 * Request's Params, that a built Request keeps its old Params when edited again, and that
 * ProtoMessage answers each DynamicMethodType.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MessageTest {
    private static Object call(ProtoMessage message, DynamicMethodType kind) {
        // Turns the enum into the 1-based code that dynamicMethod expects, so the first constant
        // becomes 1. Both extra arguments are null.
        return message.dynamicMethod(kind.ordinal() + 1, null, null);
    }

    @Test
    public void applyOnRequestWithoutParamsStartsFromDefaultInstance() {
        Config config = new Config() {};
        Request.Builder request = new Request.Builder();
        new ConfigApplier(config).apply(request);
        assertSame(config, request.build().params.config);
        // The shared default Params must stay empty, which proves that the apply wrote into a new
        // Params.
        assertNull(Params.DEFAULT_INSTANCE.config);
    }

    @Test
    public void applyLeavesTheRequestsOldParamsUnchanged() {
        Config first = new Config() {};
        Config second = new Config() {};
        Request.Builder request = new Request.Builder();
        new ConfigApplier(first).apply(request);
        Request built = request.build();
        Params old = built.params;

        // The second apply goes through a builder made from the built request. The checks expect
        // new params while the built request and its old Params keep the first config.
        Request.Builder again = built.toBuilder();
        new ConfigApplier(second).apply(again);
        assertSame(second, again.build().params.config);
        assertNotSame(old, again.build().params);
        assertSame(first, old.config);
        assertSame(old, built.params);
    }

    @Test
    public void protoMessageAnswersEachMethod() {
        ProtoMessage message = ProtoMessage.DEFAULT_INSTANCE;
        assertSame(message, GeneratedMessageLite.defaultInstanceMap.get(ProtoMessage.class));
        Object created = call(message, DynamicMethodType.NEW_MUTABLE_INSTANCE);
        assertTrue(created instanceof ProtoMessage);
        assertNotSame(message, created);
        ProtoMessage.Builder builder = (ProtoMessage.Builder) call(message, DynamicMethodType.NEW_BUILDER);
        assertNotSame(message, builder.instance);
        // The message info is expected to point back at this default instance.
        assertSame(message, ((RawMessageInfo) call(message, DynamicMethodType.BUILD_MESSAGE_INFO)).defaultInstance);
        assertSame(message, call(message, DynamicMethodType.GET_DEFAULT_INSTANCE));
        Object parser = call(message, DynamicMethodType.GET_PARSER);
        assertTrue(parser instanceof GeneratedMessageLite.DefaultInstanceBasedParser);
        // The parser is expected to be cached, so a second call returns the same object.
        assertSame(parser, call(message, DynamicMethodType.GET_PARSER));
        // The memoized-initialized query answers byte 1, and the matching set call returns null.
        assertEquals((byte) 1, call(message, DynamicMethodType.GET_MEMOIZED_IS_INITIALIZED));
        assertNull(call(message, DynamicMethodType.SET_MEMOIZED_IS_INITIALIZED));
    }
}
