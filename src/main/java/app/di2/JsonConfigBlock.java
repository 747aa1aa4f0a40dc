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
import serialization.DefaultSerializerProvider;

/**
 * Json builder block used by JsonSerializerInstaller. It sets two builder flags and registers a
 * polymorphic module for RenraRioEntryResponse.
 */
public final class JsonConfigBlock extends Lambda implements Function1<gq.c_2, Unit> {
    public static final JsonConfigBlock INSTANCE = new JsonConfigBlock();

    public JsonConfigBlock() {
        super(1);
    }

    public final void configure(gq.c_2 builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$Json");
        builder.c = true;
        builder.a = true;
        iq.e_2 moduleBuilder = new iq.e_2();
        KClass baseClass = Reflection.getOrCreateKotlinClass(RenraRioEntryResponse.class);
        // No concrete subclasses are registered; only the default serializer provider is used.
        ArrayList<Pair> subclasses = new ArrayList<>();
        DefaultSerializerProvider defaultProvider = DefaultSerializerProvider.INSTANCE;
        for (Pair pair : subclasses) {
            iq.e_2.b(moduleBuilder, baseClass, (tp.c_2) pair.getFirst(), (cq.b_2) pair.getSecond());
        }
        // The default provider is registered after the subclasses and handles values that no
        // registered subclass matches.
        moduleBuilder.a(baseClass, defaultProvider);
        // Replaces the builder's serializers module with the one just built.
        builder.m = new iq.b_2(moduleBuilder.a, moduleBuilder.b, moduleBuilder.c, moduleBuilder.d);
    }

    @Override
    public final Unit invoke(gq.c_2 builder) {
        configure(builder);
        return Unit.INSTANCE;
    }
}
