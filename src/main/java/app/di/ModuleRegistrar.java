/*
 * Fills the app's Koin module. invoke receives the Module that the module() call in AppModules
 * creates and adds one root-scope singleton definition per bound class, pairing a factory lambda's
 * shared object with the exact class callers look it up by. Nothing is constructed while
 * registering: Koin runs a factory the first time its class is requested and resolves that
 * factory's own dependencies at that moment, so the order of the calls below sets no build order.
 * The options here and the module flags in AppModules are all false, so no definition is created
 * at start and none may override another.
 */
package app.di;

import java.util.HashSet;
import app.actions.*;
import app.analytics.*;
import app.migration3.*;
import app.profile.*;
import app.profile.logout.*;
import app.partners.query.*;
import app.services.*;
import app.settings.*;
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
import app.categories.CategoriesQuery;
import app.deeplink.DeepLinkQuery;
import app.dynamiclinks.EnqueueDeepLink;
import app.dynamiclinks.SendNotificationOpenedEvent;
import app.products.ProductsByIdsQuery;
import app.profile.query.ProfileQuery;
import app.refresh.RefreshGoals;
import app.refresh.RefreshProjects;
import app.settings.query.AuthenticationTypeQuery;
import app.settings.query.HomeownerUpdater;
import app.subscription.MakeAllProjectsAvailable;
import app.usecase.goals.QueryGoal;
import app.usecase.goals.ShareGoal;
import i3.GoalListSource;
import impact.ImpactMessageQuery;
import ledger.QueryEarnedLeavesLedger;
import profile.usecase.IdentifyUser;
import profile.usecase.QueryOtherUserProfile;
import profile.usecase.RefreshProfile;
import usecase.projects.ActivateProject;
import usecase.projects.QueryActiveProject;
import usecase.projects.QueryAllProjects;
import usecase.projects.QueryProjectById;
import usecase.projects.QueryProjectTiersInfo;
import usecase.projects.QuerySubscriptionState;
import usecase.projects.ShareProject;
import usecase.settings.ChangePassword;
import usecase.settings.RefreshSettings;
import usecase.settings.ResetPassword;
import usecase.settings.SettingsQuery;
import usecase.settings.UpdateCategoriesOfInterest;
import usecase.settings.UpdateEmail;
import usecase.settings.UpdateFirstName;
import usecase.settings.UpdateNeighbourhood;
import usecase.settings.UpdateUsername;
import usecase.settings.UpdateZipCode;

/**
 * Arity-one Kotlin lambda (super(1)) with no fields; its shared INSTANCE is the declaration
 * AppModules hands to module().
 */
public final class ModuleRegistrar extends Lambda implements Function1 {
    public static final ModuleRegistrar INSTANCE = new ModuleRegistrar();

    public ModuleRegistrar() {
        super(1);
    }

