/*
 * Supplies, as a Kotlin no-argument function, the polymorphic serializer for Question that
 * Question.serializers builds lazily on first use.
 */
package agency.five.getgreen.shared.network.model.onboarding;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

public final class SerializersFactory extends Lambda implements Function0 {
    public static final SerializersFactory INSTANCE = new SerializersFactory();

    public SerializersFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // The class array and the serializer array are paired by position: Aspects with
        // AspectSerializer, Zip with ZipSerializer, and so on. Reordering one without the other
        // breaks that pairing, and each subclass is then chosen by its descriptor's serial name.
        return new SealedClassSerializer("agency.five.getgreen.shared.network.model.onboarding.Question", Reflection.getOrCreateKotlinClass(Question.class), new KClass[]{Reflection.getOrCreateKotlinClass(Question.Aspects.class), Reflection.getOrCreateKotlinClass(Question.Zip.class), Reflection.getOrCreateKotlinClass(Question.Neighborhood.class), Reflection.getOrCreateKotlinClass(Question.Homeowner.class), Reflection.getOrCreateKotlinClass(Question.Activities.class)}, new KSerializer[]{Question.Aspects.AspectSerializer.instance, Question.Zip.ZipSerializer.instance, Question.Neighborhood.NeighborhoodSerializer.instance, Question.Homeowner.HomeownerSerializer.instance, Question.Activities.ActivitiesSerializer.instance}, new Annotation[0]);
    }
}
