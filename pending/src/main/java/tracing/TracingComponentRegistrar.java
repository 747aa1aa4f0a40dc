/*
 * Rebuilds a registrar's component list so that named components create their instances through
 * TracedComponent, while unnamed ones pass through unchanged. The result keeps the registrar's
 * order.
 */
package tracing;

import com.google.firebase.components.ComponentRegistrar;

import components.ComponentDefinition;
import components.RegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public final class TracingComponentRegistrar implements RegistrarProcessor {

    @Override
    public final List<ComponentDefinition<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (ComponentDefinition<?> component : componentRegistrar.getComponents()) {
            String name = component.name;
            // Named components get a factory that wraps creation in a trace section.
            if (name != null) {
                TracedComponent tracedFactory = new TracedComponent(name, component);
                // Every field except the factory is copied. The original definition stays inside
                // TracedComponent, whose create calls the original factory, so the wrapper never
                // calls itself.
                component = new ComponentDefinition<>(name, component.providedInterfaces, component.dependencies, component.instantiation, component.type, tracedFactory, component.publishedEvents);
            }
            arrayList.add(component);
        }
        return arrayList;
    }
}
