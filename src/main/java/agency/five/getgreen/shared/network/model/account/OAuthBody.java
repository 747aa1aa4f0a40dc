/*
 * Holds a token-based sign-in request of five strings, four defaulting to the empty string and
 * partnerId defaulting to null, and maps it to and from a kotlinx.serialization format.
 * fromProvider uses the provider's ordinal to decide whether the token goes into idToken or
 * accessToken and whether names are kept, and relies on the mask constructor to default the rest.
 * The serializer treats every element as optional. Decoding records present elements in a bit mask
 * and the serializer constructor fills absent ones with defaults, while encoding skips fields
 * equal to their default unless the format asks for defaults. partnerId travels under the serial
 * name partnerCode.
 */
package agency.five.getgreen.shared.network.model.account;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import auth.OAuthProvider;

import app.domain.HashCombiner;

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

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class OAuthBody {
    public static final Companion Companion = new Companion();
    public final String accessToken;
    public final String firstName;
    public final String idToken;
    public final String lastName;
    public final String partnerId;

    // Each set bit of mask replaces the matching argument by its default value.
    public OAuthBody(String idToken, String accessToken, String firstName, String lastName, String partnerIdArg, int mask) {
        // Example: mask 13 is 1 + 4 + 8, so idToken, firstName and lastName become "" while
        // accessToken keeps its argument.
        if ((mask & 1) != 0) {
            idToken = "";
        }
        if ((mask & 2) != 0) {
            accessToken = "";
        }
        if ((mask & 4) != 0) {
            firstName = "";
        }
        if ((mask & 8) != 0) {
            lastName = "";
        }
        // These checks run after the defaults are applied, so a null argument is allowed only
        // where its mask bit is set; a null firstName with bit 4 clear throws.
        Intrinsics.checkNotNullParameter(idToken, "idToken");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        // partnerId is nullable and unchecked; bit 0x10 forces null, otherwise the argument is
        // kept as given, null or not.
        String resolvedPartnerId = (mask & 0x10) != 0 ? null : partnerIdArg;
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.firstName = firstName;
        this.lastName = lastName;
        this.partnerId = resolvedPartnerId;
    }

    @Override
    public final int hashCode() {
        // A null partnerId contributes 0 to the sum; the four string fields are never null because
        // both constructors ensure it.
        int hash = this.idToken.hashCode() * 31;
        int withAccessToken = HashCombiner.combineHash(this.accessToken, hash, 31);
        int withFirstName = HashCombiner.combineHash(this.firstName, withAccessToken, 31);
        int withLastName = HashCombiner.combineHash(this.lastName, withFirstName, 31);
        String partner = this.partnerId;
        return withLastName + (partner == null ? 0 : partner.hashCode());
    }

    // Used by the serializer; fields missing from seen take their defaults.
    public OAuthBody(int seen, String idToken, String accessToken, String firstName, String lastName, String partnerId) {
        // (seen & 0) is always 0, so no element is required and this branch never runs.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, OAuthBodySerializer.descriptor);
            throw null;
        }
        // A clear bit means the element was absent from the input, and the field takes the same
        // default the mask constructor gives: "" for the four strings and null for partnerId.
        if ((seen & 1) == 0) {
            this.idToken = "";
        } else {
            this.idToken = idToken;
        }
        if ((seen & 2) == 0) {
            this.accessToken = "";
        } else {
            this.accessToken = accessToken;
        }
        if ((seen & 4) == 0) {
            this.firstName = "";
        } else {
            this.firstName = firstName;
        }
        if ((seen & 8) == 0) {
            this.lastName = "";
        } else {
            this.lastName = lastName;
        }
        if ((seen & 0x10) == 0) {
            this.partnerId = null;
        } else {
            this.partnerId = partnerId;
        }
    }

    /**
     * Mask 31 sets all five bits, so this yields four empty strings and a null partnerId.
     */
    public OAuthBody() {
        this(null, null, null, null, null, 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OAuthBody)) {
            return false;
        }
        OAuthBody oAuthBody = (OAuthBody) obj;
        String otherIdToken = oAuthBody.idToken;
        if (!Intrinsics.areEqual(this.idToken, otherIdToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessToken, oAuthBody.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, oAuthBody.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, oAuthBody.lastName)) {
            return false;
        }
        // partnerId may be null on either side; areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.partnerId, oAuthBody.partnerId)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OAuthBody(idToken=");
        sb.append(this.idToken);
        sb.append(", accessToken=");
        sb.append(this.accessToken);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", partnerId=");
        // A null partnerId prints as "null", since StringBuilder.append renders a null String that
        // way.
        sb.append(this.partnerId);
        sb.append(')');
        return sb.toString();
    }

    // The first provider sends an access token, the others an id token; only the third also sends the name.
    public static OAuthBody fromProvider(OAuthProvider provider, String token, String firstName, String lastName, String partnerId) {
        // firstName and lastName must be non-null even for providers whose branch discards them.
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        // Only ordinals 0, 1 and 2 are handled; any other ordinal throws
        // NoWhenBranchMatchedException.
        int ordinal = provider.ordinal();
        OAuthBody body;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                // Mask 2 defaults only accessToken: the token becomes idToken and both names are
                // kept.
                body = new OAuthBody(token, null, firstName, lastName, partnerId, 2);
            } else {
                // Mask 14 (2 + 4 + 8) defaults accessToken, firstName and lastName, keeping the
                // token as idToken.
                body = new OAuthBody(token, null, null, null, partnerId, 14);
            }
        } else {
            // Mask 13 (1 + 4 + 8) defaults idToken and both names, keeping the token as
            // accessToken; partnerId passes through unmasked in every branch.
            body = new OAuthBody(null, token, null, null, partnerId, 13);
        }
        return body;
    }

    public static final class Companion {
        public final KSerializer<OAuthBody> serializer() {
            return OAuthBodySerializer.instance;
        }
    }

    public static final class OAuthBodySerializer implements GeneratedSerializer {
        public static final OAuthBodySerializer instance = new OAuthBodySerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // All five elements are added with optional true, which is why the serializer
            // constructor accepts any seen value; element 4 is named partnerCode in the format
            // although the field is partnerId.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.account.OAuthBody", instance, 5);
            pluginGeneratedSerialDescriptor.addElement("idToken", true);
            pluginGeneratedSerialDescriptor.addElement("accessToken", true);
            pluginGeneratedSerialDescriptor.addElement("firstName", true);
            pluginGeneratedSerialDescriptor.addElement("lastName", true);
            pluginGeneratedSerialDescriptor.addElement("partnerCode", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The last element uses the nullable wrapper so partnerId can be written and read as
            // null.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            input.decodeSequentially();
            // Held as Object because the nullable decode returns Object; it is also passed back as
            // the previous value and cast to String when the instance is built.
            Object partnerId = null;
            int seen = 0;
            String idToken = null;
            String accessToken = null;
            String firstName = null;
            String lastName = null;
            int reading = 1;
            while (reading != 0) {
                int index = input.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        idToken = input.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        accessToken = input.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        firstName = input.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                        seen |= 4;
                    } else if (index == 3) {
                        lastName = input.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                        seen |= 8;
                    } else if (index == 4) {
                        // An explicit null in the input still sets bit 0x10, so the field ends up
                        // null because the element was present, not because of the default.
                        partnerId = input.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, partnerId);
                        seen |= 0x10;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = 0;
                }
            }
            input.endStructure(pluginGeneratedSerialDescriptor);
            // Absent elements reach the constructor as null with their bit clear, and the
            // constructor replaces them with defaults.
            return new OAuthBody(seen, idToken, accessToken, firstName, lastName, (String) partnerId);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            OAuthBody oAuthBody = (OAuthBody) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(oAuthBody, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = OAuthBody.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(pluginGeneratedSerialDescriptor, "serialDesc");
            int encodePartnerId = 0;
            // Fields still holding their default are written only when the format asks for defaults.
            boolean encodeIdToken = output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0);
            String idToken = oAuthBody.idToken;
            // Example: a body from fromProvider with ordinal 1 has idToken set and accessToken "",
            // so under a format that skips defaults only idToken and a non-null partnerId are
            // written, and decoding restores "" for the rest, giving an equal object.
            if (encodeIdToken || !Intrinsics.areEqual(idToken, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 0, idToken);
            }
            boolean encodeAccessToken = output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1);
            String accessToken = oAuthBody.accessToken;
            if (encodeAccessToken || !Intrinsics.areEqual(accessToken, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 1, accessToken);
            }
            boolean encodeFirstName = output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2);
            String firstName = oAuthBody.firstName;
            if (encodeFirstName || !Intrinsics.areEqual(firstName, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 2, firstName);
            }
            boolean encodeLastName = output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3);
            String lastName = oAuthBody.lastName;
            if (encodeLastName || !Intrinsics.areEqual(lastName, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 3, lastName);
            }
            // For partnerId the default is null, so a non-null value is always written and null is
            // written only when defaults are requested.
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || oAuthBody.partnerId != null) {
                encodePartnerId = 1;
            }
            if (encodePartnerId != 0) {
                output.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, oAuthBody.partnerId);
            }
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
