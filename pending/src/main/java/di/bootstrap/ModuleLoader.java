/*
 * Runs a dependency container. A root factory creates the loader and installs its root scope
 * definition and its '-Root-' scope instance. loadModules registers each module's scopes and bean
 * definitions in the shared ScopeRegistry and pushes new beans into scope instances that are
 * already open. start creates the context's instances, timing that step when debug logging is on.
 * All three work on the one DiContext held by the loader, so root-scoped beans need the root
 * definition that createRoot registers, unless a module declares that qualifier itself.
 */
package di.bootstrap;

import cp.EmptyList;

import dq.ViewBindings;

import app.chat2.InstanceRegistry;

import app.helpers.CollectionsHelper;

import h4.DiContext;

import app.config.BeanDefinition;
import app.config.Options;

import np.Intrinsics;

import or.Level;
import or.Logger;

import pr.Module;

import app.value.Qualifier;
import app.value.StringQualifier;

import koin.ScopeRegistry;

import tr.ScopeDefinition;
import tr.ScopeInstance;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.koin.core.error.DefinitionOverrideException;
import org.koin.core.error.NoScopeDefFoundException;
import org.koin.core.error.ScopeAlreadyCreatedException;

public final class ModuleLoader {

    /**
     * The single context shared by start, loadModules and the root factory; the modules set, scope
     * registry and logger are all read from it.
     */
    public final DiContext koinContext = new DiContext();

    /**
     * Both branches end in startInstances. The debug branch runs it through StartAction so that
     * ViewBindings.measureDurationMs can return a duration to log; the other branch calls it
     * directly.
     */
    public final void start() {
        DiContext context = koinContext;
        if (((Logger) context.logger).isAt(Level.DEBUG)) {
            double duration = ViewBindings.measureDurationMs(new StartAction(this));
            ((Logger) context.logger).debug("instances started in " + duration + " ms");
        } else {
            context.startInstances();
        }
    }

