/*
 * Holds a user profile payload and converts it to and from kotlinx.serialization encoders and
 * decoders. The nested Serializer builds one 23-element descriptor, and the position of each
 * element in it is the index used by serialize, deserialize and childSerializers. The same
 * position gives the bit set in the read mask passed to the constructor. Decoding collects
 * elements in whatever order the decoder yields them, records each index read as a bit, then hands
 * the values and the mask to the constructor. The constructor rejects a missing required element
 * and fills defaults for absent optional ones. Encoding writes fields back in index order, and
 * equals, hashCode and toString cover all 23 fields.
 */
package agency.five.getgreen.shared.network.model.profile;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import agency.five.getgreen.shared.network.model.actions.response.ActionActivityResponse;
import agency.five.getgreen.shared.network.model.subscription.ServiceCodeResponse;

import app.items.HashUtils;
import app.domain.HashCombiner;
import app.domain.HashCombiner;

import kotlin.collections.EmptyList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Every field is public final and is assigned only by the constructor below, which expects the
 * read mask built by Serializer.deserialize as its first argument.
 */
@Serializable
public final class ProfileResponse {

    /**
     * Lets callers fetch the serializer through Companion.serializer(), which always returns the
     * shared Serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();

    /**
     * Fields are declared alphabetically, which is not the wire order. The descriptor index
     * decides encoding and decoding order, and it is also the order followed by equals, hashCode
     * and toString.
     */
    public final List<ProfileActivityResponse> activities;
    /**
     * Travels under the wire key activityChallenges (index 17, bit 131072) and defaults to an
     * empty list when absent.
     */
    public final List<ActionActivityResponse> activityActions;
    public final List<ProfileLeavesByCategoryResponse> activityCategories;
    public final int activityLeaves;
    /**
     * Travels under the wire key authType (index 22). It is required and is compared by reference
     * in equals.
     */
    public final AuthenticationTypeResponse authenticationType;
    public final String backgroundImage;
    /**
     * Travels under the wire key completeGoals (index 18, bit 262144) and defaults to an empty
     * list when absent.
     */
    public final List<AchievementResponse> completedGoals;
    public final String endDate;
    public final int leavesThisMonth;
    public final String location;
    public final String nameInitial;
    /**
     * Printed by toString under the label partnerId, while its wire key is partnerCode.
     */
    public final String partnerCode;
    /**
     * The only nullable element. It is null when the input lacks profileImage or carries an
     * explicit null.
     */
    public final String profileImage;
    public final String startDate;
    /**
     * Travels under the wire key totalCompleteActions (index 12, bit 4096) and defaults to 0 when
     * absent.
     */
    public final int totalActions;
    public final int totalBadges;
    public final int totalLeaves;
    public final String userGuid;
    public final String userName;
    public final ServiceCodeResponse userServiceCode;
    public final String userTierStartDate;
    public final String zipCode;
    public final String timeAdded;

    public static final class Companion {
        /**
         * Returns the singleton rather than a new serializer, so every caller shares the one
         * static descriptor.
         */
        public final KSerializer<ProfileResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Converts ProfileResponse to and from kotlinx.serialization formats. serialize and
     * deserialize work element by element against the descriptor indices, and childSerializers
     * reports the serializer behind each index.
     */
    public static final class Serializer implements GeneratedSerializer {

        /**
         * The singleton is created before the static block runs, because that block passes
         * INSTANCE to the descriptor as its owning serializer.
         */
        public static final Serializer INSTANCE = new Serializer();

