/*
 * Maps one kind of polymorphic wire entry onto five Java types: four data kinds (Action, Goal,
 * MemberBenefit, ProjectContribution) with the same three string and two int elements, and an
 * element-less Unknown singleton. Each data kind owns a singleton serializer whose descriptor's
 * serial name is the discriminator value that selects it. The base class's Companion lazily builds
 * one SealedClassSerializer that pairs every permitted subclass with its serializer. On decode,
 * that serializer picks the subclass serializer by serial name. The subclass serializer then reads
 * the elements into a bitmask, and the subclass constructor rejects the result unless all five
 * were present.
 */
package agency.five.getgreen.shared.network.model.profile;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * One entry of the earned-leaves ledger, told apart by the "type" key. Sealed so that Kotlin
 * callers (ProfileSourceImpl) can match the subtypes exhaustively. Unknown is not sent by the
 * server: the polymorphic default that app.di2.JsonConfigBlock registers falls back to it for
 * types this list does not know.
 */
@Serializable
public abstract sealed class RenraRioEntryResponse permits RenraRioEntryResponse.Action, RenraRioEntryResponse.Goal, RenraRioEntryResponse.MemberBenefit, RenraRioEntryResponse.ProjectContribution, RenraRioEntryResponse.Unknown {
    /**
     * Entry point for the whole hierarchy: Companion.serializer() hands out the shared sealed
     * serializer held in the lazy field below.
     */
    public static final Companion Companion = new Companion();
    /**
     * PUBLICATION mode lets concurrent first callers each run the factory, but only one result is
     * stored and returned afterwards. The value is typed as Object, so Companion casts it.
     * Building it on first use also defers loading the subclass serializers until a caller needs
     * them.
     */
    private static final Lazy<KSerializer<Object>> serializers = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SealedSerializerFactory.INSTANCE);

    /**
     * Only Unknown reaches this constructor, through its private no-argument constructor; the data
     * kinds call the int overload below.
     */
    public RenraRioEntryResponse() {
    }

    // used by the deserializing constructors of the subclasses
    public RenraRioEntryResponse(int seen) {
    }

    // The four entry kinds share their elements: id, activityTime, title, balanceValue, leafValue.
    static void addEntryElements(PluginGeneratedSerialDescriptor descriptor) {
        // Elements get indices 0 to 4 in the order they are added, and false marks each one as
        // required. The deserialize loops, the encode calls and entryChildSerializers all index by
        // these positions, so reordering here means changing all of them together.
        descriptor.addElement("id", false);
        descriptor.addElement("activityTime", false);
        descriptor.addElement("title", false);
        descriptor.addElement("balanceValue", false);
        descriptor.addElement("leafValue", false);
    }

    /**
     * Position i holds the serializer for element i: strings for indices 0 to 2 and ints for 3 and
     * 4. A fresh array is built on every call, so callers cannot share or alter another caller's
     * copy.
     */
    static KSerializer<?>[] entryChildSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, intSerializer, intSerializer};
    }

    /**
     * Leaves earned for an action completion; every element is required.
     */
    @Serializable
    public static final class Action extends RenraRioEntryResponse {
        /**
         * Static holder so callers can write Action.Companion.serializer() to get the subclass
         * serializer directly, without going through the sealed one.
         */
        public static final Companion Companion = new Companion();

        /**
         * Each field stores the element with the same index. They are final and assigned only in
         * the constructor, so an Action cannot change after it is built.
         */
        public final String id;
        public final String activityTime;
        public final String title;
        public final int balanceValue;
        public final int leafValue;

        public static final class Companion {
            public final KSerializer<Action> serializer() {
                return ActionSerializer.INSTANCE;
            }
        }

        /**
         * Stateless singleton; INSTANCE and descriptor are fixed once, in the static block, and
         * shared by every caller.
         */
        public static final class ActionSerializer implements GeneratedSerializer<Action> {
            public static final ActionSerializer INSTANCE;
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // INSTANCE is assigned before the descriptor is built because the descriptor
                // constructor takes this serializer as its owner.
                ActionSerializer serializer = new ActionSerializer();
                INSTANCE = serializer;
                // The serial name is the "type" value that selects this subclass.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ACTION", serializer, 5);
                // The descriptor was sized for 5 elements, and addEntryElements adds exactly that
                // many; a mismatch would break index lookup.
                addEntryElements(pluginGeneratedSerialDescriptor);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            /**
             * Supplies the element serializers that describe each element's kind, in the same
             * index order as the descriptor.
             */
            @Override
            public final KSerializer<?>[] childSerializers() {
                return entryChildSerializers();
            }

            @Override
            public final Action deserialize(Decoder decoder) {
                // Rejects a null decoder from Java callers with a clear exception before any
                // reading starts.
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder input = decoder.beginStructure(serialDescriptor);
                // The result of decodeSequentially is ignored, so the loop below always asks
                // decodeElementIndex for each element. Keys can therefore arrive in any order:
                // JSON listing leafValue first yields index 4 first.
                input.decodeSequentially();
                boolean reading = true;
                // Bit i is set once element i has been read, so all five give 1+2+4+8+16 = 31. A
                // repeated key overwrites the local variable and sets the same bit again.
                int seen = 0;
                String id = null;
                String activityTime = null;
                String title = null;
                int balanceValue = 0;
                int leafValue = 0;
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    // -1 is CompositeDecoder.DECODE_DONE, meaning the input object has no more
                    // elements to read.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        id = input.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        activityTime = input.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        title = input.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                    } else if (index == 3) {
                        balanceValue = input.decodeIntElement(serialDescriptor, 3);
                        seen |= 8;
                    } else if (index == 4) {
                        leafValue = input.decodeIntElement(serialDescriptor, 4);
                        seen |= 16;
                    } else {
                        // Any index outside 0 to 4 stops decoding with UnknownFieldException
                        // rather than being skipped.
                        throw new UnknownFieldException(index);
                    }
                }
                // Closes the structure opened by beginStructure before the object is built, so the
                // decoder's position is past this entry.
                input.endStructure(serialDescriptor);
                // The bitmask goes to the constructor, which does the completeness check. For
                // example, a missing title leaves seen at 27 and construction fails.
                return new Action(seen, id, activityTime, title, balanceValue, leafValue);
            }

            @Override
            public final void serialize(Encoder encoder, Action value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                // All five elements are written in index order every time; none is treated as
                // optional or skipped.
                output.encodeStringElement(serialDescriptor, 0, value.id);
                output.encodeStringElement(serialDescriptor, 1, value.activityTime);
                output.encodeStringElement(serialDescriptor, 2, value.title);
                output.encodeIntElement(serialDescriptor, 3, value.balanceValue);
                output.encodeIntElement(serialDescriptor, 4, value.leafValue);
                output.endStructure(serialDescriptor);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                // Action takes no type parameters, so there are no type-parameter serializers to
                // report.
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }

        /**
         * Both the serializer and any Java code that builds an Action directly must pass a mask,
         * since this is the only constructor; pass 31 to construct a full value.
         */
        public Action(int seen, String id, String activityTime, String title, int balanceValue, int leafValue) {
            super(seen);
            // Only the low five bits count, and all must be set. With title absent, seen is
            // 1+2+8+16 = 27, 27 & 31 is 27, which differs from 31, so the call below reports the
            // missing elements named in the descriptor.
            if (31 != (seen & 31)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 31, ActionSerializer.descriptor);
                // throwMissingFieldException always throws, so this line is never reached; it only
                // tells Java that the constructor ends here.
                throw null;
            }
            this.id = id;
            this.activityTime = activityTime;
            this.title = title;
            this.balanceValue = balanceValue;
            this.leafValue = leafValue;
        }

        /**
         * Value equality over all five elements. Because the class is final, the instanceof check
         * means only another Action can be equal.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Action)) {
                return false;
            }
            Action that = (Action) other;
            // Intrinsics.areEqual compares the strings with equals and treats two nulls as equal.
            return Intrinsics.areEqual(this.id, that.id)
                    && Intrinsics.areEqual(this.activityTime, that.activityTime)
                    && Intrinsics.areEqual(this.title, that.title)
                    && this.balanceValue == that.balanceValue
                    && this.leafValue == that.leafValue;
        }

        @Override
        public final int hashCode() {
            // Combines the fields in the same order equals compares them, so equal Actions hash
            // equally. Integer.hashCode(x) is just x. The multiply-by-31 steps may overflow and
            // wrap, which is harmless for hashing.
            int result = this.id.hashCode();
            result = result * 31 + this.activityTime.hashCode();
            result = result * 31 + this.title.hashCode();
            result = result * 31 + Integer.hashCode(this.balanceValue);
            return result * 31 + Integer.hashCode(this.leafValue);
        }

        @Override
        public final String toString() {
            // Lists every element by name, so logs can show the whole entry.
            return "Action(id=" + this.id + ", activityTime=" + this.activityTime + ", title=" + this.title
                    + ", balanceValue=" + this.balanceValue + ", leafValue=" + this.leafValue + ')';
        }
    }

    /**
     * Leaves earned for a goal completion bonus; every element is required.
     */
    @Serializable
    public static final class Goal extends RenraRioEntryResponse {
        /**
         * Same holder role as Action's Companion, returning GoalSerializer.
         */
        public static final Companion Companion = new Companion();

        /**
         * Same five elements and indices as Action; only the class and serial name tell a Goal
         * apart.
         */
        public final String id;
        public final String activityTime;
        public final String title;
        public final int balanceValue;
        public final int leafValue;

        public static final class Companion {
            public final KSerializer<Goal> serializer() {
                return GoalSerializer.INSTANCE;
            }
        }

        /**
         * Mirrors ActionSerializer step for step; only the serial name and the class it builds
         * differ.
         */
        public static final class GoalSerializer implements GeneratedSerializer<Goal> {
            public static final GoalSerializer INSTANCE;
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                GoalSerializer serializer = new GoalSerializer();
                INSTANCE = serializer;
                // The serial name is the "type" value that selects this subclass.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("GOAL", serializer, 5);
                // Shares Action's element layout, so a JSON object of this kind carries the same
                // keys.
                addEntryElements(pluginGeneratedSerialDescriptor);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                // Returns a new array from the shared helper, in descriptor index order.
                return entryChildSerializers();
            }

            @Override
            public final Goal deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder input = decoder.beginStructure(serialDescriptor);
                // As in Action, the loop handles keys in any order because the decodeSequentially
                // result is ignored.
                input.decodeSequentially();
                boolean reading = true;
                // Reaches 31 only after all five distinct indices are read.
                int seen = 0;
                String id = null;
                String activityTime = null;
                String title = null;
                int balanceValue = 0;
                int leafValue = 0;
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        id = input.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        activityTime = input.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        title = input.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                    } else if (index == 3) {
                        balanceValue = input.decodeIntElement(serialDescriptor, 3);
                        seen |= 8;
                    } else if (index == 4) {
                        leafValue = input.decodeIntElement(serialDescriptor, 4);
                        seen |= 16;
                    } else {
                        // An unexpected index aborts the decode of this entry.
                        throw new UnknownFieldException(index);
                    }
                }
                input.endStructure(serialDescriptor);
                // The Goal constructor rejects an incomplete mask.
                return new Goal(seen, id, activityTime, title, balanceValue, leafValue);
            }

            @Override
            public final void serialize(Encoder encoder, Goal value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                // Writes the five elements in index order, the same order deserialize expects from
                // the descriptor.
                output.encodeStringElement(serialDescriptor, 0, value.id);
                output.encodeStringElement(serialDescriptor, 1, value.activityTime);
                output.encodeStringElement(serialDescriptor, 2, value.title);
                output.encodeIntElement(serialDescriptor, 3, value.balanceValue);
                output.encodeIntElement(serialDescriptor, 4, value.leafValue);
                output.endStructure(serialDescriptor);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                // No type parameters, hence the shared empty array.
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }

        public Goal(int seen, String id, String activityTime, String title, int balanceValue, int leafValue) {
            super(seen);
            // Same rule as Action: a missing element, for instance leafValue with seen 15, fails
            // the check because 15 is not 31.
            if (31 != (seen & 31)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 31, GoalSerializer.descriptor);
                // Always throws; the next line is unreachable.
                throw null;
            }
            this.id = id;
            this.activityTime = activityTime;
            this.title = title;
            this.balanceValue = balanceValue;
            this.leafValue = leafValue;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // A Goal never equals an Action with the same element values, because the class check
            // comes first.
            if (!(other instanceof Goal)) {
                return false;
            }
            Goal that = (Goal) other;
            return Intrinsics.areEqual(this.id, that.id)
                    && Intrinsics.areEqual(this.activityTime, that.activityTime)
                    && Intrinsics.areEqual(this.title, that.title)
                    && this.balanceValue == that.balanceValue
                    && this.leafValue == that.leafValue;
        }

        @Override
        public final int hashCode() {
            // Same hash formula as Action; equal values of different kinds may share a hash, but
            // equals still tells them apart.
            int result = this.id.hashCode();
            result = result * 31 + this.activityTime.hashCode();
            result = result * 31 + this.title.hashCode();
            result = result * 31 + Integer.hashCode(this.balanceValue);
            return result * 31 + Integer.hashCode(this.leafValue);
        }

        @Override
        public final String toString() {
            // The prefix names the kind, so otherwise identical entries print differently.
            return "Goal(id=" + this.id + ", activityTime=" + this.activityTime + ", title=" + this.title
                    + ", balanceValue=" + this.balanceValue + ", leafValue=" + this.leafValue + ')';
        }
    }

    /**
     * Leaves earned for a membership benefit; every element is required.
     */
    @Serializable
    public static final class MemberBenefit extends RenraRioEntryResponse {
        /**
         * Holder returning MemberBenefitSerializer.
         */
        public static final Companion Companion = new Companion();

        public final String id;
        public final String activityTime;
        public final String title;
        public final int balanceValue;
        public final int leafValue;

        public static final class Companion {
            public final KSerializer<MemberBenefit> serializer() {
                return MemberBenefitSerializer.INSTANCE;
            }
        }

        /**
         * Same decode and encode steps as ActionSerializer, under a different serial name.
         */
        public static final class MemberBenefitSerializer implements GeneratedSerializer<MemberBenefit> {
            public static final MemberBenefitSerializer INSTANCE;
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                MemberBenefitSerializer serializer = new MemberBenefitSerializer();
                INSTANCE = serializer;
                // The serial name is the "type" value that selects this subclass.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("MEMBER_BENEFIT", serializer, 5);
                // Same five required elements as the other data kinds.
                addEntryElements(pluginGeneratedSerialDescriptor);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                return entryChildSerializers();
            }

            @Override
            public final MemberBenefit deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder input = decoder.beginStructure(serialDescriptor);
                // The result is unused, so decoding always goes through the index loop.
                input.decodeSequentially();
                boolean reading = true;
                // Bitmask of elements read so far.
                int seen = 0;
                String id = null;
                String activityTime = null;
                String title = null;
                int balanceValue = 0;
                int leafValue = 0;
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        id = input.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        activityTime = input.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        title = input.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                    } else if (index == 3) {
                        balanceValue = input.decodeIntElement(serialDescriptor, 3);
                        seen |= 8;
                    } else if (index == 4) {
                        leafValue = input.decodeIntElement(serialDescriptor, 4);
                        seen |= 16;
                    } else {
                        // Indices beyond 4 raise UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
                input.endStructure(serialDescriptor);
                // Completeness is checked in the constructor, not here.
                return new MemberBenefit(seen, id, activityTime, title, balanceValue, leafValue);
            }

            @Override
            public final void serialize(Encoder encoder, MemberBenefit value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                // All five elements are written, with no default skipping.
                output.encodeStringElement(serialDescriptor, 0, value.id);
                output.encodeStringElement(serialDescriptor, 1, value.activityTime);
                output.encodeStringElement(serialDescriptor, 2, value.title);
                output.encodeIntElement(serialDescriptor, 3, value.balanceValue);
                output.encodeIntElement(serialDescriptor, 4, value.leafValue);
                output.endStructure(serialDescriptor);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                // No type parameters.
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }

        public MemberBenefit(int seen, String id, String activityTime, String title, int balanceValue, int leafValue) {
            super(seen);
            // The low five bits of seen must all be set; any higher bits are ignored.
            if (31 != (seen & 31)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 31, MemberBenefitSerializer.descriptor);
                // Unreachable after the throwing call above.
                throw null;
            }
            this.id = id;
            this.activityTime = activityTime;
            this.title = title;
            this.balanceValue = balanceValue;
            this.leafValue = leafValue;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Only another MemberBenefit can be equal.
            if (!(other instanceof MemberBenefit)) {
                return false;
            }
            MemberBenefit that = (MemberBenefit) other;
            return Intrinsics.areEqual(this.id, that.id)
                    && Intrinsics.areEqual(this.activityTime, that.activityTime)
                    && Intrinsics.areEqual(this.title, that.title)
                    && this.balanceValue == that.balanceValue
                    && this.leafValue == that.leafValue;
        }

        @Override
        public final int hashCode() {
            // Hash built from the same fields, in the same order, as equals uses.
            int result = this.id.hashCode();
            result = result * 31 + this.activityTime.hashCode();
            result = result * 31 + this.title.hashCode();
            result = result * 31 + Integer.hashCode(this.balanceValue);
            return result * 31 + Integer.hashCode(this.leafValue);
        }

        @Override
        public final String toString() {
            // The string starts with the kind's name, followed by each element.
            return "MemberBenefit(id=" + this.id + ", activityTime=" + this.activityTime + ", title=" + this.title
                    + ", balanceValue=" + this.balanceValue + ", leafValue=" + this.leafValue + ')';
        }
    }

    /**
     * Leaves earned for a contribution to a project; every element is required.
     */
    @Serializable
    public static final class ProjectContribution extends RenraRioEntryResponse {
        /**
         * Holder returning ProjectContributionSerializer.
         */
        public static final Companion Companion = new Companion();

        public final String id;
        public final String activityTime;
        public final String title;
        public final int balanceValue;
        public final int leafValue;

        public static final class Companion {
            public final KSerializer<ProjectContribution> serializer() {
                return ProjectContributionSerializer.INSTANCE;
            }
        }

        /**
         * Fourth copy of the shared decode and encode steps; a layout change must be repeated in
         * all four serializers.
         */
        public static final class ProjectContributionSerializer implements GeneratedSerializer<ProjectContribution> {
            public static final ProjectContributionSerializer INSTANCE;
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                ProjectContributionSerializer serializer = new ProjectContributionSerializer();
                INSTANCE = serializer;
                // The serial name is the "type" value that selects this subclass.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("PROJECT_CONTRIBUTION", serializer, 5);
                // Same element names and required flags as the other kinds.
                addEntryElements(pluginGeneratedSerialDescriptor);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                return entryChildSerializers();
            }

            @Override
            public final ProjectContribution deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder input = decoder.beginStructure(serialDescriptor);
                // Keys are matched by index, in any order.
                input.decodeSequentially();
                boolean reading = true;
                // Bit i marks element i as read.
                int seen = 0;
                String id = null;
                String activityTime = null;
                String title = null;
                int balanceValue = 0;
                int leafValue = 0;
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        id = input.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        activityTime = input.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        title = input.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                    } else if (index == 3) {
                        balanceValue = input.decodeIntElement(serialDescriptor, 3);
                        seen |= 8;
                    } else if (index == 4) {
                        leafValue = input.decodeIntElement(serialDescriptor, 4);
                        seen |= 16;
                    } else {
                        // Unknown indices stop decoding.
                        throw new UnknownFieldException(index);
                    }
                }
                input.endStructure(serialDescriptor);
                // Construction fails unless all five bits are set.
                return new ProjectContribution(seen, id, activityTime, title, balanceValue, leafValue);
            }

            @Override
            public final void serialize(Encoder encoder, ProjectContribution value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                // Written in index order, matching the descriptor.
                output.encodeStringElement(serialDescriptor, 0, value.id);
                output.encodeStringElement(serialDescriptor, 1, value.activityTime);
                output.encodeStringElement(serialDescriptor, 2, value.title);
                output.encodeIntElement(serialDescriptor, 3, value.balanceValue);
                output.encodeIntElement(serialDescriptor, 4, value.leafValue);
                output.endStructure(serialDescriptor);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                // No type parameters.
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }

        public ProjectContribution(int seen, String id, String activityTime, String title, int balanceValue, int leafValue) {
            super(seen);
            // Any mask lacking one of bits 1, 2, 4, 8 or 16 fails here.
            if (31 != (seen & 31)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 31, ProjectContributionSerializer.descriptor);
                // Unreachable after the throwing call.
                throw null;
            }
            this.id = id;
            this.activityTime = activityTime;
            this.title = title;
            this.balanceValue = balanceValue;
            this.leafValue = leafValue;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Class check first, so entries of other kinds are never equal.
            if (!(other instanceof ProjectContribution)) {
                return false;
            }
            ProjectContribution that = (ProjectContribution) other;
            return Intrinsics.areEqual(this.id, that.id)
                    && Intrinsics.areEqual(this.activityTime, that.activityTime)
                    && Intrinsics.areEqual(this.title, that.title)
                    && this.balanceValue == that.balanceValue
                    && this.leafValue == that.leafValue;
        }

        @Override
        public final int hashCode() {
            // Same hash formula as the other kinds.
            int result = this.id.hashCode();
            result = result * 31 + this.activityTime.hashCode();
            result = result * 31 + this.title.hashCode();
            result = result * 31 + Integer.hashCode(this.balanceValue);
            return result * 31 + Integer.hashCode(this.leafValue);
        }

        @Override
        public final String toString() {
            // Names the kind and each element.
            return "ProjectContribution(id=" + this.id + ", activityTime=" + this.activityTime + ", title=" + this.title
                    + ", balanceValue=" + this.balanceValue + ", leafValue=" + this.leafValue + ')';
        }
    }

    /**
     * Entry of a kind this app does not know; it has no elements.
     */
    @Serializable
    public static final class Unknown extends RenraRioEntryResponse {
        /**
         * The single instance. The private constructor stops other code from making more, so
         * identity comparison identifies this kind.
         */
        public static final Unknown INSTANCE = new Unknown();
        /**
         * Same PUBLICATION lazy pattern as the base serializer; the ObjectSerializer is built on
         * the first call to serializer().
         */
        private static final Lazy<KSerializer<Object>> cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, UnknownSerializerFactory.INSTANCE);

        /**
         * Uses the base no-argument constructor, since there is no element mask to check.
         */
        private Unknown() {
        }

        /**
         * The lazy field holds the serializer as Object, so this casts it back to the Unknown
         * type.
         */
        public final KSerializer<Unknown> serializer() {
            return (KSerializer) cachedSerializer.getValue();
        }

        @Override
        public final String toString() {
            // Constant text, because the singleton has no elements to print.
            return "Unknown";
        }
    }

    /**
     * Factory passed to the Unknown lazy; it runs only when that lazy is first read.
     */
    static final class UnknownSerializerFactory extends Lambda implements Function0 {
        static final UnknownSerializerFactory INSTANCE = new UnknownSerializerFactory();

        UnknownSerializerFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // ObjectSerializer writes an empty structure under the serial name UNKNOWN. On decode
            // it returns the given INSTANCE, so reading never creates a second Unknown.
            return new ObjectSerializer("UNKNOWN", Unknown.INSTANCE, new Annotation[0]);
        }
    }

    /**
     * Factory passed to the base lazy; it runs when the first caller asks the Companion for the
     * sealed serializer.
     */
    static final class SealedSerializerFactory extends Lambda implements Function0 {
        static final SealedSerializerFactory INSTANCE = new SealedSerializerFactory();

        SealedSerializerFactory() {
            super(0);
        }

        // Subclasses and their serializers are paired by position.
        @Override
        public final Object invoke() {
            // The base's serial name is its qualified class name. Subclass serial names come from
            // each serializer's descriptor: ACTION, GOAL, MEMBER_BENEFIT, PROJECT_CONTRIBUTION and
            // UNKNOWN, which must all differ so each type value maps to one subclass. A new
            // subclass must be added to the permits list and to both arrays at the same position.
            // Calling Unknown's serializer() here also forces its lazy field.
            return new SealedClassSerializer("agency.five.getgreen.shared.network.model.profile.RenraRioEntryResponse", Reflection.getOrCreateKotlinClass(RenraRioEntryResponse.class), new KClass[]{Reflection.getOrCreateKotlinClass(RenraRioEntryResponse.Action.class), Reflection.getOrCreateKotlinClass(RenraRioEntryResponse.Goal.class), Reflection.getOrCreateKotlinClass(RenraRioEntryResponse.MemberBenefit.class), Reflection.getOrCreateKotlinClass(RenraRioEntryResponse.ProjectContribution.class), Reflection.getOrCreateKotlinClass(RenraRioEntryResponse.Unknown.class)}, new KSerializer[]{RenraRioEntryResponse.Action.ActionSerializer.INSTANCE, RenraRioEntryResponse.Goal.GoalSerializer.INSTANCE, RenraRioEntryResponse.MemberBenefit.MemberBenefitSerializer.INSTANCE, RenraRioEntryResponse.ProjectContribution.ProjectContributionSerializer.INSTANCE, RenraRioEntryResponse.Unknown.INSTANCE.serializer()}, new Annotation[0]);
        }
    }

    /**
     * Static holder, so Java and Kotlin callers reach the hierarchy's serializer as
     * RenraRioEntryResponse.Companion.serializer().
     */
    public static final class Companion {
        public final KSerializer<RenraRioEntryResponse> serializer() {
            // The first call builds the SealedClassSerializer through the factory; later calls
            // return the stored instance cast to the base type.
            return (KSerializer) RenraRioEntryResponse.serializers.getValue();
        }
    }
}
