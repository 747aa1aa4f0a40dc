package app.di;

import java.util.HashSet;
import app.actions.*;
import app.analytics.*;
import app.bridge.*;
import app.cache.*;
import app.goals.*;
import app.migration3.*;
import app.profile.*;
import app.profile.logout.*;
import app.partners.query.*;
import app.services.*;
import app.settings.*;
import app.shared.*;
import app.support.*;
import bp.Unit;
import mp.Function1;
import np.Intrinsics;
import np.Lambda;
import np.Reflection;

/**
 * Registration lambda run against a module receiver; it adds one definition per bound type and
 * returns Unit.
 */
public final class ModuleRegistrar extends Lambda implements Function1 {
    /**
     * Stateless, so one shared instance serves every module build.
     */
    public static final ModuleRegistrar INSTANCE = new ModuleRegistrar();

    public ModuleRegistrar() {
        // Arity 1: the only argument is the module being filled.
        super(1);
    }

    @Override // mp.Function1
    public final Object invoke(Object obj) {
        // The receiver arrives untyped; a cast failure here means the caller passed something
        // other than a module.
        pr.a_2 module = (pr.a_2) obj;
        // Fails fast with the receiver name if the module is null, before any definition is added.
        Intrinsics.f(module, "$this$module");
        // All definitions go into this one set, so a second entry for the same type and qualifier
        // is not added twice by the set itself; any override handling lives in the module code,
        // not here.
        HashSet hashSet = module.d;
        // Every definition below has the same shape: module scope, bound type, no qualifier,
        // factory lambda, kind 1, and module.a(false) as the last argument.
        BaseViewModel baseViewModel = BaseViewModel.INSTANCE;
        // The factory is taken from the named constant as it stands; PostalCodeHolder is built by
        // BaseViewModel, so renaming or moving either class changes what this type resolves to.
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(PostalCodeHolder.class), null, baseViewModel, 1, module.a(false)));
        NetworkAwareMigrationsFactory networkAwareMigrationsFactory = NetworkAwareMigrationsFactory.INSTANCE;
        // NetworkAwareMigrations needs OnboardingSource from the scope, so that type must be
        // registered somewhere this module's scope can see.
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(NetworkAwareMigrations.class), null, networkAwareMigrationsFactory, 1, module.a(false)));
        QuestionnaireHolderFactory questionnaireHolderFactory = QuestionnaireHolderFactory.INSTANCE;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(QuestionnaireHolder.class), null, questionnaireHolderFactory, 1, module.a(false)));
        ProviderFactory providerFactory = ProviderFactory.Instance;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(QuestionnaireStore.class), null, providerFactory, 1, module.a(false)));
        ProfileSourceHolderFactory profileSourceHolderFactory = ProfileSourceHolderFactory.INSTANCE;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(ProfileSourceHolder.class), null, profileSourceHolderFactory, 1, module.a(false)));
        EmptyStoreFactory emptyStoreFactory = EmptyStoreFactory.Instance;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(EmptyStore.class), null, emptyStoreFactory, 1, module.a(false)));
        StoreBinderFactory storeBinderFactory = StoreBinderFactory.Instance;
        // Several bindings pair a type with a factory whose name points elsewhere, for example
        // BudgetActionsUseCase with StoreBinderFactory; the factory constant decides what is
        // built, not the bound type's name.
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(BudgetActionsUseCase.class), null, storeBinderFactory, 1, module.a(false)));
        RepositoryBinderFactory repositoryBinderFactory = RepositoryBinderFactory.Instance;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(ChatActionsUseCase.class), null, repositoryBinderFactory, 1, module.a(false)));
        CoreRepositoryFactory coreRepositoryFactory = CoreRepositoryFactory.Instance;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(CompleteAction.class), null, coreRepositoryFactory, 1, module.a(false)));
        HomeActionsUseCaseFactory homeActionsUseCaseFactory = HomeActionsUseCaseFactory.INSTANCE;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(HomeActionsUseCase.class), null, homeActionsUseCaseFactory, 1, module.a(false)));
        ActionFlowUseCaseFactory actionFlowUseCaseFactory = ActionFlowUseCaseFactory.INSTANCE;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(ActionFlowUseCase.class), null, actionFlowUseCaseFactory, 1, module.a(false)));
        SharedComponentFactory sharedComponentFactory = SharedComponentFactory.INSTANCE;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(SharedComponent.class), null, sharedComponentFactory, 1, module.a(false)));
        ActivateActionFactory activateActionFactory = ActivateActionFactory.INSTANCE;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(ActivateAction.class), null, activateActionFactory, 1, module.a(false)));
        ShareActionFactory shareActionFactory = ShareActionFactory.INSTANCE;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(ShareAction.class), null, shareActionFactory, 1, module.a(false)));
        ActionsAdapter actionsAdapter = ActionsAdapter.INSTANCE;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(ShowActionDetails.class), null, actionsAdapter, 1, module.a(false)));
        ActionsApiImpl actionsApiImpl = ActionsApiImpl.INSTANCE;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(DeactivateAction.class), null, actionsApiImpl, 1, module.a(false)));
        ListActionsUseCaseFactory listActionsUseCaseFactory = ListActionsUseCaseFactory.INSTANCE;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(ListActionsUseCase.class), null, listActionsUseCaseFactory, 1, module.a(false)));
        FileUtils fileUtils = FileUtils.INSTANCE;
        // NotificationActionsUseCase is built by FileUtils.INSTANCE and SettingsActionsUseCase by
        // Credentials.INSTANCE; both must stay two-argument factory lambdas for this to work.
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(NotificationActionsUseCase.class), null, fileUtils, 1, module.a(false)));
        Credentials credentials = Credentials.INSTANCE;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(SettingsActionsUseCase.class), null, credentials, 1, module.a(false)));
        ProgressActionsUseCaseFactory progressActionsUseCaseFactory = ProgressActionsUseCaseFactory.INSTANCE;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(ProgressActionsUseCase.class), null, progressActionsUseCaseFactory, 1, module.a(false)));
        SearchActionsUseCaseFactory searchActionsUseCaseFactory = SearchActionsUseCaseFactory.INSTANCE;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(SearchActionsUseCase.class), null, searchActionsUseCaseFactory, 1, module.a(false)));
        AnalyticsServiceFactory analyticsServiceFactory = AnalyticsServiceFactory.Instance;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(AnalyticsService.class), null, analyticsServiceFactory, 1, module.a(false)));
        CompositeServiceFactory compositeServiceFactory = CompositeServiceFactory.Instance;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(CompositeService.class), null, compositeServiceFactory, 1, module.a(false)));
        PairedServiceFactory pairedServiceFactory = PairedServiceFactory.Instance;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(PairedService.class), null, pairedServiceFactory, 1, module.a(false)));
        ModelServiceFactory modelServiceFactory = ModelServiceFactory.Instance;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(ModelService.class), null, modelServiceFactory, 1, module.a(false)));
        EventServiceFactory eventServiceFactory = EventServiceFactory.Instance;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(EventService.class), null, eventServiceFactory, 1, module.a(false)));
        TrackingServiceFactory trackingServiceFactory = TrackingServiceFactory.Instance;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(TrackingService.class), null, trackingServiceFactory, 1, module.a(false)));
        SyncServiceFactory syncServiceFactory = SyncServiceFactory.Instance;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(SyncService.class), null, syncServiceFactory, 1, module.a(false)));
        CompositeServiceFactory2 compositeServiceFactory2 = CompositeServiceFactory2.INSTANCE;
        // UserSettingsService is bound to CompositeServiceFactory2, not CompositeServiceFactory,
        // which builds CompositeService; swapping them would bind the wrong type.
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(UserSettingsService.class), null, compositeServiceFactory2, 1, module.a(false)));
        ProfileRepositoryFactory profileRepositoryFactory = ProfileRepositoryFactory.INSTANCE;
        // ProfileRepository resolves ProfileSourceUserAware when it is created, so that binding
        // must exist before the first lookup.
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(ProfileRepository.class), null, profileRepositoryFactory, 1, module.a(false)));
        MembersAdapter membersAdapter = MembersAdapter.INSTANCE;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(MembersRepository.class), null, membersAdapter, 1, module.a(false)));
        ProfileCacheFactory profileCacheFactory = ProfileCacheFactory.INSTANCE;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(ProfileCache.class), null, profileCacheFactory, 1, module.a(false)));
        SdkCore sdkCore = SdkCore.INSTANCE;
        // SdkSettings is built by SdkCore.INSTANCE, a constant declared in another package.
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(SdkSettings.class), null, sdkCore, 1, module.a(false)));
        SettingsQueryFactory settingsQueryFactory = SettingsQueryFactory.INSTANCE;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(SettingsQuery.class), null, settingsQueryFactory, 1, module.a(false)));
        SettingsUpdaterFactory settingsUpdaterFactory = SettingsUpdaterFactory.INSTANCE;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(SettingsUpdater.class), null, settingsUpdaterFactory, 1, module.a(false)));
        SettingsReaderFactory settingsReaderFactory = SettingsReaderFactory.INSTANCE;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(SettingsReader.class), null, settingsReaderFactory, 1, module.a(false)));
        SettingsWriterFactory settingsWriterFactory = SettingsWriterFactory.INSTANCE;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(SettingsWriter.class), null, settingsWriterFactory, 1, module.a(false)));
        ProfileApi profileApi = ProfileApi.INSTANCE;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(ProfileSettings.class), null, profileApi, 1, module.a(false)));
        NotificationSettingsFactory notificationSettingsFactory = NotificationSettingsFactory.INSTANCE;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(NotificationSettings.class), null, notificationSettingsFactory, 1, module.a(false)));
        PrivacySettingsFactory privacySettingsFactory = PrivacySettingsFactory.INSTANCE;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(PrivacySettings.class), null, privacySettingsFactory, 1, module.a(false)));
        DisplaySettingsFactory displaySettingsFactory = DisplaySettingsFactory.INSTANCE;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(DisplaySettings.class), null, displaySettingsFactory, 1, module.a(false)));
        SettingsRepositoryFactory settingsRepositoryFactory = SettingsRepositoryFactory.INSTANCE;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(SettingsRepository.class), null, settingsRepositoryFactory, 1, module.a(false)));
        ProjectViewModel projectViewModel = ProjectViewModel.INSTANCE;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(ProjectRepository.class), null, projectViewModel, 1, module.a(false)));
        SupportServiceFactory supportServiceFactory = SupportServiceFactory.INSTANCE;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(SupportService.class), null, supportServiceFactory, 1, module.a(false)));
        ReportActionsUseCaseFactory reportActionsUseCaseFactory = ReportActionsUseCaseFactory.INSTANCE;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(ReportActionsUseCase.class), null, reportActionsUseCaseFactory, 1, module.a(false)));
        LoadingState loadingState = LoadingState.INSTANCE;
        // MessageActionsUseCase comes from LoadingState.INSTANCE, and RoutingActionsUseCase,
        // AccountActionsUseCase and CalendarActionsUseCase below it come from the session,
        // primary-store and wrapped-store factories.
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(MessageActionsUseCase.class), null, loadingState, 1, module.a(false)));
        SessionServiceFactory sessionServiceFactory = SessionServiceFactory.Instance;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(RoutingActionsUseCase.class), null, sessionServiceFactory, 1, module.a(false)));
        PrimaryStoreFactory primaryStoreFactory = PrimaryStoreFactory.Instance;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(AccountActionsUseCase.class), null, primaryStoreFactory, 1, module.a(false)));
        WrappedStoreFactory wrappedStoreFactory = WrappedStoreFactory.Instance;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(CalendarActionsUseCase.class), null, wrappedStoreFactory, 1, module.a(false)));
        ConfigServiceFactory configServiceFactory = ConfigServiceFactory.Instance;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(ConfigService.class), null, configServiceFactory, 1, module.a(false)));
        AuthBridgeFactory authBridgeFactory = AuthBridgeFactory.Instance;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(AuthBridge.class), null, authBridgeFactory, 1, module.a(false)));
        LoggerBridgeFactory loggerBridgeFactory = LoggerBridgeFactory.Instance;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(LoggerBridge.class), null, loggerBridgeFactory, 1, module.a(false)));
        GoalsLoaderFactory goalsLoaderFactory = GoalsLoaderFactory.INSTANCE;
        // The four goals bindings that follow (loader, updater, remover) each resolve
        // GoalsRepository on their own and do not depend on one another.
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(GoalsLoader.class), null, goalsLoaderFactory, 1, module.a(false)));
        GoalsUpdaterFactory goalsUpdaterFactory = GoalsUpdaterFactory.INSTANCE;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(GoalsUpdater.class), null, goalsUpdaterFactory, 1, module.a(false)));
        GoalsRemoverFactory goalsRemoverFactory = GoalsRemoverFactory.INSTANCE;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(GoalsRemover.class), null, goalsRemoverFactory, 1, module.a(false)));
        GoalsObserverFactory goalsObserverFactory = GoalsObserverFactory.INSTANCE;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(GoalsObserver.class), null, goalsObserverFactory, 1, module.a(false)));
        ShowGoalDetailsFactory showGoalDetailsFactory = ShowGoalDetailsFactory.INSTANCE;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(ShowGoalDetails.class), null, showGoalDetailsFactory, 1, module.a(false)));
        GoalsSyncFactory goalsSyncFactory = GoalsSyncFactory.INSTANCE;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(GoalsSync.class), null, goalsSyncFactory, 1, module.a(false)));
        ReminderActionsUseCaseFactory reminderActionsUseCaseFactory = ReminderActionsUseCaseFactory.INSTANCE;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(ReminderActionsUseCase.class), null, reminderActionsUseCaseFactory, 1, module.a(false)));
        TaskActionsUseCaseFactory taskActionsUseCaseFactory = TaskActionsUseCaseFactory.INSTANCE;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(TaskActionsUseCase.class), null, taskActionsUseCaseFactory, 1, module.a(false)));
        SettingsCacheFactory settingsCacheFactory = SettingsCacheFactory.INSTANCE;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(SettingsCache.class), null, settingsCacheFactory, 1, module.a(false)));
        QuestionnaireSource questionnaireSource = QuestionnaireSource.INSTANCE;
        // GoalDetailsActionsUseCase is produced by QuestionnaireSource.INSTANCE.
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(GoalDetailsActionsUseCase.class), null, questionnaireSource, 1, module.a(false)));
        GoalActionsUseCaseFactory goalActionsUseCaseFactory = GoalActionsUseCaseFactory.INSTANCE;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(GoalActionsUseCase.class), null, goalActionsUseCaseFactory, 1, module.a(false)));
        SettingsValidatorFactory settingsValidatorFactory = SettingsValidatorFactory.INSTANCE;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(SettingsValidator.class), null, settingsValidatorFactory, 1, module.a(false)));
        ProfileDependenciesFactory profileDependenciesFactory = ProfileDependenciesFactory.INSTANCE;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(ProfileDependencies.class), null, profileDependenciesFactory, 1, module.a(false)));
        ServiceHubFactory serviceHubFactory = ServiceHubFactory.INSTANCE;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(ServiceHub.class), null, serviceHubFactory, 1, module.a(false)));
        ProfileStoreFactory profileStoreFactory = ProfileStoreFactory.INSTANCE;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(ProfileStore.class), null, profileStoreFactory, 1, module.a(false)));
        PartnerByIdQueryFactory partnerByIdQueryFactory = PartnerByIdQueryFactory.INSTANCE;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(PartnerByIdQuery.class), null, partnerByIdQueryFactory, 1, module.a(false)));
        PartnerRepositoryHolderFactory partnerRepositoryHolderFactory = PartnerRepositoryHolderFactory.INSTANCE;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(PartnerRepositoryHolder.class), null, partnerRepositoryHolderFactory, 1, module.a(false)));
        ClientBridgeFactory clientBridgeFactory = ClientBridgeFactory.Instance;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(ClientBridge.class), null, clientBridgeFactory, 1, module.a(false)));
        CacheAdapterFactory cacheAdapterFactory = CacheAdapterFactory.Instance;
        // CacheAdapter and CacheAdapterAlt have separate factories and separate bound types, so
        // both can be resolved without a qualifier.
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(CacheAdapter.class), null, cacheAdapterFactory, 1, module.a(false)));
        CacheAdapterAltFactory cacheAdapterAltFactory = CacheAdapterAltFactory.Instance;
        j4.a_2.d(hashSet, new mr.a_2(module.a, Reflection.a(CacheAdapterAlt.class), null, cacheAdapterAltFactory, 1, module.a(false)));
        // Returning Unit tells the lambda caller that registration is complete; nothing else is
        // produced.
        return Unit.a;
    }
}
