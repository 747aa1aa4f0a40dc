/*
 * Converts JSON objects to and from a string-keyed map of JSON elements, so they pass through a
 * JSON encoder or decoder as an ordinary map. Both directions build a map serializer from the
 * string serializer and JsonElementSerializer and delegate to it. The nested descriptor reports
 * map kind and a fixed serial name, and takes its element count, index lookup and element
 * descriptors from that same map serializer's descriptor. Shared single instances are exposed as
 * static fields.
 */
package app.json2;

import app.util.GeometryUtil;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.MapLikeDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;

public final class JsonObjectSerializer implements KSerializer {
    public final static JsonObjectSerializer instance = new JsonObjectSerializer();
    public final static JsonObjectDescriptor descriptor = JsonObjectDescriptor.instance;

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The value returned by asJsonDecoder is not used; the decoding below still goes through
        // the decoder that was passed in.
        JsonSerializationHelper.asJsonDecoder(decoder);
        // Each key is read as a string and each value by JsonElementSerializer, so nested objects
        // and arrays recurse; the finished map is wrapped in a new JsonObject.
        return new JsonObject((Map)GeometryUtil.mapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.instance).deserialize(decoder));
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonObject jsonObject = (JsonObject)obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(jsonObject, "value");
        JsonSerializationHelper.verifyJsonEncoder(encoder);
        // The JsonObject is handed to the map serializer as it is and written entry by entry, like
        // any other string-to-element map.
        GeometryUtil.mapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.instance).serialize(encoder, jsonObject);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final static class JsonObjectDescriptor implements SerialDescriptor {
        public final static JsonObjectDescriptor instance = new JsonObjectDescriptor();
        public final static String serialName = "kotlinx.serialization.json.JsonObject";
        /**
         * Count, index lookup and element descriptors below all defer to this descriptor, so they
         * stay consistent with the serializer that actually encodes the entries.
         */
        public final MapLikeDescriptor mapDescriptor = GeometryUtil.mapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.instance).descriptor;

        @Override
        public final SerialKind getKind() {
            return StructureKind.MAP.INSTANCE;
        }

        @Override
        public final int getElementsCount() {
            return this.mapDescriptor.elementsCount;
        }

        @Override
        public final String getElementName(int n) {
            // Element names are the position written as text, so index 3 gives "3"; the index is
            // not range-checked here.
            return String.valueOf(n);
        }

        @Override
        public final List<Annotation> getAnnotations() {
            return EmptyList.INSTANCE;
        }

        @Override
        public final String getSerialName() {
            return serialName;
        }

        @Override
        public final boolean isNullable() {
            return false;
        }

        @Override
        public final int getElementIndex(String s) {
            Intrinsics.checkNotNullParameter(s, "name");
            // Turning a name into an index is left entirely to the map descriptor.
            return this.mapDescriptor.getElementIndex(s);
        }

        @Override
        public final boolean isInline() {
            return false;
        }

        @Override
        public final List<Annotation> getElementAnnotations(int n) {
            // The map descriptor is still called, but its answer is dropped and an empty list is
            // always returned.
            this.mapDescriptor.getElementAnnotations(n);
            return EmptyList.INSTANCE;
        }

        @Override
        public final SerialDescriptor getElementDescriptor(int n) {
            return this.mapDescriptor.getElementDescriptor(n);
        }

        @Override
        public final boolean isElementOptional(int n) {
            // Every element is reported as required, whatever the map descriptor would answer.
            this.mapDescriptor.isElementOptional(n);
            return false;
        }
    }
}
