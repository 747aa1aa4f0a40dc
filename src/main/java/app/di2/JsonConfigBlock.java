/*
 * Configures the kotlinx.serialization Json instance that JsonSerializerInstaller hands to Ktor's
 * KotlinxSerializer. It relaxes decoding of unknown fields and forces default values into encoded
 * output. It also routes polymorphic decoding of RenraRioEntryResponse to
 * DefaultSerializerProvider.
 */
package app.di2;

import agency.five.getgreen.shared.network.model.profile.RenraRioEntryResponse;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.modules.SerializersModuleBuilder;
import serialization.DefaultSerializerProvider;

/**
 * Json builder block used by JsonSerializerInstaller. It sets two builder flags and registers a
 * polymorphic module for RenraRioEntryResponse.
 */
public final class JsonConfigBlock extends Lambda<Unit> implements Function1<JsonBuilder, Unit> {
    public static final JsonConfigBlock INSTANCE = new JsonConfigBlock();

    public JsonConfigBlock() {
        super(1);
    }

    public final void configure(JsonBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$Json");
        // Unknown JSON keys are skipped instead of failing decoding, so extra fields in a response
        // do not break parsing.
        builder.setIgnoreUnknownKeys(true);
        // Properties equal to their defaults are still written when encoding, so serialized bodies
        // include them.
        builder.setEncodeDefaults(true);
        SerializersModuleBuilder moduleBuilder = new SerializersModuleBuilder();
        KClass baseClass = Reflection.getOrCreateKotlinClass(RenraRioEntryResponse.class);
        // No concrete subclasses are registered; only the default serializer provider is used.
        ArrayList<Pair> subclasses = new ArrayList<>();
        DefaultSerializerProvider defaultProvider = DefaultSerializerProvider.INSTANCE;
        // Adding subclass KClass and serializer pairs to the list above registers each of them
        // under the same base class.
        for (Pair pair : subclasses) {
            moduleBuilder.registerPolymorphicSerializer(baseClass, (KClass) pair.getFirst(), (KSerializer) pair.getSecond(), false);
        }
        // With no subclasses registered, every polymorphic RenraRioEntryResponse decode goes
        // through DefaultSerializerProvider, which receives the class discriminator value read
        // from the input.
        moduleBuilder.polymorphicDefaultDeserializer(baseClass, defaultProvider);
        builder.setSerializersModule(moduleBuilder.build());
    }

    @Override
    public final Unit invoke(JsonBuilder builder) {
        configure(builder);
        return Unit.INSTANCE;
    }
}
