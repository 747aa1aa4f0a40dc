/*
 * Domain model of an action mapped from a network ActionResponse. ActionMapper.fromResponse copies
 * the scalar fields and translates the response's difficulty and frequency enums by ordinal. It
 * also converts video and link responses into Video and ExternalLink lists. The constructor then
 * rejects null strings and string lists. equals, hashCode and toString cover the same fourteen
 * fields, so two actions built from field-equal responses compare equal.
 */
package app.domain;

import agency.five.getgreen.shared.network.model.actions.response.ActionResponse;
import agency.five.getgreen.shared.network.model.actions.response.ExternalLinkResponse;
import agency.five.getgreen.shared.network.model.actions.response.VideoResponse;

import app.items.HashUtils;

import app.domain.HashCombiner;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class Action {
    public final List<String> categories;
    public final Difficulty difficulty;
    public final String description;
    public final List<ExternalLink> externalLinks;
    public final Frequency frequency;
    public final String id;
    public final String imageUrl;
    /**
     * Copied unchanged from the response; no range is enforced.
     */
    public final int leafValue;
    public final String partnerId;
    public final List<String> relatedProductsIds;
    public final List<String> similarActionsIds;
    public final List<String> tags;
    public final String title;
    public final List<Video> videos;

    public static final class ActionMapper {
        /**
         * Static entry point. It throws on a null response, or when the difficulty or frequency
         * constant falls outside the handled ordinals.
         */
        public static Action fromResponse(ActionResponse actionResponse) {
            Intrinsics.checkNotNullParameter(actionResponse, "actionResponse");
            String id = actionResponse.id;
            String imageUrl = actionResponse.imageUrl;
            String title = actionResponse.title;
            String partnerId = actionResponse.partnerId;
            ActionResponse.DifficultyResponse difficultyResponse = actionResponse.difficulty;
            Intrinsics.checkNotNullParameter(difficultyResponse, "difficultyResponse");
            // Mapping is by position in the response enum, e.g. ordinal 1 becomes MODERATE;
            // reordering that enum's constants silently changes the mapping.
            int difficultyOrdinal = difficultyResponse.ordinal();
            Difficulty difficulty;
            if (difficultyOrdinal == 0) {
                difficulty = Difficulty.EASY;
            } else if (difficultyOrdinal == 1) {
                difficulty = Difficulty.MODERATE;
            } else if (difficultyOrdinal == 2) {
                difficulty = Difficulty.PRO;
            } else {
                // Any further response constant (ordinal 3 or above) ends mapping with
                // NoWhenBranchMatchedException instead of a default difficulty.
                throw new NoWhenBranchMatchedException();
            }
            int leafValue = actionResponse.leafValue;
            String description = actionResponse.description;
            List<String> tags = actionResponse.tags;
            List<String> categories = actionResponse.categories;
            List<String> similarActionsIds = actionResponse.similarActionsIds;
            List<String> relatedProductsIds = actionResponse.relatedProductsIds;
            // The cast only widens the static type; the loop reads responses in list order, so
            // videos keep the response order.
            Iterable<VideoResponse> videoResponses = (Iterable) actionResponse.videos;
            // collectionSizeOrDefault presizes the list to the source size when the source is a
            // Collection, otherwise to 10; it affects only capacity.
            ArrayList videos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(videoResponses, 10));
            for (VideoResponse videoResponse : videoResponses) {
                Intrinsics.checkNotNullParameter(videoResponse, "videoResponse");
                String videoTitle = videoResponse.title;
                String url = videoResponse.url;
                String thumbnailUrl = videoResponse.imageUrl;
                String length = videoResponse.length;
                // Video takes the thumbnail before the url, swapped relative to the order the
                // response fields are read; keep that argument order when editing.
                videos.add(new Video(videoTitle, thumbnailUrl, url, length));
            }
            Iterable<ExternalLinkResponse> linkResponses = (Iterable) actionResponse.externalLinks;
            // Links keep response order, and an empty response list yields an empty list rather
            // than null.
            ArrayList externalLinks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(linkResponses, 10));
            for (ExternalLinkResponse linkResponse : linkResponses) {
                Intrinsics.checkNotNullParameter(linkResponse, "externalLink");
                String url = linkResponse.url;
                String linkImageUrl = linkResponse.imageUrl;
                String linkTitle = linkResponse.title;
                // ExternalLink takes title, image url, then url, while the response fields are
                // read url first.
                externalLinks.add(new ExternalLink(linkTitle, linkImageUrl, url));
            }
            ActionResponse.FrequencyResponse frequencyResponse = actionResponse.frequency;
            Intrinsics.checkNotNullParameter(frequencyResponse, "frequencyResponse");
            // Uses the same positional scheme as difficulty: ordinals 0 to 5 map to ONE_TIME
            // through YEARLY, so ordinal 3 yields MONTHLY and anything else throws.
            int frequencyOrdinal = frequencyResponse.ordinal();
            Frequency frequency;
            if (frequencyOrdinal == 0) {
                frequency = Frequency.ONE_TIME;
            } else if (frequencyOrdinal == 1) {
                frequency = Frequency.DAILY;
            } else if (frequencyOrdinal == 2) {
                frequency = Frequency.WEEKLY;
            } else if (frequencyOrdinal == 3) {
                frequency = Frequency.MONTHLY;
            } else if (frequencyOrdinal == 4) {
                frequency = Frequency.QUARTERLY;
            } else if (frequencyOrdinal == 5) {
                frequency = Frequency.YEARLY;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            // The argument order mirrors the constructor, which differs from the field declaration
            // order.
            return new Action(id, imageUrl, title, partnerId, difficulty, leafValue, description, tags, categories,
                    similarActionsIds, relatedProductsIds, videos, externalLinks, frequency);
        }
    }

    /**
     * The mapper picks each constant explicitly per response ordinal, so the response enum's order
     * matters, not this one's.
     */
    public enum Difficulty {
        EASY,
        MODERATE,
        PRO
    }

    /**
     * Six constants; fromResponse produces each from exactly one response ordinal.
     */
    public enum Frequency {
        ONE_TIME,
        DAILY,
        WEEKLY,
        MONTHLY,
        QUARTERLY,
        YEARLY
    }

    /**
     * difficulty, frequency, videos and externalLinks aren't null-checked here. hashCode
     * dereferences difficulty and frequency and passes both lists to combineHash, so all four must
     * be non-null.
     */
    public Action(String id, String imageUrl, String title, String partnerId, Difficulty difficulty, int leafValue, String description, List tags, List categories, List similarActionsIds, List relatedProductsIds, ArrayList videos, ArrayList externalLinks, Frequency frequency) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(partnerId, "partnerId");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(similarActionsIds, "similarActionsIds");
        Intrinsics.checkNotNullParameter(relatedProductsIds, "relatedProductsIds");
        this.id = id;
        this.imageUrl = imageUrl;
        this.title = title;
        this.partnerId = partnerId;
        this.difficulty = difficulty;
        this.leafValue = leafValue;
        this.description = description;
        this.tags = tags;
        this.categories = categories;
        this.similarActionsIds = similarActionsIds;
        this.relatedProductsIds = relatedProductsIds;
        this.videos = videos;
        this.externalLinks = externalLinks;
        this.frequency = frequency;
    }

    @Override
    public final int hashCode() {
        // Starts from id.hashCode() * 31, then for each field in constructor order adds the next
        // hash and multiplies by 31. leafValue is folded in by HashUtils.combineHash, and
        // frequency is added last without a multiply. Enum hashes are identity-based, so results
        // differ between runs and must not be persisted.
        return this.frequency.hashCode() + HashCombiner.combineHash(this.externalLinks, HashCombiner.combineHash(this.videos, HashCombiner.combineHash(this.relatedProductsIds, HashCombiner.combineHash(this.similarActionsIds, HashCombiner.combineHash(this.categories, HashCombiner.combineHash(this.tags, HashCombiner.combineHash(this.description, HashUtils.combineHash(this.leafValue, (this.difficulty.hashCode() + HashCombiner.combineHash(this.partnerId, HashCombiner.combineHash(this.title, HashCombiner.combineHash(this.imageUrl, this.id.hashCode() * 31, 31), 31), 31)) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * Compares the same fields as hashCode, in the same order, and returns false at the first
     * difference. Enums are compared by reference, which is exact for enum constants; lists and
     * videos use their own equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Action)) {
            return false;
        }
        Action action = (Action) obj;
        if (!Intrinsics.areEqual(this.id, action.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, action.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, action.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partnerId, action.partnerId)) {
            return false;
        }
        if (this.difficulty != action.difficulty) {
            return false;
        }
        if (this.leafValue != action.leafValue) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, action.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, action.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categories, action.categories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.similarActionsIds, action.similarActionsIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relatedProductsIds, action.relatedProductsIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videos, action.videos)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalLinks, action.externalLinks)) {
            return false;
        }
        return this.frequency == action.frequency;
    }

    /**
     * Produces Action(id=..., ..., frequency=...) listing every field in constructor order; lists
     * and enums print through their own toString.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Action(id=");
        sb.append(this.id);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", partnerId=");
        sb.append(this.partnerId);
        sb.append(", difficulty=");
        sb.append(this.difficulty);
        sb.append(", leafValue=");
        sb.append(this.leafValue);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(", categories=");
        sb.append(this.categories);
        sb.append(", similarActionsIds=");
        sb.append(this.similarActionsIds);
        sb.append(", relatedProductsIds=");
        sb.append(this.relatedProductsIds);
        sb.append(", videos=");
        sb.append(this.videos);
        sb.append(", externalLinks=");
        sb.append(this.externalLinks);
        sb.append(", frequency=");
        sb.append(this.frequency);
        sb.append(')');
        return sb.toString();
    }
}
