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
import org.koin.core.module.Module;

/**
 * Holds the Koin module that binds the five robot interfaces to their definitions.
 */
public final class SubscriptionModules {

    /**
     * The module is built once, when this class is initialised.
     */
    public static final Module subscriptionModule = ok.b_2.n(SubscriptionModuleBuilder.INSTANCE);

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
            var sessionOptions = module.a(false);
            // The same 1 and the same options are used for all five bindings; keep them in step
            // when adding a new robot.
            j4.a_2.d(module.d, new mr.a_2<>(module.a, Reflection.getOrCreateKotlinClass(DeepLinkRobot.class), null, sessionDefinition, 1, sessionOptions));

            var routingDefinition = RoutingDefinition.INSTANCE;
            var routingOptions = module.a(false);
            j4.a_2.d(module.d, new mr.a_2<>(module.a, Reflection.getOrCreateKotlinClass(NetworkStateRobot.class), null, routingDefinition, 1, routingOptions));

            var viewModelDefinition = ViewModelDefinition.INSTANCE;
            var viewModelOptions = module.a(false);
            // Bound to RefreshOnForegroundRobot, but the instance comes from ViewModelDefinition,
            // which builds SubscriptionUpsellRobotImpl.
            j4.a_2.d(module.d, new mr.a_2<>(module.a, Reflection.getOrCreateKotlinClass(RefreshOnForegroundRobot.class), null, viewModelDefinition, 1, viewModelOptions));

            var repositoryDefinition = RepositoryDefinition.INSTANCE;
            var repositoryOptions = module.a(false);
            j4.a_2.d(module.d, new mr.a_2<>(module.a, Reflection.getOrCreateKotlinClass(GeofenceRobot.class), null, repositoryDefinition, 1, repositoryOptions));

            var listenerDefinition = ListenerDefinition.INSTANCE;
            var listenerOptions = module.a(false);
            j4.a_2.d(module.d, new mr.a_2<>(module.a, Reflection.getOrCreateKotlinClass(SubscriptionUpsellDialogRobot.class), null, listenerDefinition, 1, listenerOptions));


            return Unit.INSTANCE;
        }
    }
}
