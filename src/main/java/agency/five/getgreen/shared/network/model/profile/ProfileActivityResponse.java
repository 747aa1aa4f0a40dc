/*
 * Carries one dated activity entry with two flags and an integer leaf value, and converts it to
 * and from a structured format through kotlinx.serialization. The nested serializer's descriptor
 * orders the elements date, active, inRange and leafValue as indexes 0 to 3, which differs from
 * the field declaration order. deserialize reads elements by index, sets one mask bit per element,
 * and hands the mask to the constructor, which refuses incomplete input. equals, hashCode and
 * toString all use the four values, so two instances with the same content behave alike as map
 * keys or set members.
 */
package agency.five.getgreen.shared.network.model.profile;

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

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class ProfileActivityResponse {
    public final boolean active;
    public final String date;
    public final boolean inRange;
    public final int leafValue;

    public static final class Companion {
        public final KSerializer<ProfileActivityResponse> serializer() {
            return ProfileActivityResponseSerializer.INSTANCE;
        }
    }

    /**
     * seen uses bit 1 for date, 2 for active, 4 for inRange and 8 for leafValue; if inRange is
     * absent, the mask is 1+2+8 = 11, and 11 & 15 is 11, not 15, so the missing-field exception is
     * raised.
     */
    public ProfileActivityResponse(int seen, String date, boolean active, boolean inRange, int leafValue) {
        // all four fields are required
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, ProfileActivityResponseSerializer.descriptor);
            // Not reached, since the call above throws; it keeps the field assignments on the
            // complete-input path only.
            throw null;
        }
        this.date = date;
        this.active = active;
        this.inRange = inRange;
        this.leafValue = leafValue;
    }

    public static final Companion Companion = new Companion();

    @Override
    public String toString() {
        return "ProfileActivityResponse(date=" + this.date + ", active=" + this.active + ", inRange=" + this.inRange + ", leafValue=" + this.leafValue + ')';
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order as equals with multiplier 31; for example, a date
        // hashing to 10, active true, inRange false and leafValue 5 give ((10*31+1)*31+0)*31+5 =
        // 298876, and larger values wrap on int overflow.
        return (((((this.date.hashCode() * 31) + (this.active ? 1 : 0)) * 31) + (this.inRange ? 1 : 0)) * 31) + Integer.hashCode(this.leafValue);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileActivityResponse)) {
            return false;
        }
        ProfileActivityResponse profileActivityResponse = (ProfileActivityResponse) other;
        // areEqual compares the dates by value and handles null on either side; the two flags and
        // the leaf value are compared with ==.
        if (!(Intrinsics.areEqual((Object) this.date, (Object) profileActivityResponse.date) && this.active == profileActivityResponse.active && this.inRange == profileActivityResponse.inRange && this.leafValue == profileActivityResponse.leafValue)) {
            return false;
        }
        return true;
    }

    public static final class ProfileActivityResponseSerializer implements GeneratedSerializer {
        public static final ProfileActivityResponseSerializer INSTANCE = new ProfileActivityResponseSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // This element order defines the indexes 0 to 3 used by the mask bits, the decode
            // branches and the encode calls; false marks each element as required.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.profile.ProfileActivityResponse", INSTANCE, 4);
            serialDesc.addElement("date", false);
            serialDesc.addElement("active", false);
            serialDesc.addElement("inRange", false);
            serialDesc.addElement("leafValue", false);
            descriptor = serialDesc;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            int seen1 = 0;
            boolean reading = true;
            // These defaults only stand until their element is read; if any element stays unread,
            // the constructor check rejects the object instead of keeping the default.
            boolean active = false;
            boolean inRange = false;
            int leafValue = 0;
            String date = null;
            while (reading) {
                // -1 (CompositeDecoder.DECODE_DONE) stops the loop, and indexes above 3 raise
                // UnknownFieldException; a repeated index overwrites the earlier value and sets
                // the same bit again.
                int index = input.decodeElementIndex(serialDesc);
                if (index != -1) {
                    if (index == 0) {
                        date = input.decodeStringElement(serialDesc, 0);
                        seen1 |= 1;
                    } else if (index == 1) {
                        active = input.decodeBooleanElement(serialDesc, 1);
                        seen1 |= 2;
                    } else if (index == 2) {
                        inRange = input.decodeBooleanElement(serialDesc, 2);
                        seen1 |= 4;
                    } else if (index != 3) {
                        throw new UnknownFieldException(index);
                    } else {
                        leafValue = input.decodeIntElement(serialDesc, 3);
                        seen1 |= 8;
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(serialDesc);
            return new ProfileActivityResponse(seen1, date, active, inRange, leafValue);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            ProfileActivityResponse self = (ProfileActivityResponse) value;
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ProfileActivityResponse.Companion companion = ProfileActivityResponse.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // Writes all four elements in descriptor order, which matches the read side's
            // requirement that each one be present.
            output.encodeStringElement(serialDesc, 0, self.date);
            output.encodeBooleanElement(serialDesc, 1, self.active);
            output.encodeBooleanElement(serialDesc, 2, self.inRange);
            output.encodeIntElement(serialDesc, 3, self.leafValue);
            output.endStructure(serialDesc);
        }
    }
}
