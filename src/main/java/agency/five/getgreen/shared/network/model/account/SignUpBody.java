/*
 * Carries the sign-up request fields and converts them to and from the kotlinx.serialization
 * format. The nested SignUpBodySerializer is reached through Companion.serializer() and describes
 * four elements in a fixed index order. deserialize collects each element and sets one bit per
 * element in a mask, then passes the values and the mask to the int-first constructor, which
 * rejects the object unless the three required bits are set. serialize writes the same elements in
 * index order and skips the optional partner element when it is null and the format does not ask
 * for defaults.
 */
package agency.five.getgreen.shared.network.model.account;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.domain.HashCombiner;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SignUpBody {
    /**
     * Single Companion instance; its serializer() returns the shared serializer singleton that
     * formats use to encode and decode this type.
     */
    public static final Companion Companion = new Companion();
    /**
     * These fields are fixed after construction. Through the public constructor, email, password
     * and username are never null; partnerId may be null.
     */
    public final String email;
    public final String partnerId;
    public final String password;
    public final String username;

    // Used by the serializer; bit n of i is set when element n was decoded.
    public SignUpBody(int i, String username, String email, String password, String partnerId) {
        // Mask 7 covers bits 0 to 2, which are the firstName, email and password elements. For
        // example, if password was absent, i is 3, 3 & 7 is 3 rather than 7, and a
        // MissingFieldException reports the absent element.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, SignUpBodySerializer.descriptor);
            // The throw null ends this path for Java's definite-assignment rule on the final
            // fields.
            throw null;
        }
        this.username = username;
        this.email = email;
        this.password = password;
        // Bit 3 (value 8) marks that partnerCode was read. Without it, partnerId is left null, so
        // a missing key and an explicit null give equal objects.
        if ((i & 8) == 0) {
            this.partnerId = null;
        } else {
            this.partnerId = partnerId;
        }
    }

    public static final class Companion {
        public final KSerializer<SignUpBody> serializer() {
            return SignUpBodySerializer.INSTANCE;
        }
    }

    /**
     * Element indices 0 to 3 are username, email, password and partnerId. The descriptor,
     * childSerializers, deserialize and serialize all rely on this same order, so they must change
     * together.
     */
    public static final class SignUpBodySerializer implements GeneratedSerializer {
        public static final SignUpBodySerializer INSTANCE= new SignUpBodySerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.account.SignUpBody", INSTANCE, 4);
            // The wire keys differ from the field names: username travels as firstName and
            // partnerId as partnerCode. The second argument marks an element as optional, and it
            // is true only for partnerCode.
            pluginGeneratedSerialDescriptor.addElement("firstName", false);
            pluginGeneratedSerialDescriptor.addElement("email", false);
            pluginGeneratedSerialDescriptor.addElement("password", false);
            pluginGeneratedSerialDescriptor.addElement("partnerCode", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Array positions match the element indices. The last serializer is wrapped as
            // nullable so partnerCode may hold null.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            // partnerId is typed Object because decodeNullableSerializableElement returns Object
            // and takes the previous value as its last argument.
            Object partnerId = null;
            String username = null;
            String email = null;
            String password = null;
            int i = 0;
            boolean reading = true;
            // The loop runs until decodeElementIndex returns -1, so elements may arrive in any
            // order. If the decoder yields the same index twice, the later value replaces the
            // earlier one, and the bit stays set.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    username = input.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                } else if (index == 1) {
                    email = input.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else if (index == 2) {
                    password = input.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                } else if (index == 3) {
                    partnerId = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, partnerId);
                    i |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // A missing required element surfaces here, inside the constructor's mask check, and
            // not in the loop above.
            return new SignUpBody(i, username, email, password, (String) partnerId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            SignUpBody signUpBody = (SignUpBody) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(signUpBody, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = SignUpBody.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(pluginGeneratedSerialDescriptor, "serialDesc");
            output.encodeStringElement(pluginGeneratedSerialDescriptor, 0, signUpBody.username);
            output.encodeStringElement(pluginGeneratedSerialDescriptor, 1, signUpBody.email);
            output.encodeStringElement(pluginGeneratedSerialDescriptor, 2, signUpBody.password);
            // partnerCode is written only when the format asks for default values or partnerId is
            // non-null. Under Json's default settings, a null partnerId leaves the key out
            // entirely.
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || signUpBody.partnerId != null) {
                output.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, signUpBody.partnerId);
            }
            output.endStructure(pluginGeneratedSerialDescriptor);
        }
    }

    /**
     * Public constructor: username, email and password must be non-null or checkNotNullParameter
     * throws; partnerId may be null.
     */
    public SignUpBody(String username, String email, String password, String partnerId) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        this.username = username;
        this.email = email;
        this.password = password;
        this.partnerId = partnerId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignUpBody)) {
            return false;
        }
        SignUpBody signUpBody = (SignUpBody) obj;
        if (!Intrinsics.areEqual(this.username, signUpBody.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, signUpBody.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, signUpBody.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partnerId, signUpBody.partnerId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from username.hashCode() * 31 and folds in email and then password
        // through HashCombiner.combineHash with factor 31. It then adds partnerId's hash, or 0
        // when partnerId is null.
        int result = HashCombiner.combineHash(this.password, HashCombiner.combineHash(this.email, this.username.hashCode() * 31, 31), 31);
        String str = this.partnerId;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "SignUpBody(username=" + this.username + ", email=" + this.email + ", password=" + this.password + ", partnerId=" + this.partnerId + ")";
    }
}