    /**
     * Runs while module() builds the Module, which arrives as the only argument. The value
     * returned is Unit, as the module declaration type requires.
     */
    @Override // mp.Function1
    public final Object invoke(Object obj) {
        // A non-Module argument fails this cast with ClassCastException before any definition is
        // added.
        Module module = (Module) obj;
        // A null argument gets through the cast but throws here, under Kotlin's label for the
        // module { } receiver, so nothing is half-registered.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Each ModuleKt.addDefinition call below adds to this set. With override off, it throws
        // when a definition for the same class, qualifier and scope is already there, so binding
        // one class twice would make AppModules fail to initialise.
        HashSet hashSet = module.getDefinitions();
        // Every definition below has the same shape: module scope, bound type, no qualifier,
        // factory lambda, kind Single, and module.makeOptions(false, false) as its options.
        // Where the release build's name of a bound type is in no file, the definition binds the
        // class of the tree that its factory builds (its dependencies and its neighbours tell
        // which), e.g. the projects' queries, the settings' updates and the goals' queries.
        PostalCodeHolderFactory postalCodeHolderFactory = PostalCodeHolderFactory.INSTANCE;
        // PostalCodeHolder is built over the postal-code client.
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(PostalCodeHolder.class), null, postalCodeHolderFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // QuestionnaireHolder and QuestionnaireStore on the next line are separate definitions
        // with separate factories. Each lookup gets its own singleton, and neither class yields
        // the other's object.
        QuestionnaireHolderFactory questionnaireHolderFactory = QuestionnaireHolderFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(QuestionnaireHolder.class), null, questionnaireHolderFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // ProviderFactory names its shared object Instance, as several factories here do, while
        // others use INSTANCE. A new line must use the field its factory declares or it will not
        // compile.
        ProviderFactory providerFactory = ProviderFactory.Instance;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(QuestionnaireStore.class), null, providerFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // ProfileSourceHolder is a different class from ProfileSourceUserAware, which
        // ProfileQuery's factory looks up; no definition in this module binds the latter.
        ProfileSourceHolderFactory profileSourceHolderFactory = ProfileSourceHolderFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ProfileSourceHolder.class), null, profileSourceHolderFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // The first lookup of NotificationsSource runs EmptyStoreFactory.invoke, and later lookups
        // return that same object. Changing what backs NotificationsSource means changing that
        // factory.
        EmptyStoreFactory emptyStoreFactory = EmptyStoreFactory.Instance;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(NotificationsSource.class), null, emptyStoreFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // BudgetActionsUseCase, ChatActionsUseCase and CompleteAction come from the store-binder,
        // repository-binder and core-repository factories. Each is paired with its factory only by
        // sitting on the same line.
        StoreBinderFactory storeBinderFactory = StoreBinderFactory.Instance;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(BudgetActionsUseCase.class), null, storeBinderFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // ChatActionsUseCase is keyed by its class alone, with no qualifier, so with override off
        // this module can hold only one definition of it.
        RepositoryBinderFactory repositoryBinderFactory = RepositoryBinderFactory.Instance;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ChatActionsUseCase.class), null, repositoryBinderFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        CoreRepositoryFactory coreRepositoryFactory = CoreRepositoryFactory.Instance;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(CompleteAction.class), null, coreRepositoryFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // Factories are raw Function2 objects returning Object, so nothing at compile time ties a
        // factory to the class it is registered under. A mismatched pair compiles and fails only
        // where a caller casts the looked-up object to that class.
        HomeActionsUseCaseFactory homeActionsUseCaseFactory = HomeActionsUseCaseFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(HomeActionsUseCase.class), null, homeActionsUseCaseFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        ActionFlowUseCaseFactory actionFlowUseCaseFactory = ActionFlowUseCaseFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ActionFlowUseCase.class), null, actionFlowUseCaseFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // ProductsByIdsQuery is built by SharedComponentFactory. As a single, the object from the
        // first lookup is handed to every later one, so any state it holds is shared by all its
        // users.
        SharedComponentFactory sharedComponentFactory = SharedComponentFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ProductsByIdsQuery.class), null, sharedComponentFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // ActivateAction, ShareAction, ShowActionDetails and DeactivateAction are registered but
        // not built here. If one factory fails, the error appears only when that class is first
        // requested, not when the module loads.
        ActivateActionFactory activateActionFactory = ActivateActionFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ActivateAction.class), null, activateActionFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        ShareActionFactory shareActionFactory = ShareActionFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ShareAction.class), null, shareActionFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        ShowActionDetailsFactory showActionDetailsFactory = ShowActionDetailsFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ShowActionDetails.class), null, showActionDetailsFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // DeactivateAction is a separate singleton from ActivateAction, so the two never share an
        // instance through this module.
        DeactivateActionFactory deactivateActionFactory = DeactivateActionFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(DeactivateAction.class), null, deactivateActionFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // ListActionsUseCase and the notification, settings, progress and search action use cases
        // that follow are bound with a null qualifier. Each class therefore has one definition in
        // this module, and any unqualified lookup reaches it.
        ListActionsUseCaseFactory listActionsUseCaseFactory = ListActionsUseCaseFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ListActionsUseCase.class), null, listActionsUseCaseFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        NotificationActionsUseCaseFactory notificationActionsUseCaseFactory = NotificationActionsUseCaseFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(NotificationActionsUseCase.class), null, notificationActionsUseCaseFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        SettingsActionsUseCaseFactory settingsActionsUseCaseFactory = SettingsActionsUseCaseFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(SettingsActionsUseCase.class), null, settingsActionsUseCaseFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        ProgressActionsUseCaseFactory progressActionsUseCaseFactory = ProgressActionsUseCaseFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ProgressActionsUseCase.class), null, progressActionsUseCaseFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        SearchActionsUseCaseFactory searchActionsUseCaseFactory = SearchActionsUseCaseFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(SearchActionsUseCase.class), null, searchActionsUseCaseFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // CategoriesQuery is built by AnalyticsServiceFactory. From here to QueryProjectTiersInfo,
        // each factory exposes its shared object as Instance.
        AnalyticsServiceFactory analyticsServiceFactory = AnalyticsServiceFactory.Instance;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(CategoriesQuery.class), null, analyticsServiceFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // ActivateProject, ShareProject and the project queries after them are independent
        // singletons. Looking one up builds only that one, plus whatever its own factory requests
        // from the scope.
        CompositeServiceFactory compositeServiceFactory = CompositeServiceFactory.Instance;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ActivateProject.class), null, compositeServiceFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        PairedServiceFactory pairedServiceFactory = PairedServiceFactory.Instance;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ShareProject.class), null, pairedServiceFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        ModelServiceFactory modelServiceFactory = ModelServiceFactory.Instance;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(QueryAllProjects.class), null, modelServiceFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        EventServiceFactory eventServiceFactory = EventServiceFactory.Instance;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(QueryProjectById.class), null, eventServiceFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // QueryActiveProject comes from TrackingServiceFactory and QueryProjectTiersInfo from
        // SyncServiceFactory. Find each type's builder by its line here, not by the factory's
        // name.
        TrackingServiceFactory trackingServiceFactory = TrackingServiceFactory.Instance;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(QueryActiveProject.class), null, trackingServiceFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        SyncServiceFactory syncServiceFactory = SyncServiceFactory.Instance;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(QueryProjectTiersInfo.class), null, syncServiceFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // No definition in this module binds AccountSource or SettingsSource, so looking up
        // QuerySubscriptionState succeeds only when a module loaded alongside this one provides
        // both.
        CompositeServiceFactory2 compositeServiceFactory2 = CompositeServiceFactory2.INSTANCE;
        // QuerySubscriptionState is bound to CompositeServiceFactory2, not CompositeServiceFactory,
        // which builds ActivateProject; swapping them would bind the wrong type.
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(QuerySubscriptionState.class), null, compositeServiceFactory2, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // ProfileSourceUserAware likewise has no definition in this module, so a ProfileQuery
        // lookup throws unless another loaded module binds it.
        ProfileRepositoryFactory profileRepositoryFactory = ProfileRepositoryFactory.INSTANCE;
        // ProfileQuery resolves ProfileSourceUserAware when it is created, so that binding
        // must exist before the first lookup.
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ProfileQuery.class), null, profileRepositoryFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // QueryEarnedLeavesLedger is built by MembersRepositoryFactory and QueryOtherUserProfile
        // by ProfileCacheFactory; both are plain singletons with no qualifier.
        MembersRepositoryFactory membersRepositoryFactory = MembersRepositoryFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(QueryEarnedLeavesLedger.class), null, membersRepositoryFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        ProfileCacheFactory profileCacheFactory = ProfileCacheFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(QueryOtherUserProfile.class), null, profileCacheFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // The settings updates from here to AuthenticationTypeQuery each take the factory on their
        // own line, e.g. UpdateZipCode from SdkSettingsFactory and UpdateCategoriesOfInterest from
        // SettingsUpdaterFactory. Only SettingsQuery's factory is named after its class.
        SdkSettingsFactory sdkSettingsFactory = SdkSettingsFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(UpdateZipCode.class), null, sdkSettingsFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        SettingsQueryFactory settingsQueryFactory = SettingsQueryFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(SettingsQuery.class), null, settingsQueryFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        SettingsUpdaterFactory settingsUpdaterFactory = SettingsUpdaterFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(UpdateCategoriesOfInterest.class), null, settingsUpdaterFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // RefreshSettings comes from SettingsReaderFactory. It and SettingsQuery each keep one
        // object for as long as the Koin application holds this module.
        SettingsReaderFactory settingsReaderFactory = SettingsReaderFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(RefreshSettings.class), null, settingsReaderFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        SettingsWriterFactory settingsWriterFactory = SettingsWriterFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(UpdateFirstName.class), null, settingsWriterFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // The factories on these lines build UpdateUsername (ProfileSettingsFactory) and, next,
        // UpdateEmail (NotificationSettingsFactory), not factories named after those updates.
        ProfileSettingsFactory profileSettingsFactory = ProfileSettingsFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(UpdateUsername.class), null, profileSettingsFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        NotificationSettingsFactory notificationSettingsFactory = NotificationSettingsFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(UpdateEmail.class), null, notificationSettingsFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // ChangePassword, from PrivacySettingsFactory, and ResetPassword, registered further down
        // from SettingsValidatorFactory, are separate classes and separate singletons.
        PrivacySettingsFactory privacySettingsFactory = PrivacySettingsFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ChangePassword.class), null, privacySettingsFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        DisplaySettingsFactory displaySettingsFactory = DisplaySettingsFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(UpdateNeighbourhood.class), null, displaySettingsFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // AuthenticationTypeQuery is built by SettingsRepositoryFactory and ends the run of
        // settings bindings; HomeownerUpdater and ResetPassword are registered further down.
        SettingsRepositoryFactory settingsRepositoryFactory = SettingsRepositoryFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(AuthenticationTypeQuery.class), null, settingsRepositoryFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // MakeAllProjectsAvailable comes from ProjectRepositoryFactory, and RefreshProjects
        // further down from ConfigServiceFactory; they are separate definitions.
        ProjectRepositoryFactory projectRepositoryFactory = ProjectRepositoryFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(MakeAllProjectsAvailable.class), null, projectRepositoryFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // ImpactMessageQuery is built by SupportServiceFactory, and ReportActionsUseCase, next, by
        // a factory named after it.
        SupportServiceFactory supportServiceFactory = SupportServiceFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ImpactMessageQuery.class), null, supportServiceFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        ReportActionsUseCaseFactory reportActionsUseCaseFactory = ReportActionsUseCaseFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ReportActionsUseCase.class), null, reportActionsUseCaseFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        MessageActionsUseCaseFactory messageActionsUseCaseFactory = MessageActionsUseCaseFactory.INSTANCE;
        // MessageActionsUseCase comes from its own factory, and RoutingActionsUseCase,
        // AccountActionsUseCase and CalendarActionsUseCase below it come from the session,
        // primary-store and wrapped-store factories.
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(MessageActionsUseCase.class), null, messageActionsUseCaseFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        SessionServiceFactory sessionServiceFactory = SessionServiceFactory.Instance;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(RoutingActionsUseCase.class), null, sessionServiceFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        PrimaryStoreFactory primaryStoreFactory = PrimaryStoreFactory.Instance;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(AccountActionsUseCase.class), null, primaryStoreFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        WrappedStoreFactory wrappedStoreFactory = WrappedStoreFactory.Instance;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(CalendarActionsUseCase.class), null, wrappedStoreFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // RefreshProjects is built by ConfigServiceFactory. It and RefreshGoals, which
        // GoalsUpdaterFactory builds further down from GoalsRepository, are separate definitions.
        ConfigServiceFactory configServiceFactory = ConfigServiceFactory.Instance;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(RefreshProjects.class), null, configServiceFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // EnqueueDeepLink comes from AuthBridgeFactory and DeepLinkQuery, next, from
        // LoggerBridgeFactory; neither is created until something looks it up.
        AuthBridgeFactory authBridgeFactory = AuthBridgeFactory.Instance;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(EnqueueDeepLink.class), null, authBridgeFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        LoggerBridgeFactory loggerBridgeFactory = LoggerBridgeFactory.Instance;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(DeepLinkQuery.class), null, loggerBridgeFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // GoalsRepository has no definition in this module. GoalListSource and RefreshGoals get
        // one shared repository only if the module that binds it registers it as a single.
        GoalsLoaderFactory goalsLoaderFactory = GoalsLoaderFactory.INSTANCE;
        // The two goals bindings that follow (loader, updater) each resolve
        // GoalsRepository on their own and do not depend on one another.
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(GoalListSource.class), null, goalsLoaderFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        GoalsUpdaterFactory goalsUpdaterFactory = GoalsUpdaterFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(RefreshGoals.class), null, goalsUpdaterFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // QueryGoal comes from GoalsObserverFactory, ShowGoalDetails from its own factory, and
        // ShareGoal from GoalsSyncFactory; each is looked up by its exact class.
        GoalsObserverFactory goalsObserverFactory = GoalsObserverFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(QueryGoal.class), null, goalsObserverFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        ShowGoalDetailsFactory showGoalDetailsFactory = ShowGoalDetailsFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ShowGoalDetails.class), null, showGoalDetailsFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        GoalsSyncFactory goalsSyncFactory = GoalsSyncFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ShareGoal.class), null, goalsSyncFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // ReminderActionsUseCase and TaskActionsUseCase follow the other action use cases, each
        // coming from a factory named after it.
        ReminderActionsUseCaseFactory reminderActionsUseCaseFactory = ReminderActionsUseCaseFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ReminderActionsUseCase.class), null, reminderActionsUseCaseFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        TaskActionsUseCaseFactory taskActionsUseCaseFactory = TaskActionsUseCaseFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(TaskActionsUseCase.class), null, taskActionsUseCaseFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // HomeownerUpdater is built by SettingsCacheFactory, separately from the settings updates
        // registered above.
        SettingsCacheFactory settingsCacheFactory = SettingsCacheFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(HomeownerUpdater.class), null, settingsCacheFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // GoalDetailsActionsUseCase and GoalActionsUseCase are two singletons; a lookup of one
        // does not build the other unless its factory asks for it.
        GoalDetailsActionsUseCaseFactory goalDetailsActionsUseCaseFactory = GoalDetailsActionsUseCaseFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(GoalDetailsActionsUseCase.class), null, goalDetailsActionsUseCaseFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        GoalActionsUseCaseFactory goalActionsUseCaseFactory = GoalActionsUseCaseFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(GoalActionsUseCase.class), null, goalActionsUseCaseFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // ResetPassword is built by SettingsValidatorFactory, separately from ChangePassword
        // above.
        SettingsValidatorFactory settingsValidatorFactory = SettingsValidatorFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ResetPassword.class), null, settingsValidatorFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // ProfileDependencies is bound under its own class. Like the other definitions here, it
        // has no secondary types, so it answers to that class only.
        ProfileDependenciesFactory profileDependenciesFactory = ProfileDependenciesFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ProfileDependencies.class), null, profileDependenciesFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // IdentifyUser comes from ServiceHubFactory and RefreshProfile, next, from
        // ProfileStoreFactory; both are resolved lazily on first request.
        ServiceHubFactory serviceHubFactory = ServiceHubFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(IdentifyUser.class), null, serviceHubFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        ProfileStoreFactory profileStoreFactory = ProfileStoreFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(RefreshProfile.class), null, profileStoreFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // PartnerByIdQuery and PartnerRepositoryHolder are separate singletons, each from a
        // factory named after it.
        PartnerByIdQueryFactory partnerByIdQueryFactory = PartnerByIdQueryFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(PartnerByIdQuery.class), null, partnerByIdQueryFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        PartnerRepositoryHolderFactory partnerRepositoryHolderFactory = PartnerRepositoryHolderFactory.INSTANCE;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(PartnerRepositoryHolder.class), null, partnerRepositoryHolderFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // SendNotificationOpenedEvent, built by CacheAdapterFactory, is the last definition. A
        // binding added after it still goes into the same set and follows the same duplicate rule.
        CacheAdapterFactory cacheAdapterFactory = CacheAdapterFactory.Instance;
        ModuleKt.addDefinition(hashSet, new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(SendNotificationOpenedEvent.class), null, cacheAdapterFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // Unit is returned because the Function1 contract needs a value; the Module, now holding
        // the definitions above, is what module() hands back to AppModules.
        return Unit.INSTANCE;
    }
}
