/*
 * Carries a user's settings (categories, email, first name, homeowner flag, neighborhood, user
 * name and zip code) and serializes them with kotlinx.serialization. The descriptor declares seven
 * required elements at indices 0 to 6. SettingsRequestSerializer.deserialize reads them in any
 * order, setting bit n of a mask for index n. The mask-checking constructor then throws unless all
 * seven bits are set. serialize writes every field in index order. hashCode folds the fields in
 * the same order, and equals compares them in that order as well.
 */
package agency.five.getgreen.shared.network.model.settings;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.domain.HashCombiner;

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

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Every field is required in serialized form, and the serial keys match the field names.
 */
@Serializable
public final class SettingsRequest {
    public static final Companion Companion = new Companion();
    /**
     * Decoded as a list of strings at element index 0.
     */
    public final List<String> categories;
    public final String email;
    public final String firstName;
    /**
     * The only non-string scalar, stored at index 3 and read with the boolean decoder.
     */
    public final boolean homeowner;
    public final String neighborhood;
    public final String userName;
    public final String zipCode;

    
    public static final class Companion {
        public final KSerializer<SettingsRequest> serializer() {
            // Returns the one shared serializer for this request.
            return SettingsRequestSerializer.INSTANCE;
        }
    }

    
    public static final class SettingsRequestSerializer implements GeneratedSerializer {
        public static final SettingsRequestSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // Created before the descriptor, which takes the serializer as an argument.
            SettingsRequestSerializer settingsRequestSerializer = new SettingsRequestSerializer();
            INSTANCE = settingsRequestSerializer;
            // The element count of 7 must agree with the addElement calls below and with the 127
            // mask checked in the constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.settings.SettingsRequest", settingsRequestSerializer, 7);
            // Declaration order sets each index: categories 0, email 1, firstName 2, homeowner 3,
            // neighborhood 4, userName 5, zipCode 6; deserialize and serialize both rely on these
            // numbers.
            pluginGeneratedSerialDescriptor.addElement("categories", false);
            pluginGeneratedSerialDescriptor.addElement("email", false);
            pluginGeneratedSerialDescriptor.addElement("firstName", false);
            pluginGeneratedSerialDescriptor.addElement("homeowner", false);
            pluginGeneratedSerialDescriptor.addElement("neighborhood", false);
            pluginGeneratedSerialDescriptor.addElement("userName", false);
            pluginGeneratedSerialDescriptor.addElement("zipCode", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        
        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer;
            // The assignment inside the array reuses one string serializer instance for the list
            // element type and for the five plain string slots; the boolean serializer sits at
            // index 3.
            return new KSerializer[]{new ArrayListSerializer(stringSerializer = StringSerializer.INSTANCE), stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            // Its result is discarded, so the switch loop always drives decoding.
            beginStructure.decodeSequentially();
            Object obj = null;
            boolean z = true;
            int i = 0;
            // Defaults to false, but that value never reaches a SettingsRequest unless bit 3 was
            // also set.
            boolean z2 = false;
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;

            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (decodeElementIndex) {
                    // -1 means no elements remain.
                    case -1:
                        z = false;
                        break;
                    case 0:
                        // The list decoded so far is passed as the previous value, and the call's
                        // result replaces obj.
                        obj = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, new ArrayListSerializer(StringSerializer.INSTANCE), obj);
                        // Each case sets bit n for index n: 1, 2, 4, 8, 16, 32, 64, giving 127
                        // when all seven were seen.
                        i |= 1;
                        break;
                    case 1:
                        str = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        str2 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        // A repeated "homeowner" key overwrites the flag; the bit is already set.
                        z2 = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        str3 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                        i |= 16;
                        break;
                    case 5:
                        str4 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 5);
                        i |= 32;
                        break;
                    case 6:
                        str5 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 6);
                        i |= 64;
                        break;
                    default:
                        // Indices outside 0 to 6 are not declared, so decoding stops with an
                        // error.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // The arguments follow the descriptor order, with the mask first for the constructor's
            // check.
            return new SettingsRequest(i, (List) obj, str, str2, z2, str3, str4, str5);
        }

        
        @Override
        public final void serialize(
                Encoder encoder,
                Object obj) {
            SettingsRequest settingsRequest = (SettingsRequest) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(settingsRequest, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = SettingsRequest.Companion;
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(pluginGeneratedSerialDescriptor, "serialDesc");
            // Fields are written in index order 0 to 6 with the same serializers the decoder uses.
            beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, new ArrayListSerializer(StringSerializer.INSTANCE), settingsRequest.categories);
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, settingsRequest.email);
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 2, settingsRequest.firstName);
            beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 3, settingsRequest.homeowner);
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 4, settingsRequest.neighborhood);
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 5, settingsRequest.userName);
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 6, settingsRequest.zipCode);
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    
    @Override
    public final int hashCode() {
        // Starts from categories' hash times 31 and folds in email with multiplier 31 through
        // HashCombiner.combineHash.
        int combineHash = HashCombiner.combineHash(this.email, this.categories.hashCode() * 31, 31);
        int combineHash2 = HashCombiner.combineHash(this.firstName, combineHash, 31);
        boolean z = this.homeowner;
        // homeowner adds 1 when true and 0 when false before the running value is multiplied by
        // 31; for example, a running value of 10 becomes 341 for true and 310 for false.
        int i = 1;
        if (!z) {
            i = 0;
        }
        // neighborhood and userName are folded in with the same multiplier, and zipCode's hash is
        // added last without a multiplier.
        return this.zipCode.hashCode() + HashCombiner.combineHash(this.userName, HashCombiner.combineHash(this.neighborhood, (combineHash2 + i) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, ending with zipCode and a closing parenthesis.
        StringBuilder append = new StringBuilder("SettingsRequest(categories=").append(categories);
        append.append(", email=");
        append.append(email);
        append.append(", firstName=");
        append.append(firstName);
        append.append(", homeowner=");
        append.append(homeowner);
        append.append(", neighborhood=");
        append.append(neighborhood);
        append.append(", userName=");
        append.append(userName);
        append.append(", zipCode=");
        return StringBuilders.appendSuffixed(append, zipCode, ')');
    }

    public SettingsRequest(ArrayList categories, String email, String firstName, boolean homeowner, String neighborhood,
            String userName, String zipCode) {
        // The five strings must be non-null and throw before any field is assigned; categories
        // goes in as given.
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(neighborhood, "neighborhood");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(zipCode, "zipCode");
        // The ArrayList argument is stored in a List field without copying it here.
        this.categories = categories;
        this.email = email;
        this.firstName = firstName;
        this.homeowner = homeowner;
        this.neighborhood = neighborhood;
        this.userName = userName;
        this.zipCode = zipCode;
    }

    // Used by the serializer; each bit of the mask marks a field that was read.
    public SettingsRequest(int i, List list, String str, String str2, boolean z, String str3, String str4, String str5) {
        // 0x7f is 127, the seven low bits. Example: a payload without "zipCode" gives mask 63, 63
        // & 127 = 63, not 127, so the helper throws a missing-field error for "zipCode"; throw
        // null only ends the path.
        if (127 != (i & 0x7f)) {
            PluginExceptionsKt.throwMissingFieldException(i, 127, SettingsRequestSerializer.descriptor);
            throw null;
        }
        this.categories = list;
        this.email = str;
        this.firstName = str2;
        this.homeowner = z;
        this.neighborhood = str3;
        this.userName = str4;
        this.zipCode = str5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsRequest)) {
            return false;
        }
        SettingsRequest settingsRequest = (SettingsRequest) obj;
        // Compares fields in declaration order and stops at the first mismatch; strings and the
        // list use null-safe equality, the flag uses ==.
        return Intrinsics.areEqual(this.categories, settingsRequest.categories) && Intrinsics.areEqual(this.email, settingsRequest.email) && Intrinsics.areEqual(this.firstName, settingsRequest.firstName) && this.homeowner == settingsRequest.homeowner && Intrinsics.areEqual(this.neighborhood, settingsRequest.neighborhood) && Intrinsics.areEqual(this.userName, settingsRequest.userName) && Intrinsics.areEqual(this.zipCode, settingsRequest.zipCode);

    }
}
