package app.subscription.flow;

import app.network.NetworkStatePublisher;
import app.partners.query.PartnerRepositoryHolder;
import app.profile.IdentifyUser;
import app.profile.QueryProfile;
import app.routing.Navigator;
import app.routing.RoutingActionsDispatcher;
import app.settings.SettingsQuery;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.p0_2;

/**
 * Header view model: it feeds profile image, title and partner state from three queries and
 * identifies the user when it starts.
 */
public final class OverviewHeaderViewModelImpl extends PartnerViewModelBase {

    public OverviewHeaderViewModelImpl(
            QueryProfile queryProfile,
            SettingsQuery querySettings,
            PartnerRepositoryHolder queryPartner,
            IdentifyUser identifyUser,
            RoutingActionsDispatcher routingActionsDispatcher,
            NetworkStatePublisher networkStatePublisher) {
        super(routingActionsDispatcher, networkStatePublisher);

        Intrinsics.checkNotNullParameter(queryProfile, "queryProfile");
        Intrinsics.checkNotNullParameter(querySettings, "querySettings");
        Intrinsics.checkNotNullParameter(queryPartner, "queryPartner");
        Intrinsics.checkNotNullParameter(identifyUser, "identifyUser");
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");

        // Each provider is collected with a buffer of one that drops the oldest value, so a slow
        // consumer only ever sees the newest header part.
        ProfileFlowProvider profileFlowProvider = new ProfileFlowProvider(queryProfile);
        np.b0_2.a(0, profileFlowProvider);
        // The class key is what the flow's values are filed under; the title and partner flows use
        // the same buffer settings and their own keys.
        registerState(Reflection.getOrCreateKotlinClass(OverviewHeader.ProfileImage.class), profileFlowProvider, dq.j_2.l(1, 1, BufferOverflow.DROP_OLDEST), true);
        QuerySettingsFlowProvider settingsFlowProvider = new QuerySettingsFlowProvider(querySettings);
        np.b0_2.a(0, settingsFlowProvider);
        registerState(Reflection.getOrCreateKotlinClass(OverviewHeader.Title.class), settingsFlowProvider, dq.j_2.l(1, 1, BufferOverflow.DROP_OLDEST), true);
        PartnerFlowProvider partnerFlowProvider = new PartnerFlowProvider(queryPartner);
        np.b0_2.a(0, partnerFlowProvider);
        registerState(Reflection.getOrCreateKotlinClass(OverviewHeader.PartnerState.class), partnerFlowProvider, dq.j_2.l(1, 1, BufferOverflow.DROP_OLDEST), true);

        // Identify runs as a suspend action when the view model starts, not during construction.
        launch(new IdentifyUserAction(identifyUser));
    }

    /**
     * reload emits the navigation effect for project selection and does not re-query the three
     * sources.
     */
    @Override
    public final void reload() {
        sendEffect(OverviewHeaderViewModelImpl.ShowSelectProjectAction.INSTANCE);
    }

    /**
     * onStart emits the effect that closes the application.
     */
    @Override
    public final void onStart() {
        sendEffect(OverviewHeaderViewModelImpl.CloseAppAction.INSTANCE);
    }

    /**
     * The flow is created lazily, each time invoke is called, from the profile query.
     */
    public static final class ProfileFlowProvider extends Lambda implements Function0 {

        public final QueryProfile queryProfile;

        @Override
        public final Object invoke() {
            return new p0_2<>(new ConfirmationResultMapper(this.queryProfile.query(), (Continuation) null));
        }

        public ProfileFlowProvider(QueryProfile profile) {
            super(0);
            this.queryProfile = profile;
        }
    }

    public static final class QuerySettingsFlowProvider extends Lambda implements Function0 {

        public final SettingsQuery querySettings;

        @Override
        public final Object invoke() {
            return new p0_2<>(new ConfirmationErrorMapper(this.querySettings.query(), (Continuation) null));
        }

        public QuerySettingsFlowProvider(SettingsQuery settings) {
            super(0);
            this.querySettings = settings;
        }
    }

    public static final class PartnerFlowProvider extends Lambda implements Function0 {

        public final PartnerRepositoryHolder queryPartner;

        @Override
        public final Object invoke() {
            return new p0_2<>(new ConfirmationStateMapper(this.queryPartner.query(), (Continuation) null));
        }

        public PartnerFlowProvider(PartnerRepositoryHolder holder) {
            super(0);
            this.queryPartner = holder;
        }
    }

    /**
     * Bound reference to IdentifyUser.invoke; the continuation is passed through unchanged.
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
     * Stateless navigation effect; one shared instance is enough.
     */
    public static final class ShowSelectProjectAction extends FunctionReferenceImpl implements Function1 {

        public static final OverviewHeaderViewModelImpl.ShowSelectProjectAction INSTANCE = new OverviewHeaderViewModelImpl.ShowSelectProjectAction();

        @Override
        public final Object invoke(Object p) {
            Navigator navigator = (Navigator) p;
            Intrinsics.checkNotNullParameter(navigator, "p0");
            navigator.showSelectProject();
            return Unit.INSTANCE;
        }

        public ShowSelectProjectAction() {
            super(1, Navigator.class, "showSelectProject", "showSelectProject()V", 0);
        }
    }

    /**
     * Stateless effect that calls closeApplication on the navigator it is given.
     */
    public static final class CloseAppAction extends FunctionReferenceImpl implements Function1 {

        public static final OverviewHeaderViewModelImpl.CloseAppAction INSTANCE = new OverviewHeaderViewModelImpl.CloseAppAction();

        @Override
        public final Object invoke(Object p) {
            Navigator navigator = (Navigator) p;
            Intrinsics.checkNotNullParameter(navigator, "p0");
            navigator.closeApplication();
            return Unit.INSTANCE;
        }

        public CloseAppAction() {
            super(1, Navigator.class, "closeApplication", "closeApplication()V", 0);
        }
    }
}
