/*
 * Holds one supporter entry as received over the network and converts it to and from
 * kotlinx.serialization formats. The nested serializer lists nine elements in a fixed index order;
 * deserialize reads them in whatever order the decoder reports, recording each in a bitmask, and
 * passes that mask to the constructor. The constructor rejects input missing any required element
 * and sets optional ones that never appeared to null. serialize writes the elements back in index
 * order and leaves out null optional ones unless the encoder asks for defaults. equals, hashCode
 * and toString cover all nine fields.
 */
package agency.five.getgreen.shared.network.model.projects;

import agency.five.getgreen.shared.network.model.subscription.ServiceCodeResponse;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

/**
 * One supporter of a project with their rank and contribution, read by app.domain.ProjectState.
 * imageUrl and serviceCode are nullable and default to null; the rest are required.
 */
@Serializable
public final class SupporterResponse {
    /**
     * Static holder through which callers get this type's serializer.
     */
    public static final Companion Companion = new Companion();

    public final String id;
    public final String firstName;
    public final String lastName;
    public final String imageUrl;
    public final String username;
    public final ServiceCodeResponse serviceCode;
    public final int rank;
    public final int leafCount;
    public final int actionCount;

    public static final class Companion {
        /**
         * Always returns the one shared serializer instance rather than building a new one.
         */
        public final KSerializer<SupporterResponse> serializer() {
            return SupporterResponseSerializer.INSTANCE;
        }
    }

    /**
     * Maps the nine fields to element indices 0 to 8; the descriptor, childSerializers,
     * deserialize and serialize must all agree on that order.
     */
    public static final class SupporterResponseSerializer implements GeneratedSerializer<SupporterResponse> {
        public static final SupporterResponseSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // INSTANCE is set before the descriptor is built because the descriptor constructor
            // takes the serializer itself.
            SupporterResponseSerializer serializer = new SupporterResponseSerializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name, and 9 is the element count that
            // the indices 0 to 8 below fill.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.projects.SupporterResponse", serializer, 9);
            // The second argument marks an element optional; only imageUrl at index 3 and
            // serviceCode at index 5 pass true, which is why bits 8 and 32 are absent from the
            // required mask 471.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("firstName", false);
            pluginGeneratedSerialDescriptor.addElement("lastName", false);
            pluginGeneratedSerialDescriptor.addElement("imageUrl", true);
            pluginGeneratedSerialDescriptor.addElement("username", false);
            pluginGeneratedSerialDescriptor.addElement("serviceCode", true);
            pluginGeneratedSerialDescriptor.addElement("rank", false);
            pluginGeneratedSerialDescriptor.addElement("leafCount", false);
            pluginGeneratedSerialDescriptor.addElement("actionCount", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // One serializer per index in descriptor order; indices 3 and 5 are wrapped with
            // getNullable so a null value can be read and written.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(ServiceCodeResponse.ServiceCodeResponseSerializer.INSTANCE), intSerializer, intSerializer, intSerializer};
        }

        @Override
        public final SupporterResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            boolean reading = true;
            // Bit i is set once element i is read; for example, a payload with only id and rank
            // gives 1 | 64 = 65.
            int seen = 0;
            String id = null;
            String firstName = null;
            String lastName = null;
            // Held as Object because the previous value is passed back into
            // decodeNullableSerializableElement and the result is cast only when the object is
            // built.
            Object imageUrl = null;
            String username = null;
            Object serviceCode = null;
            int rank = 0;
            int leafCount = 0;
            int actionCount = 0;
            // Elements are read by index in any order until decodeElementIndex returns -1, so a
            // field's position in the input does not matter.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // -1 is CompositeDecoder.DECODE_DONE, meaning the structure has no more
                    // elements.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        firstName = input.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        lastName = input.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // A present but null imageUrl still sets bit 8, so an explicit null and an
                        // absent key both end as null.
                        imageUrl = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, imageUrl);
                        seen |= 8;
                        break;
                    case 4:
                        username = input.decodeStringElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        serviceCode = input.decodeNullableSerializableElement(serialDescriptor, 5, ServiceCodeResponse.ServiceCodeResponseSerializer.INSTANCE, serviceCode);
                        seen |= 32;
                        break;
                    case 6:
                        rank = input.decodeIntElement(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        leafCount = input.decodeIntElement(serialDescriptor, 7);
                        seen |= 128;
                        break;
                    case 8:
                        actionCount = input.decodeIntElement(serialDescriptor, 8);
                        seen |= 256;
                        break;
                    default:
                        // Any index outside 0 to 8 throws UnknownFieldException and stops
                        // decoding.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // Presence checks happen in the constructor, so a missing required field is only
            // reported here, after the whole structure has been read.
            return new SupporterResponse(seen, id, firstName, lastName, (String) imageUrl, username, (ServiceCodeResponse) serviceCode, rank, leafCount, actionCount);
        }

