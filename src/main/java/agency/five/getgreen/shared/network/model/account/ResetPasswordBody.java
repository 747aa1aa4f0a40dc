/*
 * Wraps one string, email, for a kotlinx.serialization format, where it appears under the serial
 * name userNameOrEmail rather than email. Callers use the one-string constructor, which rejects
 * null. The nested serializer reads the single element into a bit mask and calls the serializer
 * constructor, which fails if it was absent. equals and hashCode use only the email string.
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
public final class ResetPasswordBody {
    public static final Companion Companion = new Companion();
    public final String email;

    // Used by the serializer; the single field is required.
    public ResetPasswordBody(int seen, String email) {
        // Decoding sets bit 1 when the element is read; seen 0, from input lacking
        // userNameOrEmail, fails this test and the missing field is reported.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ResetPasswordBodySerializer.descriptor);
            // The helper throws, so this line only ends the branch for the compiler.
            throw null;
        }
        this.email = email;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendSuffixed(new StringBuilder("ResetPasswordBody(email="), this.email, ')');
    }

    public ResetPasswordBody(String email) {
        // Throws on null, so hashCode can call the field directly.
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResetPasswordBody)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, ((ResetPasswordBody) obj).email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal to the email's String.hashCode, consistent with equals comparing only that string.
        return this.email.hashCode();
    }

    public static final class Companion {
        public final KSerializer<ResetPasswordBody> serializer() {
            return ResetPasswordBodySerializer.instance;
        }
    }

    public static final class ResetPasswordBodySerializer implements GeneratedSerializer {
        public static final ResetPasswordBodySerializer instance = new ResetPasswordBodySerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.account.ResetPasswordBody", instance, 1);
            // The format reads and writes index 0 under the name userNameOrEmail, not the field
            // name, so renaming the field alone does not change what is sent or expected.
            pluginGeneratedSerialDescriptor.addElement("userNameOrEmail", false);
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
            String email = null;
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
                    email = input.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    // If the element appears twice, the later value wins.
                    seen |= 1;
                } else {
                    // -1 from decodeElementIndex means the structure has ended.
                    reading = false;
                }
            }
            input.endStructure(pluginGeneratedSerialDescriptor);
            // With seen 0, email is still null here, and the constructor throws instead of storing
            // it.
            return new ResetPasswordBody(seen, email);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            ResetPasswordBody resetPasswordBody = (ResetPasswordBody) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(resetPasswordBody, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = ResetPasswordBody.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(pluginGeneratedSerialDescriptor, "serialDesc");
            // Always written, under the serial name userNameOrEmail, since the element is
            // required.
            output.encodeStringElement(pluginGeneratedSerialDescriptor, 0, resetPasswordBody.email);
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
