/*
 * Wraps a required list of strings named groups and carries the serializer that reads and writes
 * it. Companion.serializer() returns the single UserGroupsResponseSerializer, whose descriptor
 * declares one required element "groups" at index 0. Decoding reads that element with a list
 * serializer of strings, marks bit 0 of a bitmask, and hands both to the constructor, which throws
 * when the bit is clear. Encoding writes the list back with the same kind of list serializer.
 */
package agency.five.getgreen.shared.network.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import app.domain.StringBuilders;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class UserGroupsResponse {
    /**
     * Its serializer() returns UserGroupsResponseSerializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();

    /**
     * Element 0 of the descriptor, required on decode.
     */
    public final List<String> groups;

    /**
     * Bit 0 of seen says groups was decoded. seen = 1 keeps the list, while seen = 0, from an
     * input without "groups", raises a missing-field error naming that element. The throw null
     * only ends the path for Java's final-field rule, since the call before it throws.
     */
    public UserGroupsResponse(int seen, List groups) {
        if (1 == (seen & 1)) {
            this.groups = groups;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, UserGroupsResponseSerializer.descriptor);
            throw null;
        }
    }

    public final String toString() {
        // Prints UserGroupsResponse(groups=...), with the closing parenthesis added by the helper.
        return StringBuilders.appendSuffixed(new StringBuilder("UserGroupsResponse(groups="), this.groups, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UserGroupsResponse) {
            // Equal when both lists hold equal strings in the same order, per List.equals.
            return Intrinsics.areEqual(this.groups, ((UserGroupsResponse) obj).groups);
        }
        return false;
    }

    public final int hashCode() {
        // Delegates to the list, matching equals.
        return this.groups.hashCode();
    }

    public static final class Companion {
        public final KSerializer<UserGroupsResponse> serializer() {
            return UserGroupsResponseSerializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer; INSTANCE and descriptor are set once in the static block.
     */
    public static final class UserGroupsResponseSerializer implements GeneratedSerializer {

        public static final UserGroupsResponseSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            UserGroupsResponseSerializer userGroupsResponseSerializer = new UserGroupsResponseSerializer();
            INSTANCE = userGroupsResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.UserGroupsResponse", userGroupsResponseSerializer, 1);
            // Index 0, not optional. deserialize, serialize and the constructor's bit test all
            // rely on this index.
            pluginGeneratedSerialDescriptor.addElement("groups", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // A fresh list serializer wrapping StringSerializer is built on each call.
            return new KSerializer[]{new ArrayListSerializer<>(StringSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            compositeDecoder.decodeSequentially();
            Object groups = null;
            boolean decoding = true;
            int seen = 0;
            while (decoding) {
                // -1 ends the loop. Any index other than 0 is undeclared and raises
                // UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The list read so far is passed as the previous value for this element.
                    groups = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, new ArrayListSerializer<>(StringSerializer.INSTANCE), groups);
                    seen |= 1;
                }
            }
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            // groups stays null when the element never came, and the constructor then throws
            // because bit 0 of seen is clear.
            return new UserGroupsResponse(seen, (List) groups);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            UserGroupsResponse value = (UserGroupsResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = UserGroupsResponse.Companion;
            Intrinsics.checkNotNullParameter(compositeEncoder, "output");
            Intrinsics.checkNotNullParameter(pluginGeneratedSerialDescriptor, "serialDesc");
            // Written with no condition, since the element has no default. An empty list is
            // written as an empty list, not left out.
            compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, new ArrayListSerializer<>(StringSerializer.INSTANCE), value.groups);
            compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
