/*
 * Builds three ConfigProto values in the static initializer, named "TINK_1_0_0", "TINK_1_1_0" and
 * "TINK". Every build uses a fresh builder and follows the same order: entries go in through o,
 * then n is called, the name is set on the builder's h object, and l produces the result. The
 * first build takes only the matching base and extra entries.
 */
package tink;

import com.google.crypto.tink.shaded.protobuf.v_2;

import crypto.CryptoConfig;
import crypto.aessiv.AesSivRegistration;
import crypto.base.BaseConfigs;
import crypto.extra.ExtraConfigs;
import crypto.proto.ConfigProto;

public final class TinkConfig {
    public static final int VERSION;

static {
        VERSION = 0;

        v_2.a_2 builder = ConfigProto.newBuilder();
        builder.o(BaseConfigs.TINK_1_0_0);
        builder.o(ExtraConfigs.TINK_1_0_0);
        builder.n();
        ConfigProto.setConfigName((ConfigProto) builder.h, "TINK_1_0_0");
        ConfigProto keysetTemplate =
                (ConfigProto) builder.l();

        v_2.a_2 builder1 = ConfigProto.newBuilder();
        builder1.o(BaseConfigs.TINK_1_1_0);
        builder1.o(ExtraConfigs.TINK_1_1_0);
        // The 1.1.0 build also adds the AES-SIV template and the legacy registry; the latest build
        // adds the raw AES-SIV template and the current registry.
        builder1.o(AesSivRegistration.aesSivKeyTemplate);
        builder1.o(CryptoConfig.legacyRegistry);
        builder1.n();
        ConfigProto.setConfigName((ConfigProto) builder1.h, "TINK_1_1_0");
        ConfigProto keysetTemplate1 =
                (ConfigProto) builder1.l();

        v_2.a_2 builder2 = ConfigProto.newBuilder();
        builder2.o(BaseConfigs.LATEST);
        builder2.o(ExtraConfigs.LATEST);
        builder2.o(AesSivRegistration.aesSivRawKeyTemplate);
        builder2.o(CryptoConfig.registry);
        builder2.n();
        ConfigProto.setConfigName((ConfigProto) builder2.h, "TINK");
        ConfigProto keysetTemplate2 =
                (ConfigProto) builder2.l();
}

}
