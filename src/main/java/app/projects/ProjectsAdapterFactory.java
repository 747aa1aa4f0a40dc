/*
 * Stateless singleton callable that returns a new ProjectListAdapter on each invoke; the
 * fragment's lazy calls it only once.
 */
package app.projects;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ProjectsAdapterFactory extends Lambda implements Function0 {
    public static final ProjectsAdapterFactory INSTANCE = new ProjectsAdapterFactory();

    public ProjectsAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ProjectListAdapter();
    }
}
