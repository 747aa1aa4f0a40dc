/*
 * Reads and writes JSON primitive values only through the JSON format. Decoding pulls a whole
 * element and rejects anything that is not a primitive. Encoding handles null separately from
 * literal values and hands each to its own serializer. The descriptor is a string-kind primitive
 * with no child elements.
 */
package app.json2;

import app.descriptors.SerialDescriptorBuilders;
import app.descriptors.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonPrimitiveSerializer implements KSerializer {
    public final static JsonPrimitiveSerializer instance = new JsonPrimitiveSerializer();
    public final static SerialDescriptorImpl descriptor = ViewBindings.buildSerialDescriptor("kotlinx.serialization.json.JsonPrimitive", PrimitiveKind.STRING.INSTANCE, new SerialDescriptor[0], SerialDescriptorBuilders.emptyBuilder);

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The full element is decoded first, so an object or array can be detected and reported
        // instead of being misread.
        JsonElement jsonElement = JsonSerializationHelper.asJsonDecoder(decoder).decodeJsonElement();
        if(!(jsonElement instanceof JsonPrimitive)) {
            // The error message names the element's actual Kotlin class, such as a JsonArray, and
            // the element's text is passed along with it.
            throw ViewBindings.jsonError(-1, Intrinsics.stringPlus("Unexpected JSON element, expected JsonPrimitive, had ", Reflection.getOrCreateKotlinClass(jsonElement.getClass())), jsonElement.toString());
        }
        return (JsonPrimitive)jsonElement;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonPrimitive jsonPrimitive = (JsonPrimitive)obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(jsonPrimitive, "value");
        JsonSerializationHelper.verifyJsonEncoder(encoder);
        // JsonNull is itself a JsonPrimitive, so it must be tested before the cast below; it is
        // written through TierAdapter as the shared null instance.
        if(jsonPrimitive instanceof JsonNull) {
            encoder.encodeSerializableValue(TierAdapter.instance, JsonNull.INSTANCE);
            return;
        }
        // Every other primitive is cast to JsonLiteral and written by JsonLiteralSerializer.
        encoder.encodeSerializableValue(JsonLiteralSerializer.instance, (JsonLiteral)jsonPrimitive);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