        /**
         * Shared by all methods below; its element indices 0 to 22 must stay aligned with every
         * switch case, bit value and child-serializer slot.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Each addElement call takes the next index, and the name is the wire key. True marks
            // an element that may be absent and then falls back to a default. Inserting or
            // reordering a call shifts every index and bit used below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.profile.ProfileResponse", INSTANCE, 23);
            pluginGeneratedSerialDescriptor.addElement("userGuid", false);
            pluginGeneratedSerialDescriptor.addElement("backgroundImage", false);
            // Optional, so a payload without profileImage still decodes, leaving the field null.
            pluginGeneratedSerialDescriptor.addElement("profileImage", true);
            pluginGeneratedSerialDescriptor.addElement("userTierStartDate", false);
            pluginGeneratedSerialDescriptor.addElement("userServiceCode", false);
            pluginGeneratedSerialDescriptor.addElement("timeAdded", false);
            pluginGeneratedSerialDescriptor.addElement("userName", false);
            pluginGeneratedSerialDescriptor.addElement("nameInitial", false);
            pluginGeneratedSerialDescriptor.addElement("partnerCode", false);
            pluginGeneratedSerialDescriptor.addElement("zipCode", false);
            pluginGeneratedSerialDescriptor.addElement("location", false);
            pluginGeneratedSerialDescriptor.addElement("totalLeaves", true);
            // The wire key differs from the field name: this element fills totalActions.
            pluginGeneratedSerialDescriptor.addElement("totalCompleteActions", true);
            pluginGeneratedSerialDescriptor.addElement("totalBadges", true);
            pluginGeneratedSerialDescriptor.addElement("startDate", false);
            pluginGeneratedSerialDescriptor.addElement("endDate", false);
            pluginGeneratedSerialDescriptor.addElement("activities", true);
            // The wire key activityChallenges fills the activityActions field.
            pluginGeneratedSerialDescriptor.addElement("activityChallenges", true);
            // The wire key completeGoals fills the completedGoals field.
            pluginGeneratedSerialDescriptor.addElement("completeGoals", true);
            pluginGeneratedSerialDescriptor.addElement("activityLeaves", true);
            pluginGeneratedSerialDescriptor.addElement("leavesThisMonth", true);
            pluginGeneratedSerialDescriptor.addElement("activityCategories", true);
            // The last element and required: a payload without authType fails in the constructor's
            // mask check, since bit 4194304 is in the required mask.
            pluginGeneratedSerialDescriptor.addElement("authType", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Writes the value as one structure. Required elements are always written. Each optional
         * element is written only if the encoder asks for defaults or the value differs from its
         * default: null, 0 or an empty list.
         */
        @Override
        public final void serialize(Encoder encoder, Object obj) {
            ProfileResponse profileResponse = (ProfileResponse) obj;
            // These checks throw for a null encoder or value before any output is started.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(profileResponse, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            // Every element write goes through this composite encoder, and it must be closed with
            // endStructure after the last one.
            CompositeEncoder output = encoder.beginStructure(serialDesc);

            Companion companion = Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");

            // Required string elements are written unconditionally in index order, with no default
            // check.
            output.encodeStringElement(serialDesc, 0, profileResponse.userGuid);
            output.encodeStringElement(serialDesc, 1, profileResponse.backgroundImage);

            // Optional fields still holding their default are written only when the output asks for defaults
            if (output.shouldEncodeElementDefault(serialDesc, 2) || profileResponse.profileImage != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, profileResponse.profileImage);
            }

            output.encodeStringElement(serialDesc, 3, profileResponse.userTierStartDate);
            // The nested service code is delegated to its own serializer, using the same
            // descriptor index 4.
            output.encodeSerializableElement(serialDesc, 4, ServiceCodeResponse.ServiceCodeResponseSerializer.INSTANCE, profileResponse.userServiceCode);
            output.encodeStringElement(serialDesc, 5, profileResponse.timeAdded);
            output.encodeStringElement(serialDesc, 6, profileResponse.userName);
            output.encodeStringElement(serialDesc, 7, profileResponse.nameInitial);
            output.encodeStringElement(serialDesc, 8, profileResponse.partnerCode);
            output.encodeStringElement(serialDesc, 9, profileResponse.zipCode);
            output.encodeStringElement(serialDesc, 10, profileResponse.location);

            // With default encoder settings a zero count is omitted: totalLeaves = 0 writes
            // nothing, and decoding restores 0 because bit 2048 stays clear.
            if (output.shouldEncodeElementDefault(serialDesc, 11) || profileResponse.totalLeaves != 0) {
                output.encodeIntElement(serialDesc, 11, profileResponse.totalLeaves);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 12) || profileResponse.totalActions != 0) {
                output.encodeIntElement(serialDesc, 12, profileResponse.totalActions);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 13) || profileResponse.totalBadges != 0) {
                output.encodeIntElement(serialDesc, 13, profileResponse.totalBadges);
            }

            output.encodeStringElement(serialDesc, 14, profileResponse.startDate);
            output.encodeStringElement(serialDesc, 15, profileResponse.endDate);

