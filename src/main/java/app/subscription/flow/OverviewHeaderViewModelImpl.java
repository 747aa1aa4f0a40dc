/*
 * View model for the overview header. Its constructor registers three states with BaseViewModel.
 * Each state is keyed by an OverviewHeader class and backed by a provider that queries one source
 * (profile, settings or partner) and wraps the result in a cold flow. The constructor then
 * launches the user identification call. After construction, the two public actions only pass
 * navigation effects to navigate; each effect is a stateless function reference applied to a
 * Navigator.
 */
package app.subscription.flow;

import app.network.NetworkStatePublisher;
import app.partners.query.PartnerRepositoryHolder;
import app.profile.query.ProfileQuery;
import app.routing.Navigator;
import app.routing.RoutingActionsDispatcher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import profile.usecase.IdentifyUser;
import usecase.settings.SettingsQuery;

public final class OverviewHeaderViewModelImpl extends PartnerViewModelBase {

    public OverviewHeaderViewModelImpl(
            ProfileQuery queryProfile,
            SettingsQuery querySettings,
            PartnerRepositoryHolder queryPartner,
            IdentifyUser identifyUser,
            RoutingActionsDispatcher routingActionsDispatcher,
            NetworkStatePublisher networkStatePublisher) {
        // Java runs the base constructor before these null checks, so BaseViewModel receives the
        // dispatcher and publisher before they are checked.
        super(routingActionsDispatcher, networkStatePublisher);

        Intrinsics.checkNotNullParameter(queryProfile, "queryProfile");
        Intrinsics.checkNotNullParameter(querySettings, "querySettings");
        Intrinsics.checkNotNullParameter(queryPartner, "queryPartner");
        Intrinsics.checkNotNullParameter(identifyUser, "identifyUser");
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");

        // Each provider is checked to be a zero-argument function before registration. The shared
        // flow paired with it replays the latest value and buffers one more, dropping the oldest
        // when full, so emitting into it never suspends.
        ProfileFlowProvider profileFlowProvider = new ProfileFlowProvider(queryProfile);
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(profileFlowProvider, 0);
        registerState(Reflection.getOrCreateKotlinClass(OverviewHeader.ProfileImage.class), profileFlowProvider, SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true);
        QuerySettingsFlowProvider settingsFlowProvider = new QuerySettingsFlowProvider(querySettings);
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(settingsFlowProvider, 0);
        // Settings data backs the Title slot. The partner slot is keyed by the abstract
        // PartnerState rather than by one of its subclasses.
        registerState(Reflection.getOrCreateKotlinClass(OverviewHeader.Title.class), settingsFlowProvider, SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true);
        PartnerFlowProvider partnerFlowProvider = new PartnerFlowProvider(queryPartner);
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(partnerFlowProvider, 0);
        registerState(Reflection.getOrCreateKotlinClass(OverviewHeader.PartnerState.class), partnerFlowProvider, SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true);

        // Runs last in the constructor. The function reference passes the continuation it receives
        // straight to IdentifyUser.invoke.
        launch(new IdentifyUserAction(identifyUser));
    }

    /**
     * supportProject emits the navigation effect for project selection and does not re-query the
     * three sources.
     */
    @Override
    public final void supportProject() {
        navigate(OverviewHeaderViewModelImpl.ShowSelectProjectAction.INSTANCE);
    }

    /**
     * goBack emits the effect that closes the application.
     */
    @Override
    public final void goBack() {
        navigate(OverviewHeaderViewModelImpl.CloseAppAction.INSTANCE);
    }

    /**
     * Provider for the ProfileImage slot. Each invoke queries the profile again and returns a cold
     * flow; collecting it calls ConfirmationResultMapper, built around that result, with the
     * collector.
     */
    public static final class ProfileFlowProvider extends Lambda implements Function0 {

        public final ProfileQuery queryProfile;

