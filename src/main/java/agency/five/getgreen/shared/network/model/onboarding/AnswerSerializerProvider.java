/*
 * Supplies the polymorphic serializer for Answer as a no-argument Kotlin function object. The
 * serializer is a SealedClassSerializer that pairs each variant class with that variant's
 * generated serializer. Answer's Lazy calls invoke on first use and keeps the result.
 */
package agency.five.getgreen.shared.network.model.onboarding;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

public final class AnswerSerializerProvider extends Lambda implements Function0 {
    public static final AnswerSerializerProvider INSTANCE = new AnswerSerializerProvider();

    public AnswerSerializerProvider() {
        // 0 is the arity that Lambda expects for a Function0.
        super(0);
    }

    // Builds the serializer that picks the Answer subclass by its serial name.
    @Override
    public final Object invoke() {
        KClass baseClass = Reflection.getOrCreateKotlinClass(Answer.class);
        KClass withOptionsClass = Reflection.getOrCreateKotlinClass(Answer.WithOptions.class);
        KClass withTextClass = Reflection.getOrCreateKotlinClass(Answer.WithText.class);
        // The class array and the serializer array are paired by position, so subclasses[i] must
        // match subclassSerializers[i]. Reordering one without the other would bind a class to the
        // wrong serializer.
        KClass[] subclasses = {withOptionsClass, withTextClass};
        KSerializer[] subclassSerializers = {Answer.WithOptions.WithOptionsSerializer.INSTANCE, Answer.WithText.WithTextSerializer.INSTANCE};
        Annotation[] classAnnotations = new Annotation[0];
        // The base serial name is the fully qualified class name, while each subclass is
        // identified by its own descriptor's serial name.
        return new SealedClassSerializer("agency.five.getgreen.shared.network.model.onboarding.Answer", baseClass, subclasses, subclassSerializers, classAnnotations);
    }
}
