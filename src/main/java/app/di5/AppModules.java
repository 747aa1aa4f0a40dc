/*
 * Declares a Koin module with two single definitions in the root scope: CallbackScheduler built by
 * PrimaryServiceDefinition, and ScreenResolver built by CoreComponentDefinition. The module is
 * built once, when this class initializes, by running ModuleDefinition against the module builder.
 * The scheduler's builder asks for ScreenResolver, so resolving CallbackScheduler also builds the
 * screen resolver and all of its collaborators.
 */
package app.di5;

import app.startup.CallbackScheduler;
import app.startup.ScreenResolver;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.HashSet;

import kotlin.collections.CollectionsKt;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;

public final class AppModules {

    /**
     * Static, so the module and its definitions exist as soon as AppModules is initialized.
     */
    public static final Module module = org.koin.dsl.ModuleKt.module(false, false, ModuleDefinition.INSTANCE);

    public static final class ModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {

        public static final ModuleDefinition INSTANCE = new ModuleDefinition();

        @Override
        public final Unit invoke(Module moduleBuilder) {
            Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");

            PrimaryServiceDefinition primaryService = PrimaryServiceDefinition.INSTANCE;
            Options options = moduleBuilder.makeOptions(false, false);
            Qualifier qualifier = moduleBuilder.getRootScope();
            // Kind.Single keeps one instance per Koin container; the definition is bound to
            // CallbackScheduler with no qualifier and an empty list of further types.
            BeanDefinition definition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(CallbackScheduler.class), null, primaryService, Kind.Single, CollectionsKt.emptyList(), options, new Properties());
            HashSet set = moduleBuilder.getDefinitions();
            ModuleKt.addDefinition(set, definition);

            CoreComponentDefinition coreComponent = CoreComponentDefinition.INSTANCE;
            Options options1 = moduleBuilder.makeOptions(false, false);
            // Uses the same root-scope qualifier and shape as the first definition and is added to
            // the same definitions set.
            BeanDefinition definition1 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ScreenResolver.class), null, coreComponent, Kind.Single, CollectionsKt.emptyList(), options1, new Properties());
            ModuleKt.addDefinition(set, definition1);

            return Unit.INSTANCE;
        }

        /**
         * Arity 1 matches Function1's single Module argument.
         */
        public ModuleDefinition() {
            super(1);
        }
    }
}
