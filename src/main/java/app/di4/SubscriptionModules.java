/*
 * Declares the Koin module that wires five robot interfaces to the definition lambdas in this
 * package. The module is built once, when the class initialises, by running
 * SubscriptionModuleBuilder against a fresh Module. Each step creates options, wraps a lambda in a
 * single-kind BeanDefinition keyed by an interface type in the root scope, and adds it to the
 * module's definition set.
 */
package app.di4;

import app.robot.DeepLinkRobot;
import app.robot.GeofenceRobot;
import app.robot.NetworkStateRobot;
import app.robot.RefreshOnForegroundRobot;
import app.robot.SubscriptionUpsellDialogRobot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;

public final class SubscriptionModules {

    /**
     * Neither eager creation nor overriding is requested here, and each definition below repeats
     * that choice through makeOptions.
     */
    public static final Module subscriptionModule = org.koin.dsl.ModuleKt.module(false, false, SubscriptionModuleBuilder.INSTANCE);

    public static final class SubscriptionModuleBuilder extends Lambda implements Function1 {

        public static final SubscriptionModuleBuilder INSTANCE = new SubscriptionModuleBuilder();

        public SubscriptionModuleBuilder() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Module module = (Module) obj;
            Intrinsics.checkNotNullParameter(module, "$this$module");

            var sessionDefinition = SessionDefinition.INSTANCE;
            var sessionOptions = module.makeOptions(false, false);
            // Kind.Single makes Koin build DeepLinkRobotImpl once and then reuse it. The null
            // qualifier and the empty secondary-type list mean it is found only as DeepLinkRobot.
            ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(DeepLinkRobot.class), null, sessionDefinition, Kind.Single, CollectionsKt.emptyList(), sessionOptions, new Properties()));

            var routingDefinition = RoutingDefinition.INSTANCE;
            var routingOptions = module.makeOptions(false, false);
            ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(NetworkStateRobot.class), null, routingDefinition, Kind.Single, CollectionsKt.emptyList(), routingOptions, new Properties()));

            var viewModelDefinition = ViewModelDefinition.INSTANCE;
            var viewModelOptions = module.makeOptions(false, false);
            // The lambda named ViewModelDefinition builds a SubscriptionUpsellRobotImpl, but it is
            // registered here under RefreshOnForegroundRobot, so callers must request that type.
            ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(RefreshOnForegroundRobot.class), null, viewModelDefinition, Kind.Single, CollectionsKt.emptyList(), viewModelOptions, new Properties()));

            var repositoryDefinition = RepositoryDefinition.INSTANCE;
            var repositoryOptions = module.makeOptions(false, false);
            ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(GeofenceRobot.class), null, repositoryDefinition, Kind.Single, CollectionsKt.emptyList(), repositoryOptions, new Properties()));

            var listenerDefinition = ListenerDefinition.INSTANCE;
            var listenerOptions = module.makeOptions(false, false);
            // The five bound types are distinct, so no two definitions in this module share a key.
            ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(SubscriptionUpsellDialogRobot.class), null, listenerDefinition, Kind.Single, CollectionsKt.emptyList(), listenerOptions, new Properties()));


            // The builder only changes the module; it returns Unit to fit the one-argument
            // function shape.
            return Unit.INSTANCE;
        }
    }
}