            // Intrinsics.areEqual calls equals, and by the java.util.List contract any empty list
            // equals EmptyList. So an empty ArrayList is also treated as the default and skipped.
            if (output.shouldEncodeElementDefault(serialDesc, 16) || !Intrinsics.areEqual(profileResponse.activities, EmptyList.INSTANCE)) {
                // A fresh ArrayListSerializer wraps the element serializer on each call. The same
                // wrapping appears in deserialize and childSerializers, and all three must agree.
                output.encodeSerializableElement(serialDesc, 16, new ArrayListSerializer(ProfileActivityResponse.ProfileActivityResponseSerializer.INSTANCE), profileResponse.activities);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 17) || !Intrinsics.areEqual(profileResponse.activityActions, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDesc, 17, new ArrayListSerializer(ActionActivityResponse.ActionActivityResponseSerializer.INSTANCE), profileResponse.activityActions);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 18) || !Intrinsics.areEqual(profileResponse.completedGoals, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDesc, 18, new ArrayListSerializer(AchievementResponse.Serializer.INSTANCE), profileResponse.completedGoals);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 19) || profileResponse.activityLeaves != 0) {
                output.encodeIntElement(serialDesc, 19, profileResponse.activityLeaves);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 20) || profileResponse.leavesThisMonth != 0) {
                output.encodeIntElement(serialDesc, 20, profileResponse.leavesThisMonth);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 21) || !Intrinsics.areEqual(profileResponse.activityCategories, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDesc, 21, new ArrayListSerializer(ProfileLeavesByCategoryResponse.ProfileLeavesByCategoryResponseSerializer.INSTANCE), profileResponse.activityCategories);
            }

            // The authentication type is required and always written last. endStructure then
            // closes the structure opened above.
            output.encodeSerializableElement(serialDesc, 22, AuthenticationTypeResponse.Serializer.INSTANCE, profileResponse.authenticationType);
            output.endStructure(serialDesc);
        }

        /**
         * Reads one structure. It loops over decoder-supplied indices, stores each value in a
         * local and sets bit 1 << index in seen. The mask and the values then go to the
         * constructor, which validates and applies defaults.
         */
        @Override
        public final Object deserialize(Decoder decoder) {
            // Fails on a null decoder before any input is read.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = Serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            beginStructure.decodeSequentially();

            // Locals start at null or 0. Elements that are never read keep these values, and the
            // constructor replaces them with defaults by checking the mask, not by checking the
            // locals.
            String userGuid = null;
            String backgroundImage = null;
            // Serializable elements are held as Object so the previous value can be handed back to
            // the decoder and cast only once, at construction.
            Object profileImage = null;
            String userTierStartDate = null;
            Object userServiceCode = null;
            String timeAdded = null;
            String userName = null;
            String nameInitial = null;
            String partnerCode = null;
            String zipCode = null;
            String location = null;
            int totalLeaves = 0;
            int totalActions = 0;
            int totalBadges = 0;
            String startDate = null;
            String endDate = null;
            Object activities = null;
            Object activityActions = null;
            Object completedGoals = null;
            int activityLeaves = 0;
            int leavesThisMonth = 0;
            Object activityCategories = null;
            Object authenticationType = null;
            // bit n is set once element n has been read
            int seen = 0;
            // The loop ends only when the decoder reports there are no more elements. An exception
            // from any decode call ends it early, and then no instance is built.
            boolean reading = true;
            while (reading) {
                // Elements arrive in input order, not descriptor order, so each case must stand on
                // its own. If a key repeats, the later value overwrites the earlier one and the
                // bit is simply set again.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    // -1 is the decoder's "done" signal (CompositeDecoder.DECODE_DONE).
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        userGuid = beginStructure.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        backgroundImage = beginStructure.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // The value read so far is passed back as the old value, so a repeated
                        // profileImage key goes through the decoder's own merge or overwrite step.
                        profileImage = beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, profileImage);
                        seen |= 4;
                        break;
                    case 3:
                        userTierStartDate = beginStructure.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        // The nested service code is decoded by its own serializer; bit 16 marks
                        // it present for the required-field check.
                        userServiceCode = beginStructure.decodeSerializableElement(descriptor, 4, ServiceCodeResponse.ServiceCodeResponseSerializer.INSTANCE, userServiceCode);
                        seen |= 16;
                        break;
                    case 5:
                        timeAdded = beginStructure.decodeStringElement(descriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        userName = beginStructure.decodeStringElement(descriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        nameInitial = beginStructure.decodeStringElement(descriptor, 7);
                        seen |= 128;
                        break;
                    case 8:
                        partnerCode = beginStructure.decodeStringElement(descriptor, 8);
                        seen |= 256;
                        break;
                    case 9:
                        zipCode = beginStructure.decodeStringElement(descriptor, 9);
                        seen |= 512;
                        break;
                    case 10:
                        location = beginStructure.decodeStringElement(descriptor, 10);
                        seen |= 1024;
                        break;
                    case 11:
                        totalLeaves = beginStructure.decodeIntElement(descriptor, 11);
                        seen |= 2048;
                        break;
                    case 12:
                        totalActions = beginStructure.decodeIntElement(descriptor, 12);
                        seen |= 4096;
                        break;
                    case 13:
                        totalBadges = beginStructure.decodeIntElement(descriptor, 13);
                        seen |= 8192;
                        break;
                    case 14:
                        startDate = beginStructure.decodeStringElement(descriptor, 14);
                        seen |= 16384;
                        break;
                    case 15:
                        endDate = beginStructure.decodeStringElement(descriptor, 15);
                        seen |= 32768;
                        break;
                    case 16:
                        // A list element is decoded with a fresh ArrayListSerializer, and its
                        // presence sets bit 65536 so the constructor keeps it instead of the empty
                        // default.
                        activities = beginStructure.decodeSerializableElement(descriptor, 16, new ArrayListSerializer(ProfileActivityResponse.ProfileActivityResponseSerializer.INSTANCE), activities);
                        seen |= 65536;
                        break;
                    case 17:
                        activityActions = beginStructure.decodeSerializableElement(descriptor, 17, new ArrayListSerializer(ActionActivityResponse.ActionActivityResponseSerializer.INSTANCE), activityActions);
                        seen |= 131072;
                        break;
                    case 18:
                        completedGoals = beginStructure.decodeSerializableElement(descriptor, 18, new ArrayListSerializer(AchievementResponse.Serializer.INSTANCE), completedGoals);
                        seen |= 262144;
                        break;
                    case 19:
                        activityLeaves = beginStructure.decodeIntElement(descriptor, 19);
                        seen |= 524288;
                        break;
                    case 20:
                        leavesThisMonth = beginStructure.decodeIntElement(descriptor, 20);
                        seen |= 1048576;
                        break;
                    case 21:
                        activityCategories = beginStructure.decodeSerializableElement(descriptor, 21, new ArrayListSerializer(ProfileLeavesByCategoryResponse.ProfileLeavesByCategoryResponseSerializer.INSTANCE), activityCategories);
                        seen |= 2097152;
                        break;
                    case 22:
                        // Reading authType sets bit 4194304, the highest bit in the required mask.
                        authenticationType = beginStructure.decodeSerializableElement(descriptor, 22, AuthenticationTypeResponse.Serializer.INSTANCE, authenticationType);
                        seen |= 4194304;
                        break;
                    // Any index outside 0 to 22 is rejected with UnknownFieldException rather than
                    // skipped.
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // The structure is closed before construction, so a missing-field error from the
            // constructor is raised after all input has been consumed.
            beginStructure.endStructure(descriptor);
            // Casts restore the declared types of the Object-typed locals. Absent elements are
            // passed as null or 0 and replaced by defaults inside the constructor.
            return new ProfileResponse(seen, userGuid, backgroundImage, (String) profileImage, userTierStartDate, (ServiceCodeResponse) userServiceCode, timeAdded, userName, nameInitial, partnerCode, zipCode, location, totalLeaves, totalActions, totalBadges, startDate, endDate, (List) activities, (List) activityActions, (List) completedGoals, activityLeaves, leavesThisMonth, (List) activityCategories, (AuthenticationTypeResponse) authenticationType);
        }

        /**
         * Returns one serializer per descriptor index, in the same order. Slot 2 is wrapped as
         * nullable to match the nullable profileImage, and the list slots use the same element
         * serializers as serialize and deserialize.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer[] kSerializerArr = new KSerializer[23];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            kSerializerArr[0] = stringSerializer;
            kSerializerArr[1] = stringSerializer;
            // Only slot 2 is nullable, matching the nullable encode and decode calls used for
            // profileImage.
            kSerializerArr[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            kSerializerArr[3] = stringSerializer;
            kSerializerArr[4] = ServiceCodeResponse.ServiceCodeResponseSerializer.INSTANCE;
            kSerializerArr[5] = stringSerializer;
            kSerializerArr[6] = stringSerializer;
            kSerializerArr[7] = stringSerializer;
            kSerializerArr[8] = stringSerializer;
            kSerializerArr[9] = stringSerializer;
            kSerializerArr[10] = stringSerializer;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            kSerializerArr[11] = intSerializer;
            kSerializerArr[12] = intSerializer;
            kSerializerArr[13] = intSerializer;
            kSerializerArr[14] = stringSerializer;
            kSerializerArr[15] = stringSerializer;
            kSerializerArr[16] = new ArrayListSerializer(ProfileActivityResponse.ProfileActivityResponseSerializer.INSTANCE);
            kSerializerArr[17] = new ArrayListSerializer(ActionActivityResponse.ActionActivityResponseSerializer.INSTANCE);
            kSerializerArr[18] = new ArrayListSerializer(AchievementResponse.Serializer.INSTANCE);
            kSerializerArr[19] = intSerializer;
            kSerializerArr[20] = intSerializer;
            kSerializerArr[21] = new ArrayListSerializer(ProfileLeavesByCategoryResponse.ProfileLeavesByCategoryResponseSerializer.INSTANCE);
            kSerializerArr[22] = AuthenticationTypeResponse.Serializer.INSTANCE;
            return kSerializerArr;
        }

        /**
         * Returns the static descriptor shared by serialize, deserialize and childSerializers.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * ProfileResponse has no type parameters, so the array is empty.
         */
        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Builds an instance from decoded values plus the mask of indices actually read. Required
     * elements are checked against the mask first. Each optional element then takes its argument
     * only when its bit is set, and otherwise its default: null, 0 or the shared empty list.
     */
    public ProfileResponse(int seen, String userGuid, String backgroundImage, String profileImage, String userTierStartDate, ServiceCodeResponse userServiceCode, String timeAdded, String userName, String nameInitial, String partnerCode, String zipCode, String location, int totalLeaves, int totalActions, int totalBadges, String startDate, String endDate, List<ProfileActivityResponse> activities, List<ActionActivityResponse> activityActions, List<AchievementResponse> completedGoals, int activityLeaves, int leavesThisMonth, List<ProfileLeavesByCategoryResponse> activityCategories, AuthenticationTypeResponse authenticationType) {
        // The required mask is the sum of the bits of the 13 required indices:
        // 1+2+8+16+32+64+128+256+512+1024 (indices 0 to 10 except 2), plus 16384, 32768 and
        // 4194304 (indices 14, 15 and 22), giving 4245499. For example, input without endDate
        // leaves bit 32768 clear, so the masked value falls short of 4245499 and construction
        // fails.
        if (4245499 != (seen & 4245499)) {
            // a required field was not read; this call throws
            PluginExceptionsKt.throwMissingFieldException(seen, 4245499, Serializer.descriptor);
            // This statement is never reached, but it ends the path so Java sees no final field
            // left unassigned after the error branch.
            throw null;
        }
        this.userGuid = userGuid;
        this.backgroundImage = backgroundImage;
        // The bit, not the argument, decides the value. For example, seen = 4245499 (only required
        // elements read) gives profileImage null even if a non-null string is passed.
        if ((seen & 4) == 0) {
            this.profileImage = null;
        } else {
            this.profileImage = profileImage;
        }
        this.userTierStartDate = userTierStartDate;
        this.userServiceCode = userServiceCode;
        this.timeAdded = timeAdded;
        this.userName = userName;
        this.nameInitial = nameInitial;
        this.partnerCode = partnerCode;
        this.zipCode = zipCode;
        this.location = location;
        // Bit 2048 is totalLeaves. When clear, the field is 0 whatever value was passed in.
        if ((seen & 2048) == 0) {
            this.totalLeaves = 0;
        } else {
            this.totalLeaves = totalLeaves;
        }
        if ((seen & 4096) == 0) {
            this.totalActions = 0;
        } else {
            this.totalActions = totalActions;
        }
        if ((seen & 8192) == 0) {
            this.totalBadges = 0;
        } else {
            this.totalBadges = totalBadges;
        }
        this.startDate = startDate;
        this.endDate = endDate;
        // The same EmptyList singleton serves as the default for all four lists, and it is also
        // what serialize compares against when deciding whether to skip a list.
        EmptyList list = EmptyList.INSTANCE;
        // Bit 65536 is activities (index 16). When it is clear, the argument, which deserialize
        // passes as null, is replaced by the empty list.
        if ((65536 & seen) == 0) {
            this.activities = list;
        } else {
            this.activities = activities;
        }
        if ((131072 & seen) == 0) {
            this.activityActions = list;
        } else {
            this.activityActions = activityActions;
        }
        if ((262144 & seen) == 0) {
            this.completedGoals = list;
        } else {
            this.completedGoals = completedGoals;
        }
        if ((524288 & seen) == 0) {
            this.activityLeaves = 0;
        } else {
            this.activityLeaves = activityLeaves;
        }
        if ((1048576 & seen) == 0) {
            this.leavesThisMonth = 0;
        } else {
            this.leavesThisMonth = leavesThisMonth;
        }
        if ((seen & 2097152) == 0) {
            this.activityCategories = list;
        } else {
            this.activityCategories = activityCategories;
        }
        // The authentication type is required, so it is taken as passed once the mask check has
        // succeeded.
        this.authenticationType = authenticationType;
    }

    /**
     * Combines all 23 fields in descriptor-index order, passing the running result and the
     * multiplier 31 to a helper for most fields. profileImage, userServiceCode and
     * authenticationType are folded in directly.
     */
    @Override
    public final int hashCode() {
        // 31-based hash over all fields in declaration order
        int result = this.userGuid.hashCode() * 31;
        result = HashCombiner.combineHash(this.backgroundImage, result, 31);
        String profileImage = this.profileImage;
        // A null profileImage contributes 0 before the multiply, so null and absent images hash
        // the same.
        result = (result + (profileImage == null ? 0 : profileImage.hashCode())) * 31;
        result = HashCombiner.combineHash(this.userTierStartDate, result, 31);
        // userServiceCode is hashed directly; it is required, so decoding always supplies it.
        result = (this.userServiceCode.hashCode() + result) * 31;
        result = HashCombiner.combineHash(this.timeAdded, result, 31);
        result = HashCombiner.combineHash(this.userName, result, 31);
        result = HashCombiner.combineHash(this.nameInitial, result, 31);
        result = HashCombiner.combineHash(this.partnerCode, result, 31);
        result = HashCombiner.combineHash(this.zipCode, result, 31);
        result = HashCombiner.combineHash(this.location, result, 31);
        result = HashUtils.combineHash(this.totalLeaves, result, 31);
        result = HashUtils.combineHash(this.totalActions, result, 31);
        result = HashUtils.combineHash(this.totalBadges, result, 31);
        result = HashCombiner.combineHash(this.startDate, result, 31);
        result = HashCombiner.combineHash(this.endDate, result, 31);
        result = HashCombiner.combineHash(this.activities, result, 31);
        result = HashCombiner.combineHash(this.activityActions, result, 31);
        result = HashCombiner.combineHash(this.completedGoals, result, 31);
        result = HashUtils.combineHash(this.activityLeaves, result, 31);
        result = HashUtils.combineHash(this.leavesThisMonth, result, 31);
        result = HashCombiner.combineHash(this.activityCategories, result, 31);
        // The last field is added without a trailing multiply by 31.
        return this.authenticationType.hashCode() + result;
    }

    /**
     * Returns true only for another ProfileResponse whose fields match one by one in index order.
     * Strings, lists and profileImage use equals with null handling, while ints use ==.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileResponse)) {
            return false;
        }
        ProfileResponse profileResponse = (ProfileResponse) obj;

        if (!Intrinsics.areEqual(this.userGuid, profileResponse.userGuid)) return false;
        if (!Intrinsics.areEqual(this.backgroundImage, profileResponse.backgroundImage)) return false;
        if (!Intrinsics.areEqual(this.profileImage, profileResponse.profileImage)) return false;
        if (!Intrinsics.areEqual(this.userTierStartDate, profileResponse.userTierStartDate)) return false;

        // The service code is compared by reference with ==, not with equals.
        if (this.userServiceCode != profileResponse.userServiceCode) return false;

        if (!Intrinsics.areEqual(this.timeAdded, profileResponse.timeAdded)) return false;
        if (!Intrinsics.areEqual(this.userName, profileResponse.userName)) return false;
        if (!Intrinsics.areEqual(this.nameInitial, profileResponse.nameInitial)) return false;
        if (!Intrinsics.areEqual(this.partnerCode, profileResponse.partnerCode)) return false;
        if (!Intrinsics.areEqual(this.zipCode, profileResponse.zipCode)) return false;
        if (!Intrinsics.areEqual(this.location, profileResponse.location)) return false;
        if (this.totalLeaves != profileResponse.totalLeaves) return false;
        if (this.totalActions != profileResponse.totalActions) return false;
        if (this.totalBadges != profileResponse.totalBadges) return false;
        if (!Intrinsics.areEqual(this.startDate, profileResponse.startDate)) return false;
        if (!Intrinsics.areEqual(this.endDate, profileResponse.endDate)) return false;
        // List equality follows the java.util.List contract, so an empty decoded list equals the
        // EmptyList default.
        if (!Intrinsics.areEqual(this.activities, profileResponse.activities)) return false;
        if (!Intrinsics.areEqual(this.activityActions, profileResponse.activityActions)) return false;
        if (!Intrinsics.areEqual(this.completedGoals, profileResponse.completedGoals)) return false;
        if (this.activityLeaves != profileResponse.activityLeaves) return false;
        if (this.leavesThisMonth != profileResponse.leavesThisMonth) return false;
        if (!Intrinsics.areEqual(this.activityCategories, profileResponse.activityCategories)) return false;

        // The authentication type is also compared by reference, matching the service-code check.
        return this.authenticationType == profileResponse.authenticationType;
    }

    /**
     * Prints every field in descriptor-index order as name=value pairs. Lists and nested responses
     * use their own toString, and a null profileImage prints as null.
     */
    @Override
    public final String toString() {
        StringBuilder ClassImportantMembers = new StringBuilder("ProfileResponse(userGuid=");
        ClassImportantMembers.append(this.userGuid);
        ClassImportantMembers.append(", backgroundImage=");
        ClassImportantMembers.append(this.backgroundImage);
        ClassImportantMembers.append(", profileImage=");
        ClassImportantMembers.append(this.profileImage);
        ClassImportantMembers.append(", userTierStartDate=");
        ClassImportantMembers.append(this.userTierStartDate);
        ClassImportantMembers.append(", userServiceCode=");
        ClassImportantMembers.append(this.userServiceCode);
        ClassImportantMembers.append(", timeAdded=");
        ClassImportantMembers.append(this.timeAdded);
        ClassImportantMembers.append(", userName=");
        ClassImportantMembers.append(this.userName);
        ClassImportantMembers.append(", nameInitial=");
        ClassImportantMembers.append(this.nameInitial);
        // The label partnerId is printed for the partnerCode field, so log output uses a different
        // name from the wire key and the field.
        ClassImportantMembers.append(", partnerId=");
        ClassImportantMembers.append(this.partnerCode);
        ClassImportantMembers.append(", zipCode=");
        ClassImportantMembers.append(this.zipCode);
        ClassImportantMembers.append(", location=");
        ClassImportantMembers.append(this.location);
        ClassImportantMembers.append(", totalLeaves=");
        ClassImportantMembers.append(this.totalLeaves);
        ClassImportantMembers.append(", totalActions=");
        ClassImportantMembers.append(this.totalActions);
        ClassImportantMembers.append(", totalBadges=");
        ClassImportantMembers.append(this.totalBadges);
        ClassImportantMembers.append(", startDate=");
        ClassImportantMembers.append(this.startDate);
        ClassImportantMembers.append(", endDate=");
        ClassImportantMembers.append(this.endDate);
        ClassImportantMembers.append(", activities=");
        ClassImportantMembers.append(this.activities);
        ClassImportantMembers.append(", activityActions=");
        ClassImportantMembers.append(this.activityActions);
        ClassImportantMembers.append(", completedGoals=");
        ClassImportantMembers.append(this.completedGoals);
        ClassImportantMembers.append(", activityLeaves=");
        ClassImportantMembers.append(this.activityLeaves);
        ClassImportantMembers.append(", leavesThisMonth=");
        ClassImportantMembers.append(this.leavesThisMonth);
        ClassImportantMembers.append(", activityCategories=");
        ClassImportantMembers.append(this.activityCategories);
        ClassImportantMembers.append(", authenticationType=");
        ClassImportantMembers.append(this.authenticationType);
        ClassImportantMembers.append(")");
        return ClassImportantMembers.toString();
    }
}
