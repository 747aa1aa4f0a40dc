package agency.five.getgreen.shared.network.model;

import cq.KSerializer;
import cq.Serializable;

import do_.n_2;

import dq.SerialDescriptor;

import eq.CompositeDecoder;
import eq.CompositeEncoder;
import eq.Decoder;
import eq.Encoder;

import fq.PluginGeneratedSerialDescriptor;
import fq.ArrayListSerializer;
import fq.StringSerializer;
import fq.GeneratedSerializer;

import app.domain.o_2;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import np.Intrinsics;

/**
 * The single field "groups" is required and holds plain strings.
 */
@Serializable
public final class UserGroupsResponse {
    public static final Companion Companion = new Companion();

    public final List<String> groups;

    public UserGroupsResponse(int seen, List groups) {
        // Without bit 0 the helper reports "groups" as missing and never returns, so the throw
        // null is not reached.
        if (1 == (seen & 1)) {
            this.groups = groups;
        } else {
            n_2.G(seen, 1, UserGroupsResponseSerializer.descriptor);
            throw null;
        }
    }

    public final String toString() {
        return o_2.a(new StringBuilder("UserGroupsResponse(groups="), this.groups, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UserGroupsResponse) {
            return Intrinsics.a(this.groups, ((UserGroupsResponse) obj).groups);
        }
        return false;
    }

    public final int hashCode() {
        return this.groups.hashCode();
    }

    public static final class Companion {
        public final KSerializer<UserGroupsResponse> serializer() {
            return UserGroupsResponseSerializer.INSTANCE;
        }
    }

    public static final class UserGroupsResponseSerializer implements GeneratedSerializer {

        public static final UserGroupsResponseSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            UserGroupsResponseSerializer userGroupsResponseSerializer = new UserGroupsResponseSerializer();
            INSTANCE = userGroupsResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.UserGroupsResponse", userGroupsResponseSerializer, 1);
            // Index 0, required; an empty array is valid, only a missing key fails.
            pluginGeneratedSerialDescriptor.l("groups", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] c() {
            // Element serializer is the plain string one, so a non-string element fails decoding
            // of the whole object.
            return new KSerializer[]{new ArrayListSerializer<>(StringSerializer.a)};
        }

        @Override
        public final Object d(Decoder decoder) {
            Intrinsics.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.c(pluginGeneratedSerialDescriptor);
            compositeDecoder.P();
            Object groups = null;
            boolean decoding = true;
            int seen = 0;
            while (decoding) {
                int index = compositeDecoder.R(pluginGeneratedSerialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else {
                    // Any index other than 0 raises UnknownFieldException.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The earlier value is handed back in, so a duplicate "groups" key is merged
                    // by the list serializer instead of starting fresh.
                    groups = compositeDecoder.f0(pluginGeneratedSerialDescriptor, 0, new ArrayListSerializer<>(StringSerializer.a), groups);
                    seen |= 1;
                }
            }
            compositeDecoder.b(pluginGeneratedSerialDescriptor);
            return new UserGroupsResponse(seen, (List) groups);
        }

        @Override
        public final void e(Encoder encoder, Object obj) {
            UserGroupsResponse value = (UserGroupsResponse) obj;
            Intrinsics.f(encoder, "encoder");
            Intrinsics.f(value, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.c_5(pluginGeneratedSerialDescriptor);
            Companion companion = UserGroupsResponse.Companion;
            Intrinsics.f(compositeEncoder, "output");
            Intrinsics.f(pluginGeneratedSerialDescriptor, "serialDesc");
            compositeEncoder.l(pluginGeneratedSerialDescriptor, 0, new ArrayListSerializer<>(StringSerializer.a), value.groups);
            compositeEncoder.b(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final SerialDescriptor a() {
            return descriptor;
        }

        @Override
        public final void b() {
        }
    }
}