    /**
     * Loads the modules and their dependencies to koin
     */
    public final void loadModules(List<Module> modules) {
        // Every throwable, checked or not, leaves through sneakyThrow unchanged, so callers see
        // the original exception type with no wrapper and no throws clause.
        try {
            DiContext context = koinContext;
            context.getClass();
            Intrinsics.checkNotNullParameter(modules, "modules");
            ((HashSet) context.modules).addAll((Collection) modules);
            ScopeRegistry registry = (ScopeRegistry) context.scopeRegistry;
            Iterable<Module> iterable = (Iterable) modules;
            registry.getClass();
            // Each module is processed at most once. An unloaded one registers its scopes and
            // definitions and is then flagged; a loaded one is only reported at ERROR level and
            // skipped.
            for (Module module : iterable) {
                if (!module.isLoaded) {
                    Iterator<Qualifier> iterator = module.scopes.iterator();
                    HashMap<String, ScopeDefinition> scopeDefinitions;
                    // The loop reads scopeDefinitions before testing hasNext so the variable is
                    // assigned even when the module declares no scopes. Each new qualifier value
                    // gets a non-root ScopeDefinition, and a value already present keeps its
                    // existing definition.
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        scopeDefinitions = registry.scopeDefinitions;
                        if (!hasNext) {
                            break;
                        }
                        Qualifier qualifier = iterator.next();
                        ScopeDefinition scopeDefinition = new ScopeDefinition(qualifier, false);
                        if (scopeDefinitions.get(qualifier.getValue()) == null) {
                            scopeDefinitions.put(qualifier.getValue(), scopeDefinition);
                        }
                    }
                    for (BeanDefinition bean : module.definitions) {
                        Intrinsics.checkNotNullParameter(bean, "bean");
                        // Beans are looked up by the string value of their scope qualifier, so a
                        // bean whose scope value is not yet registered fails the whole load with
                        // IllegalStateException.
                        ScopeDefinition scopeDefinition = scopeDefinitions.get(bean.scopeQualifier.getValue());
                        if (scopeDefinition == null) {
                            String message = "Undeclared scope definition for definition: " + bean;
                            throw new IllegalStateException(message.toString());
                        }
                        StringQualifier rootQualifier = ScopeDefinition.ROOT_SCOPE_QUALIFIER;
                        HashSet beans = scopeDefinition.definitions;
                        boolean contains = beans.contains(bean);
                        Options options = bean.options;
                        // An equal definition already in the set is an error unless the new one
                        // has override set; the search loop only finds that equal entry so the
                        // exception can name it.
                        if (contains) {
                            if (!options.override) {
                                Iterator existingIterator = beans.iterator();
                                Object candidate;
                                do {
                                    if (!existingIterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = existingIterator.next();
                                } while (!Intrinsics.areEqual((BeanDefinition) candidate, bean));
                                BeanDefinition existing = (BeanDefinition) candidate;
                                throw new DefinitionOverrideException("Definition '" + bean
                                        + "' try to override existing definition. Please use override option or check for definition '"
                                        + existing + "'");
                            }
                            // Removing first is needed because HashSet.add keeps an existing equal
                            // element, so without it the overriding definition would not replace
                            // the old one.
                            beans.remove(bean);
                        }
                        beans.add(bean);
                        // Beans added after a scope was opened reach it here: every live
                        // ScopeInstance built from this definition saves the bean, passing on the
                        // override flag.
                        Collection<ScopeInstance> collection = registry.scopes.values();
                        Intrinsics.checkNotNullExpressionValue(collection, "_scopes.values");
                        Iterable<ScopeInstance> scopeIterable = (Iterable) collection;
                        ArrayList matchingScopes = new ArrayList<>();
                        for (Object scope : scopeIterable) {
                            if (Intrinsics.areEqual(((ScopeInstance) scope).scopeDefinition, scopeDefinition)) {
                                matchingScopes.add(scope);
                            }
                        }
                        for (ScopeInstance scope : (ArrayList<ScopeInstance>) matchingScopes) {
                            scope.getClass();
                            InstanceRegistry instanceRegistry = scope.instanceRegistry;
                            instanceRegistry.getClass();
                            instanceRegistry.saveDefinition(bean, options.override);
                        }
                    }
                    // Flagging only after all definitions are stored means a failure midway leaves
                    // the module unflagged.
                    module.isLoaded = true;
                    continue;
                }
                Logger logger = (Logger) registry.context.logger;
                String message = "module '" + module + "' already loaded!";
                logger.getClass();
                Intrinsics.checkNotNullParameter(message, "msg");
                logger.log(Level.ERROR, message);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows the argument unchanged; the cast to T is erased at run time, which lets checked
     * exceptions pass without being declared. The RuntimeException return type only lets callers
     * write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Builds a fresh ModuleLoader and installs its root scope definition and root scope instance
     * before returning it.
     */
    public static final class RootScopeFactory {
        public static ModuleLoader createRoot() throws NoScopeDefFoundException, ScopeAlreadyCreatedException {
            ModuleLoader loader = new ModuleLoader();
            DiContext context = loader.koinContext;
            ScopeRegistry registry = (ScopeRegistry) context.scopeRegistry;
            // Registers the root definition under the value of ROOT_SCOPE_QUALIFIER, throwing if
            // the registry already holds a root definition.
            if (registry.rootScopeDefinition != null) {
                throw new IllegalStateException("Try to recreate Root scope definition".toString());
            }
            ScopeDefinition.Companion.getClass();
            StringQualifier rootQualifier;
            ScopeDefinition rootDefinition = new ScopeDefinition(rootQualifier = ScopeDefinition.ROOT_SCOPE_QUALIFIER, true);
            HashMap<String, ScopeDefinition> scopeDefinitions = registry.scopeDefinitions;
            String rootName = rootQualifier.value;
            scopeDefinitions.put(rootName, rootDefinition);
            registry.rootScopeDefinition = rootDefinition;
            ScopeRegistry rootRegistry = (ScopeRegistry) context.scopeRegistry;
            // The root scope is refused if one is already set or if the id '-Root-' is taken; the
            // definition lookup just after finds the one registered above.
            if (rootRegistry.rootScope != null) {
                throw new IllegalStateException("Try to recreate Root scope".toString());
            }
            HashMap<String, ScopeInstance> scopes = rootRegistry.scopes;
            if (scopes.containsKey("-Root-")) {
                throw new ScopeAlreadyCreatedException("Scope with id '-Root-' is already created");
            }
            ScopeDefinition definition = rootRegistry.scopeDefinitions.get(rootName);
            if (definition == null) {
                throw new NoScopeDefFoundException("No Scope Definition found for qualifer '" + rootName + "'");
            }
            ScopeInstance rootScope = new ScopeInstance(definition, rootRegistry.context);
            rootScope.source = null;
            ScopeInstance previousRoot = rootRegistry.rootScope;
            // Collects the current root scope, if any, as a linked scope; when no root is set this
            // is the empty list.
            List linkedScopes = previousRoot != null ? CollectionsHelper.listOf(previousRoot) : EmptyList.INSTANCE;
            HashSet beans = rootScope.scopeDefinition.definitions;
            InstanceRegistry instanceRegistry = rootScope.instanceRegistry;
            instanceRegistry.getClass();
            Intrinsics.checkNotNullParameter(beans, "definitions");
            // Copies every definition of the root scope definition into the new instance's
            // registry with override off, logging each at DEBUG with a '- ' prefix for root
            // scopes.
            for (BeanDefinition bean : (HashSet<BeanDefinition>) beans) {
                if (((Logger) ((DiContext) instanceRegistry.context).logger).isAt(Level.DEBUG)) {
                    if (((ScopeInstance) instanceRegistry.scope).scopeDefinition.isRoot) {
                        ((Logger) ((DiContext) instanceRegistry.context).logger).debug("- " + bean);
                    } else {
                        ((Logger) ((DiContext) instanceRegistry.context).logger).debug((ScopeInstance) instanceRegistry.scope + " -> " + bean);
                    }
                }
                instanceRegistry.saveDefinition(bean, false);
            }
            rootScope.linkedScopes.addAll((Collection) linkedScopes);
            // The instance is stored both under '-Root-' and as rootScope, and the checks above
            // test both on later calls.
            scopes.put("-Root-", rootScope);
            rootRegistry.rootScope = rootScope;
            return loader;
        }
    }
}
