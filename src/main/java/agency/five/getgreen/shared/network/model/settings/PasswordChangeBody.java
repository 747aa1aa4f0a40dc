/*
 * Carries the old and new password for a password change and serializes them with
 * kotlinx.serialization as the keys "oldPassword" and "newPassword". Callers build it through the
 * two-string constructor, which refuses null arguments. PasswordChangeBodySerializer.serialize
 * writes both strings in index order. deserialize reads them in any order, setting bit 0 or bit 1
 * of a mask for each. The mask-checking constructor then throws unless both bits are set.
 */
package agency.five.getgreen.shared.network.model.settings;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.domain.StringBuilders;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class PasswordChangeBody {

    public static final Companion Companion = new Companion();

    /**
     * Serialized under "oldPassword" and filled from the constructor argument named
     * currentPassword.
     */
    public final String oldPassword;

    
    public final String newPassword;

    
    public static final class Companion {
        public final KSerializer<PasswordChangeBody> serializer() {
            // Returns the shared serializer used for both encoding and decoding this body.
            return PasswordChangeBodySerializer.INSTANCE;
        }
    }

    
    public static final class PasswordChangeBodySerializer implements GeneratedSerializer {
        public static final PasswordChangeBodySerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // The serializer exists before the descriptor because the descriptor is built around
            // it.
            PasswordChangeBodySerializer passwordChangeBodySerializer = new PasswordChangeBodySerializer();
            INSTANCE = passwordChangeBodySerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.settings.PasswordChangeBody", passwordChangeBodySerializer, 2);
            // Index 0 is "oldPassword" and index 1 is "newPassword"; both are required, and the
            // indices must match the mask bits 1 and 2 used in deserialize.
            pluginGeneratedSerialDescriptor.addElement("oldPassword", false);
            pluginGeneratedSerialDescriptor.addElement("newPassword", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        
        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Both elements are strings, so the same string serializer fills both slots in index
            // order.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            int i;
            String str;
            int i2;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            // Its result is not used, so the loop below always reads element indices one by one.
            beginStructure.decodeSequentially();
            String str2 = null;
            boolean z = true;
            int i3 = 0;
            String str3 = null;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                // -1 ends the loop when the input has no more elements.
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    str2 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    // Bit 0 (value 1) marks "oldPassword" as read.
                    i3 |= 1;
                } else if (decodeElementIndex != 1) {
                    // Only indices 0 and 1 exist, so anything else is rejected.
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    str3 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    // Bit 1 (value 2) marks "newPassword" as read; a repeated key overwrites the
                    // string but leaves the bit set.
                    i3 |= 2;
                }
            }
            i = i3;
            str = str3;
            i2 = i;
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // The mask reaches the constructor, which checks that both bits are present before
            // storing the strings.
            return new PasswordChangeBody(i2, str2, str);
        }

        
        @Override
        public final void serialize(Encoder encoder, Object obj) {
            PasswordChangeBody passwordChangeBody = (PasswordChangeBody) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(passwordChangeBody, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = PasswordChangeBody.Companion;
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(pluginGeneratedSerialDescriptor, "serialDesc");
            // Old password first, then the new one, matching indices 0 and 1 in the descriptor.
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, passwordChangeBody.oldPassword);
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, passwordChangeBody.newPassword);
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    
    @Override
    public final String toString() {
        // The label here reads "currentPassword" while the field and its serial key are
        // oldPassword.
        StringBuilder append = new StringBuilder("PasswordChangeBody(currentPassword=").append(oldPassword);
        append.append(", newPassword=");
        return StringBuilders.appendSuffixed(append, newPassword, ')');
    }

    public PasswordChangeBody(String currentPassword, String newPassword) {
        // Both arguments must be non-null; a null throws before any field is set.
        Intrinsics.checkNotNullParameter(currentPassword, "currentPassword");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        oldPassword = currentPassword;
        this.newPassword = newPassword;
    }

    // Used by the serializer; each bit of the mask marks a field that was read.
    public PasswordChangeBody(int i, String str, String str2) {
        // 3 is both bits together. Example: only "newPassword" present gives mask 2, 2 & 3 = 2,
        // not 3, so the helper throws a missing-field error for "oldPassword"; both present gives
        // 3 and the strings are stored.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, PasswordChangeBodySerializer.descriptor);
            throw null;
        }
        oldPassword = str;
        newPassword = str2;
    }

    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordChangeBody)) {
            return false;
        }
        PasswordChangeBody passwordChangeBody = (PasswordChangeBody) obj;
        // Both fields must match for equality, with oldPassword compared first.
        if (!Intrinsics.areEqual(oldPassword, passwordChangeBody.oldPassword)) {
            return false;
        }
        if (!Intrinsics.areEqual(newPassword, passwordChangeBody.newPassword)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 × oldPassword's hash plus newPassword's hash, so swapping
        // the two values usually changes the result.
        return newPassword.hashCode() + (oldPassword.hashCode() * 31);
    }
}
