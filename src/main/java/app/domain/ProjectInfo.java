/*
 * Immutable description of a project, built by ProjectState's mapper. It holds text, images, a
 * category, certifying agencies, links, keywords, a location and two counters. The constructor
 * null-checks most strings and the keyword list. hashCode, equals and toString cover all fifteen
 * fields, and hashCode treats only locationMapUrl as nullable.
 */
package app.domain;

import app.items.HashUtils;

import app.domain.HashCombiner;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProjectInfo {
    /**
     * Holds only the agencies whose code appears in the response's agency ids, in the order of the
     * full agency list passed to the mapper.
     */
    public final List<CertifyingAgency> certifyingAgencies;
    /**
     * Not null-checked here, but hashCode dereferences it; the mapper substitutes "NO CATEGORY"
     * when the response has no categories.
     */
    public final String category;
    public final String description;
    public final List<ExternalLink> externalLinks;
    public final String id;
    public final String imageUrl;
    public final String impact;
    public final List<String> keywords;
    public final String location;
    public final String locationImageUrl;
    /**
     * May be null: hashCode maps null to 0, and equals uses a null-aware comparison.
     */
    public final String locationMapUrl;
    /**
     * membersCount and totalLeafCount come from the response's project data totals; no range is
     * enforced.
     */
    public final int membersCount;
    public final String title;
    public final int totalLeafCount;
    public final String verificationDescription;

    /**
     * category, certifyingAgencies, externalLinks and locationMapUrl are unchecked; only
     * locationMapUrl can be null without making hashCode throw.
     */
    public ProjectInfo(String id, String title, String imageUrl, String category, ArrayList certifyingAgencies, String description, ArrayList externalLinks, String impact, List keywords, String location, String verificationDescription, int totalLeafCount, int membersCount, String locationImageUrl, String locationMapUrl) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(impact, "impact");
        Intrinsics.checkNotNullParameter(keywords, "keywords");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(verificationDescription, "verificationDescription");
        Intrinsics.checkNotNullParameter(locationImageUrl, "locationImageUrl");
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.category = category;
        this.certifyingAgencies = certifyingAgencies;
        this.description = description;
        this.externalLinks = externalLinks;
        this.impact = impact;
        this.keywords = keywords;
        this.location = location;
        this.verificationDescription = verificationDescription;
        this.totalLeafCount = totalLeafCount;
        this.membersCount = membersCount;
        this.locationImageUrl = locationImageUrl;
        this.locationMapUrl = locationMapUrl;
    }

    @Override
    public final int hashCode() {
        // Starts from id.hashCode() * 31, then for each field in constructor order up to
        // locationImageUrl adds its hash and multiplies by 31. The two ints go through
        // HashUtils.combineHash. For example, an id hash of 1 and a title hash of 2 give (2 + 31)
        // * 31 = 1023 before imageUrl is added.
        int hash = HashCombiner.combineHash(this.locationImageUrl, HashUtils.combineHash(this.membersCount, HashUtils.combineHash(this.totalLeafCount, HashCombiner.combineHash(this.verificationDescription, HashCombiner.combineHash(this.location, HashCombiner.combineHash(this.keywords, HashCombiner.combineHash(this.impact, HashCombiner.combineHash(this.externalLinks, HashCombiner.combineHash(this.description, HashCombiner.combineHash(this.certifyingAgencies, HashCombiner.combineHash(this.category, HashCombiner.combineHash(this.imageUrl, HashCombiner.combineHash(this.title, this.id.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
        // The last field is added without a multiply, and a null map url contributes 0, so the
        // hash stays defined.
        return hash + (this.locationMapUrl == null ? 0 : this.locationMapUrl.hashCode());
    }

    /**
     * Lists every field in constructor order; a null locationMapUrl prints as "null".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProjectInfo(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", certifyingAgencies=");
        sb.append(this.certifyingAgencies);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", externalLinks=");
        sb.append(this.externalLinks);
        sb.append(", impact=");
        sb.append(this.impact);
        sb.append(", keywords=");
        sb.append(this.keywords);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", verificationDescription=");
        sb.append(this.verificationDescription);
        sb.append(", totalLeafCount=");
        sb.append(this.totalLeafCount);
        sb.append(", membersCount=");
        sb.append(this.membersCount);
        sb.append(", locationImageUrl=");
        sb.append(this.locationImageUrl);
        sb.append(", locationMapUrl=");
        sb.append(this.locationMapUrl);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Compares all fifteen fields in constructor order, using Intrinsics.areEqual (null-safe) for
     * objects and != for ints; the first difference returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectInfo)) {
            return false;
        }
        ProjectInfo projectInfo = (ProjectInfo) obj;
        if (!Intrinsics.areEqual(this.id, projectInfo.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, projectInfo.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, projectInfo.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, projectInfo.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.certifyingAgencies, projectInfo.certifyingAgencies)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, projectInfo.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalLinks, projectInfo.externalLinks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.impact, projectInfo.impact)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keywords, projectInfo.keywords)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, projectInfo.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verificationDescription, projectInfo.verificationDescription)) {
            return false;
        }
        // Counts take part in equality, so two projects with identical text but different member
        // or leaf totals are unequal.
        if (this.totalLeafCount != projectInfo.totalLeafCount) {
            return false;
        }
        if (this.membersCount != projectInfo.membersCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locationImageUrl, projectInfo.locationImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locationMapUrl, projectInfo.locationMapUrl)) {
            return false;
        }
        return true;
    }
}