        @Override
        public final Object invoke() {
            ConfirmationResultMapper mapper = new ConfirmationResultMapper(this.queryProfile.invoke());
            return FlowKt.flow((Function2) (collector, completion) -> mapper.invoke((FlowCollector) collector, (Continuation) completion));
        }

        public ProfileFlowProvider(ProfileQuery profile) {
            super(0);
            this.queryProfile = profile;
        }
    }

    /**
     * Same shape as ProfileFlowProvider, but for the Title slot, using the settings query and
     * ConfirmationErrorMapper.
     */
    public static final class QuerySettingsFlowProvider extends Lambda implements Function0 {

        public final SettingsQuery querySettings;

        @Override
        public final Object invoke() {
            ConfirmationErrorMapper mapper = new ConfirmationErrorMapper(this.querySettings.invoke());
            return FlowKt.flow((Function2) (collector, completion) -> mapper.invoke((FlowCollector) collector, (Continuation) completion));
        }

        public QuerySettingsFlowProvider(SettingsQuery settings) {
            super(0);
            this.querySettings = settings;
        }
    }

    /**
     * Same shape again, for the PartnerState slot, built on queryPartner's result and
     * ConfirmationStateMapper.
     */
    public static final class PartnerFlowProvider extends Lambda implements Function0 {

        public final PartnerRepositoryHolder queryPartner;

        @Override
        public final Object invoke() {
            ConfirmationStateMapper mapper = new ConfirmationStateMapper(this.queryPartner.invoke());
            return FlowKt.flow((Function2) (collector, completion) -> mapper.invoke((FlowCollector) collector, (Continuation) completion));
        }

        public PartnerFlowProvider(PartnerRepositoryHolder holder) {
            super(0);
            this.queryPartner = holder;
        }
    }

    /**
     * Bound function reference to IdentifyUser.invoke. The receiver is the identifyUser given to
     * the constructor, and the single argument is the continuation. Whatever invoke returns,
     * including a suspension marker, is returned unchanged.
     */
    public static final class IdentifyUserAction extends FunctionReferenceImpl implements Function1 {
        @Override
        public final Object invoke(Object continuation) {
            var completion = (Continuation) continuation;
            return ((IdentifyUser) this.receiver).invoke(completion);
        }

        public IdentifyUserAction(Object receiver) {
            super(1, receiver, IdentifyUser.class, "invoke", "invoke(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        }
    }

    /**
     * Unbound reference to Navigator.showSupportProjects. The navigator arrives as the argument on
     * each call, which is why one INSTANCE serves every supportProject call.
     */
    public static final class ShowSelectProjectAction extends FunctionReferenceImpl implements Function1 {

        public static final OverviewHeaderViewModelImpl.ShowSelectProjectAction INSTANCE = new OverviewHeaderViewModelImpl.ShowSelectProjectAction();

        @Override
        public final Object invoke(Object p) {
            Navigator navigator = (Navigator) p;
            // A null navigator throws before showSupportProjects would be called.
            Intrinsics.checkNotNullParameter(navigator, "p0");
            navigator.showSupportProjects();
            // Returns Unit because the reference stands for a void method.
            return Unit.INSTANCE;
        }

        public ShowSelectProjectAction() {
            // Records the owner class, name and JVM signature of the method for reflection; invoke
            // itself calls the method directly.
            super(1, Navigator.class, "showSupportProjects", "showSupportProjects()V", 0);
        }
    }

    /**
     * Stateless effect that calls closeAll on the navigator it is given.
     */
    public static final class CloseAppAction extends FunctionReferenceImpl implements Function1 {

        public static final OverviewHeaderViewModelImpl.CloseAppAction INSTANCE = new OverviewHeaderViewModelImpl.CloseAppAction();

        @Override
        public final Object invoke(Object p) {
            Navigator navigator = (Navigator) p;
            Intrinsics.checkNotNullParameter(navigator, "p0");
            navigator.closeAll();
            return Unit.INSTANCE;
        }

        public CloseAppAction() {
            super(1, Navigator.class, "closeAll", "closeAll()V", 0);
        }
    }
}
