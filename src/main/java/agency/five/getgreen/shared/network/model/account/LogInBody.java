/*
 * Carries two strings, usernameOrEmail and password, and maps them to and from a
 * kotlinx.serialization format. Callers build it with the two-string constructor, which rejects
 * null. The nested serializer decodes elements by index into a bit mask and passes that to the
 * other constructor, which requires both bits. The serial order is usernameOrEmail then password,
 * even though the fields are declared the other way round.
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
public final class LogInBody {
    public static final Companion Companion = new Companion();
    public final String password;
    public final String usernameOrEmail;

    // Used by the serializer; both fields are required.
    public LogInBody(int seen, String usernameOrEmail, String password) {
        // usernameOrEmail sets bit 1 and password bit 2; seen 1, for example, gives 1 & 3 = 1, not
        // 3, so the missing password is reported.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, LogInBodySerializer.descriptor);
            throw null;
        }
        this.usernameOrEmail = usernameOrEmail;
        this.password = password;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendSuffixed(new StringBuilder("LogInBody(usernameOrEmail=").append(this.usernameOrEmail)
                .append(", password="), this.password, ')');
    }

    public LogInBody(String usernameOrEmail, String password) {
        // Both checks throw on null, so every instance built here has non-null fields, which
        // hashCode relies on.
        Intrinsics.checkNotNullParameter(usernameOrEmail, "usernameOrEmail");
        Intrinsics.checkNotNullParameter(password, "password");
        this.usernameOrEmail = usernameOrEmail;
        this.password = password;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogInBody)) {
            return false;
        }
        LogInBody logInBody = (LogInBody) obj;
        String otherUsernameOrEmail = logInBody.usernameOrEmail;
        // Null-safe comparison; password is compared only if usernameOrEmail matches.
        if (!Intrinsics.areEqual(this.usernameOrEmail, otherUsernameOrEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, logInBody.password)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For usernameOrEmail "a" (hash 97) and password "b" (hash 98) this gives 97 * 31 + 98 =
        // 3105; swapping the values gives 98 * 31 + 97 = 3135, so field order matters.
        int hash = this.usernameOrEmail.hashCode() * 31;
        return this.password.hashCode() + hash;
    }

    public static final class Companion {
        public final KSerializer<LogInBody> serializer() {
            return LogInBodySerializer.instance;
        }
    }

    public static final class LogInBodySerializer implements GeneratedSerializer {
        public static final LogInBodySerializer instance = new LogInBodySerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Two required elements: index 0 is usernameOrEmail and index 1 is password, the
            // indices that decode and encode use.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.account.LogInBody", instance, 2);
            pluginGeneratedSerialDescriptor.addElement("usernameOrEmail", false);
            pluginGeneratedSerialDescriptor.addElement("password", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The same string serializer serves both elements, in descriptor order.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            // Its result is ignored; the loop below reads elements by index in whatever order they
            // come.
            input.decodeSequentially();
            int seen = 0;
            String password = null;
            String usernameOrEmail = null;
            int reading = 1;
            while (reading != 0) {
                // A repeated element overwrites the earlier value; -1 ends the loop.
                int index = input.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        usernameOrEmail = input.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        password = input.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        seen |= 2;
                    } else {
                        // Any index other than 0 or 1 aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = 0;
                }
            }
            input.endStructure(pluginGeneratedSerialDescriptor);
            // Arguments follow the constructor's order, usernameOrEmail first, not the declaration
            // order of the fields.
            return new LogInBody(seen, usernameOrEmail, password);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            LogInBody logInBody = (LogInBody) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(logInBody, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = LogInBody.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(pluginGeneratedSerialDescriptor, "serialDesc");
            // Written as index 0 then 1, matching the descriptor; both are always written because
            // neither is optional.
            output.encodeStringElement(pluginGeneratedSerialDescriptor, 0, logInBody.usernameOrEmail);
            output.encodeStringElement(pluginGeneratedSerialDescriptor, 1, logInBody.password);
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
