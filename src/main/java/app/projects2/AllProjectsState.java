/*
 * Screen state for the all-projects list. Its one form, Projects, is a value holder: equality and
 * hash follow the wrapped list, so two states with equal item lists compare equal.
 */
package app.projects2;

import app.core5.Outcome;
import app.domain.StringBuilders;
import app.items.TieredProjectItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class AllProjectsState extends Outcome {

    public static final class Projects extends AllProjectsState {
        public final List<TieredProjectItem> projects;

        public Projects(List<? extends TieredProjectItem> projects) {
            super();
            // A null list is rejected at construction, so hashCode and toString can use the list
            // without a null check.
            Intrinsics.checkNotNullParameter(projects, "projects");
            this.projects = (List<TieredProjectItem>) projects;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Projects(projects=");
            return StringBuilders.appendSuffixed(sb, projects, ')');
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Projects)) return false;
            Projects otherProjects = (Projects) other;
            if (!Intrinsics.areEqual(projects, otherProjects.projects)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return projects.hashCode();
        }
    }
}
