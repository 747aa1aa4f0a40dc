/*
 * Wraps a single refreshToken string for a kotlinx.serialization format. Callers use the
 * one-string constructor, which rejects null. The nested serializer reads the one element, marks
 * it in a bit mask and calls the serializer constructor, which fails if the element was absent.
 * equals and hashCode depend only on that string.
 */
package agency.five.getgreen.shared.network.model.account;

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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

import app.domain.StringBuilders;

@Serializable
public final class RefreshTokenBody {
    public static final Companion Companion = new Companion();
    public final String refreshToken;

    // Used by the serializer; the single field is required.
    public RefreshTokenBody(int seen, String refreshToken) {
        // Decoding sets bit 1 when refreshToken is read; seen 0, from input without the element,
        // fails this test and the missing field is reported.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, RefreshTokenBodySerializer.descriptor);
            // The helper throws, so this line only ends the branch for the compiler.
            throw null;
        }
        this.refreshToken = refreshToken;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendSuffixed(new StringBuilder("RefreshTokenBody(refreshToken="), this.refreshToken, ')');
    }

    public RefreshTokenBody(String refreshToken) {
        // Throws on null, so hashCode can call the field directly.
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        this.refreshToken = refreshToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshTokenBody)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshToken, ((RefreshTokenBody) obj).refreshToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal to the token's String.hashCode, so two bodies with the same token hash alike and
        // also compare equal.
        return this.refreshToken.hashCode();
    }

    public static final class Companion {
        public final KSerializer<RefreshTokenBody> serializer() {
            return RefreshTokenBodySerializer.instance;
        }
    }

    public static final class RefreshTokenBodySerializer implements GeneratedSerializer {
        public static final RefreshTokenBodySerializer instance = new RefreshTokenBodySerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.account.RefreshTokenBody", instance, 1);
            // One required element named refreshToken at index 0.
            pluginGeneratedSerialDescriptor.addElement("refreshToken", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            // The result is unused; the element is always read through the loop.
            input.decodeSequentially();
            String refreshToken = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index != -1) {
                    // Only index 0 exists, so any other index aborts decoding with
                    // UnknownFieldException.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    refreshToken = input.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    // If the element appears twice, the later value wins.
                    seen |= 1;
                } else {
                    // -1 from decodeElementIndex means the structure has ended.
                    reading = false;
                }
            }
            input.endStructure(pluginGeneratedSerialDescriptor);
            // With seen 0, refreshToken is still null here, and the constructor throws instead of
            // storing it.
            return new RefreshTokenBody(seen, refreshToken);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            RefreshTokenBody refreshTokenBody = (RefreshTokenBody) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(refreshTokenBody, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = RefreshTokenBody.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(pluginGeneratedSerialDescriptor, "serialDesc");
            // Always written, since the element is required.
            output.encodeStringElement(pluginGeneratedSerialDescriptor, 0, refreshTokenBody.refreshToken);
            output.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // No type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
