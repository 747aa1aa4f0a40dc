/*
 * JsonFeature configuration that swaps in a KotlinxSerializer. Its Json starts from Json.Default
 * and is then adjusted by JsonConfigBlock.
 */
package app.di2;

import io.ktor.client.features.json.JsonFeature;
import io.ktor.client.features.json.serializer.KotlinxSerializer;
import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JsonSerializerInstaller extends Lambda<Unit> implements Function1<JsonFeature.Config, Unit> {
    public static final JsonSerializerInstaller INSTANCE = new JsonSerializerInstaller();

    public JsonSerializerInstaller() {
        super(1);
    }

    public final void configure(JsonFeature.Config config) {
        Intrinsics.checkNotNullParameter(config, "$this$install");
        // A new Json instance and serializer are built each time configure runs. Json.Default
        // itself is not modified, only used as the starting configuration.
        config.setSerializer(new KotlinxSerializer(JsonKt.Json(Json.Default, JsonConfigBlock.INSTANCE)));
    }

    @Override
    public final Unit invoke(JsonFeature.Config config) {
        configure(config);
        return Unit.INSTANCE;
    }
}
