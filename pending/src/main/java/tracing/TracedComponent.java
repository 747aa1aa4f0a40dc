/*
 * Wraps a component's factory so that each instance it creates is built inside an Android trace
 * section labelled with the component name. Because endSection runs in finally, the section is
 * closed even when the inner factory throws, which keeps begin and end calls paired.
 */
package tracing;

import android.os.Trace;

import components.ComponentDefinition;
import components.DependencyContainer;
import components.InstanceFactory;

public final class TracedComponent implements InstanceFactory {
    public final String name;
    public final ComponentDefinition component;

    public TracedComponent(String name, ComponentDefinition component) {
        this.name = name;
        this.component = component;
    }

    @Override
    public final Object create(DependencyContainer container) {
        String name = this.name;
        ComponentDefinition component = this.component;
        try {
            Trace.beginSection(name);
            return component.factory.create(container);
        } finally {
            Trace.endSection();
        }
    }
}
