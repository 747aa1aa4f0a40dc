/*
 * Describes one project tier for display: a label, a badge colour, the leaves needed and whether
 * the tier is reached. The label doubles as the id.
 */
package app.items;

import app.core5.Identifiable;
import kotlin.jvm.internal.Intrinsics;

/**
 * A view model for a project tier item
 */
public final class ProjectTierItem implements Identifiable {

    public final String label;
    public final String badgeColor;
    public final int minimumLeaves;
    public final boolean isAccomplished;
    // item id, equal to the label
    public final String itemId;

    public ProjectTierItem(String label, String badgeColor, int minimumLeaves, boolean isAccomplished) {
        super();
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(badgeColor, "badgeColor");
        this.label = label;
        this.badgeColor = badgeColor;
        this.minimumLeaves = minimumLeaves;
        this.isAccomplished = isAccomplished;
        this.itemId = this.label;
    }


    /**
     * Overrides Object.hashCode even without the annotation, and the boolean adds 1 or 0. With
     * label hash 1, colour hash 2, 10 leaves and accomplished true, it yields
     * ((1*31+2)*31+10)*31+1 = 32024.
     */
    public int hashCode() {
        return ((((this.label.hashCode() * 31) + this.badgeColor.hashCode()) * 31) + Integer.hashCode(this.minimumLeaves)) * 31 + (this.isAccomplished ? 1 : 0);
    }

    public String toString() {
        return new StringBuilder().append("ProjectTierItem(").append("label").append('=').append(this.label).append(", badgeColor").append('=').append(this.badgeColor).append(", minimumLeaves").append('=').append(this.minimumLeaves).append(", isAccomplished").append('=').append(this.isAccomplished).append(')').toString();
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ProjectTierItem)) {
            return false;
        } else {
            ProjectTierItem that = (ProjectTierItem) o;
            // All four fields are compared. Two tiers with the same label that differ only in
            // isAccomplished therefore share an id but are unequal, letting a list see the same
            // item with changed content.
            return Intrinsics.areEqual(this.label, that.label) && Intrinsics.areEqual(this.badgeColor, that.badgeColor) && this.minimumLeaves == that.minimumLeaves && this.isAccomplished == that.isAccomplished;
        }
    }

    @Override
    public Object getId() {
        return this.itemId;
    }
}