        @Override
        public final void serialize(Encoder encoder, SupporterResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Required elements are always written, whatever their value.
            output.encodeStringElement(serialDescriptor, 0, value.id);
            output.encodeStringElement(serialDescriptor, 1, value.firstName);
            output.encodeStringElement(serialDescriptor, 2, value.lastName);
            // An optional element is written only when it is non-null or the encoder is set to
            // encode defaults; a null imageUrl with defaults off is omitted, and reading that
            // output back leaves bit 8 unset, which again gives null.
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.imageUrl != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.imageUrl);
            }
            output.encodeStringElement(serialDescriptor, 4, value.username);
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || value.serviceCode != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, ServiceCodeResponse.ServiceCodeResponseSerializer.INSTANCE, value.serviceCode);
            }
            output.encodeIntElement(serialDescriptor, 6, value.rank);
            output.encodeIntElement(serialDescriptor, 7, value.leafCount);
            output.encodeIntElement(serialDescriptor, 8, value.actionCount);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The type has no type parameters, so the list of their serializers is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // 471 is the sum of the required bits 1, 2, 4, 16, 64, 128 and 256.
    public SupporterResponse(int seen, String id, String firstName, String lastName, String imageUrl, String username, ServiceCodeResponse serviceCode, int rank, int leafCount, int actionCount) {
        // Every required bit must be set: with all nine fields present seen is 511 and 511 & 471 =
        // 471, while a payload missing only username gives 495 & 471 = 455, which throws and names
        // the missing field.
        if (471 != (seen & 471)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 471, SupporterResponseSerializer.descriptor);
            // throwMissingFieldException always throws, so this statement only ends the branch.
            throw null;
        }
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        // An optional field that was never read falls back to its default, null, whatever was
        // passed in.
        this.imageUrl = (seen & 8) == 0 ? null : imageUrl;
        this.username = username;
        this.serviceCode = (seen & 32) == 0 ? null : serviceCode;
        this.rank = rank;
        this.leafCount = leafCount;
        this.actionCount = actionCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SupporterResponse)) {
            return false;
        }
        SupporterResponse that = (SupporterResponse) other;
        // Intrinsics.areEqual treats two nulls as equal, which matters for imageUrl and
        // serviceCode.
        return Intrinsics.areEqual(this.id, that.id)
                && Intrinsics.areEqual(this.firstName, that.firstName)
                && Intrinsics.areEqual(this.lastName, that.lastName)
                && Intrinsics.areEqual(this.imageUrl, that.imageUrl)
                && Intrinsics.areEqual(this.username, that.username)
                && Intrinsics.areEqual(this.serviceCode, that.serviceCode)
                && this.rank == that.rank
                && this.leafCount == that.leafCount
                && this.actionCount == that.actionCount;
    }

    @Override
    public final int hashCode() {
        // The required strings are hashed directly, while the nullable ones contribute 0 when
        // null; each step multiplies by 31 before adding the next field.
        int result = this.id.hashCode();
        result = result * 31 + this.firstName.hashCode();
        result = result * 31 + this.lastName.hashCode();
        result = result * 31 + (this.imageUrl == null ? 0 : this.imageUrl.hashCode());
        result = result * 31 + this.username.hashCode();
        result = result * 31 + (this.serviceCode == null ? 0 : this.serviceCode.hashCode());
        result = result * 31 + Integer.hashCode(this.rank);
        result = result * 31 + Integer.hashCode(this.leafCount);
        return result * 31 + Integer.hashCode(this.actionCount);
    }

    @Override
    public final String toString() {
        // Lists all nine fields in declaration order, with nulls printed as null.
        return "SupporterResponse(id=" + this.id + ", firstName=" + this.firstName + ", lastName=" + this.lastName
                + ", imageUrl=" + this.imageUrl + ", username=" + this.username + ", serviceCode=" + this.serviceCode
                + ", rank=" + this.rank + ", leafCount=" + this.leafCount + ", actionCount=" + this.actionCount + ')';
    }
}
