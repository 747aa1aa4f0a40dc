/*
 * Holds the three strings returned after authentication and maps them to and from a
 * kotlinx.serialization format. Decoding goes through the nested serializer, which reads elements
 * by index, records each one in a bit mask and hands the mask to the serializer constructor. That
 * constructor rejects the result unless all three elements were present. Encoding writes the three
 * strings in descriptor order. Companion.serializer() returns the one shared serializer instance,
 * and equals, hashCode and toString each work from the same three fields.
 */
package agency.five.getgreen.shared.network.model.account;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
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

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

import app.domain.StringBuilders;

@Serializable
public final class AuthenticationResponse {
    public static final Companion Companion = new Companion();
    public final String accessToken;
    public final String refreshToken;
    public final String userGuid;

    // Used by the serializer; every bit of seen must be set, as all three fields are required.
    public AuthenticationResponse(int seen, String accessToken, String refreshToken, String userGuid) {
        // Each decoded element sets one bit (accessToken 1, refreshToken 2, userGuid 4), so only 7
        // means all three arrived; for example seen 5 lacks refreshToken, 5 & 7 is 5, and the
        // helper reports the missing field against the descriptor.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, AuthenticationResponseSerializer.descriptor);
            // The helper throws, so this line only marks for the compiler that the branch cannot
            // fall through to the field assignments.
            throw null;
        }
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.userGuid = userGuid;
    }

    @Override
    public final int hashCode() {
        // No field is null here, because the serializer constructor only succeeds once all three
        // strings were decoded; equal objects hash alike since equals compares these same fields.
        int hash = this.accessToken.hashCode() * 31;
        int combined = HashCombiner.combineHash(this.refreshToken, hash, 31);
        return this.userGuid.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendSuffixed(new StringBuilder("AuthenticationResponse(accessToken=").append(this.accessToken)
                .append(", refreshToken=").append(this.refreshToken).append(", userGuid="), this.userGuid, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthenticationResponse)) {
            return false;
        }
        AuthenticationResponse authenticationResponse = (AuthenticationResponse) obj;
        String otherAccessToken = authenticationResponse.accessToken;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal; the order of the
        // checks only decides which mismatch returns first.
        if (!Intrinsics.areEqual(this.accessToken, otherAccessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshToken, authenticationResponse.refreshToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userGuid, authenticationResponse.userGuid)) {
            return false;
        }
        return true;
    }

    public static final class Companion {
        public final KSerializer<AuthenticationResponse> serializer() {
            return AuthenticationResponseSerializer.instance;
        }
    }

    public static final class AuthenticationResponseSerializer implements GeneratedSerializer {
        public static final AuthenticationResponseSerializer instance = new AuthenticationResponseSerializer();
        /**
         * Built once in the static block and shared by decoding, encoding and the missing-field
         * check in the constructor.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Three elements, each added with optional false, so the format treats all of them as
            // required; their indices 0 to 2 are the ones deserialize, serialize and
            // childSerializers rely on.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.account.AuthenticationResponse", instance, 3);
            pluginGeneratedSerialDescriptor.addElement("accessToken", false);
            pluginGeneratedSerialDescriptor.addElement("refreshToken", false);
            pluginGeneratedSerialDescriptor.addElement("userGuid", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Index-aligned with the descriptor: each slot holds the string serializer for the
            // element at that position.
            KSerializer[] elementSerializers = new KSerializer[3];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            elementSerializers[0] = stringSerializer;
            elementSerializers[1] = stringSerializer;
            elementSerializers[2] = stringSerializer;
            return elementSerializers;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            // The returned flag is not used; elements are always read through the index loop
            // below, so they may arrive in any order.
            input.decodeSequentially();
            String accessToken = null;
            int seen = 0;
            String refreshToken = null;
            String userGuid = null;
            int reading = 1;
            while (reading != 0) {
                // A repeated element overwrites the earlier value and leaves its bit set; -1 from
                // this call means the structure has no more elements.
                int index = input.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        accessToken = input.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        refreshToken = input.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        userGuid = input.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                        seen |= 4;
                    } else {
                        // Any index other than 0, 1 or 2 aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = 0;
                }
            }
            // Closes the structure before the constructor runs, so a missing-field exception comes
            // only after the input object has been consumed.
            input.endStructure(pluginGeneratedSerialDescriptor);
            // Absent elements arrive here as null with their bit clear, and the constructor turns
            // that into an exception rather than storing null.
            return new AuthenticationResponse(seen, accessToken, refreshToken, userGuid);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            AuthenticationResponse authenticationResponse = (AuthenticationResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(authenticationResponse, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = AuthenticationResponse.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(pluginGeneratedSerialDescriptor, "serialDesc");
            // All three elements are written, always in index order 0, 1, 2, because none is
            // optional.
            output.encodeStringElement(pluginGeneratedSerialDescriptor, 0, authenticationResponse.accessToken);
            output.encodeStringElement(pluginGeneratedSerialDescriptor, 1, authenticationResponse.refreshToken);
            output.encodeStringElement(pluginGeneratedSerialDescriptor, 2, authenticationResponse.userGuid);
            output.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
