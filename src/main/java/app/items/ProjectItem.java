/*
 * Pairs project information with its tier progress as a list item whose id is the project's id.
 */
package app.items;

import app.core5.Identifiable;
import app.domain.ProjectInfo;
import app.domain.TierProgress;
import kotlin.jvm.internal.Intrinsics;

/**
 * A UI model for a project.
 *
 * @property projectInfo The contained project information of the item
 * @property projectTiers The project tiers of the item
 * @property projectId The item id, taken from the project information
 */
public final class ProjectItem implements Identifiable, TieredProjectItem {

    public final ProjectInfo projectInfo;
    public final TierProgress projectTiers;
    public final String projectId;

    public ProjectItem(ProjectInfo projectInfo, TierProgress projectTiers) {
        super();
        Intrinsics.checkNotNullParameter(projectInfo, "projectInfo");
        this.projectInfo = projectInfo;
        // projectTiers is not checked here, but hashCode calls its hashCode, so callers pass a
        // non-null value.
        this.projectTiers = projectTiers;
        // The id is copied from projectInfo.id at construction. It is left out of equals and
        // hashCode, since it follows from projectInfo.
        this.projectId = projectInfo.id;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ProjectItem)) {
            return false;
        } else {
            ProjectItem that = (ProjectItem) o;
            return Intrinsics.areEqual(this.projectInfo, that.projectInfo) && Intrinsics.areEqual(this.projectTiers, that.projectTiers);
        }
    }

    @Override
    public int hashCode() {
        // Combines the fields in order: with info hash 4 and tiers hash 7, the result is 4*31+7 =
        // 131. This matches equals, which compares the same two fields.
        return (this.projectInfo.hashCode() * 31) + this.projectTiers.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("ProjectItem(")
                .append("projectInfo")
                .append('=')
                .append(this.projectInfo)
                .append(", projectTiers")
                .append('=')
                .append(this.projectTiers)
                .append(')')
                .toString();
    }

    @Override
    public Object getId() {
        return this.projectId;
    }
}
