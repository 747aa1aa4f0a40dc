/*
 * Fills a Koin module with view-model factory definitions, one for each view model type, all in
 * the module's root scope. For each type it takes a factory lambda's shared INSTANCE and fresh
 * Options and Properties, and builds a Factory-kind BeanDefinition keyed by the class. It adds
 * that definition to the module's set and then flags it as a view model. Koin later calls the
 * lambda with the requesting scope and parameters each time that type is asked for, so
 * dependencies are resolved on demand rather than when the module loads. AppModules hands INSTANCE
 * over when it builds its appModule field.
 */
package app.viewmodel3;

import java.util.HashSet;

import app.actions4.BaseActionsViewModel;
import app.allset2.AllSetViewModel;
import app.details.ActionDetailsViewModel;
import app.dispatch.RoutingDispatchBase;
import app.home.HomeViewModel;
import app.home2.BaseHomeViewModel;
import app.explore.ActionsPresenter;
import app.renrario.LedgerViewModel;
import app.login.EmailEntryViewModel;
import app.login.LogInViewModel;
import app.onboarding2.PagerController;
import app.details.ProjectDetailsViewModel;
import app.projects2.AllProjectsViewModel;
import app.projects2.ProjectDetailViewModel;
import app.projects2.ProjectsPremiumViewModel;
import app.projects2.ProjectsViewModel;
import app.questionnaire.aspects.RoutingViewModel;
import app.questionnaire.viewmodel.QuestionnaireViewModel;
import app.settings.flow.ActionViewModel;
import app.settings.flow.EditValueViewModel;
import app.settings.flow.ItemListViewModel;
import app.settings.flow.PasswordFormViewModel;
import app.settings.flow.ProfileViewModel;
import app.settings.flow.SettingsBaseViewModel;
import app.settings.flow.SettingsViewModel;
import app.subscription.flow.CtaViewModelBase;
import app.subscription.flow.OverviewViewModelBase;
import app.subscription.flow.PartnerViewModelBase;
import app.welcome2.WelcomeViewModel;
import createaccount.CreateAccountViewModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;
import questionnaire.homeowner.HomeownerViewModel;
import questionnaire2.BaseActivitiesViewModel;
import search2.SearchViewModel;
import suggested.SuggestedActionViewModel;

/**
 * Module body as a one-argument function. The module under construction comes in and Unit goes
 * out, and all work is done by adding to that module.
 */
public final class ModuleDefinition extends Lambda implements Function1 {

    /**
     * No state, so one instance can be run against any module. Each run registers the whole set
     * again on the module it is given.
     */
    public static final ModuleDefinition INSTANCE = new ModuleDefinition();

    @Override
    public final Object invoke(Object obj) {
        // The module is the lambda's receiver; the check throws before anything is registered if
        // it is null.
        Module m = (Module) obj;
        Intrinsics.checkNotNullParameter(m, "$this$module");
        // Every definition below is filed under this root scope qualifier, so none of them belongs
        // to a named scope.
        Qualifier qualifier = m.getRootScope();
        // The module's own definition set. Each block below adds straight into it, so nothing
        // further is needed once invoke returns.
        HashSet definitions = m.getDefinitions();

        // Each view model type gets its own definition, built by the matching factory.
        ProjectDetailViewModelFactory projectDetailViewModelFactory = ProjectDetailViewModelFactory.INSTANCE;
        // Both flags false, so this definition asks neither to override another nor to be created
        // eagerly beyond what the module itself sets. Each block makes its own Options rather than
        // sharing one object.
        Options optionsFactory2 = m.makeOptions(false, false);

        // Binds the class to the factory lambda. The null slot is the definition's qualifier, left
        // empty so lookup is by type alone. The factory's class name need not match the bound
        // type. For example, this one binds the onboarding pager's PagerController through
        // ProjectDetailViewModelFactory.
        BeanDefinition beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(PagerController.class), null, projectDetailViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), optionsFactory2, new Properties());

        // Koin treats two definitions with the same class, qualifier and scope as equal. Adding a
        // second one for a class already in the set is refused unless overriding is allowed, so
        // each bound class must appear once in this method.
        ModuleKt.addDefinition(definitions, beanDefinition);

        // Marks the definition as a view model for Koin's Android view-model extensions. It only
        // touches the definition's Properties, and the set holds this same object, so marking it
        // after addDefinition still takes effect.
        ModuleExtKt.setIsViewModel(beanDefinition);

        // Requests for WelcomeViewModel run CheckoutViewModelFactory2, which returns a
        // WelcomeViewModel2. No secondary types are bound, so asking for WelcomeViewModel2 itself
        // finds no definition from this block.
        CheckoutViewModelFactory2 checkoutViewModelFactory2 = CheckoutViewModelFactory2.INSTANCE;
        Options optionsFactory3 = m.makeOptions(false, false);

        BeanDefinition beanDefinition2 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(WelcomeViewModel.class), null, checkoutViewModelFactory2, Kind.Factory, CollectionsKt.emptyList(), optionsFactory3, new Properties());

        ModuleKt.addDefinition(definitions, beanDefinition2);

        ModuleExtKt.setIsViewModel(beanDefinition2);

        // RoutingDispatchBase is built by ReportViewModelFactory. Like the other blocks, it
        // repeats the same five steps with its own Options and Properties.
        ReportViewModelFactory reportViewModelFactory = ReportViewModelFactory.INSTANCE;
        Options optionsFactory4 = m.makeOptions(false, false);

        BeanDefinition beanDefinition3 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(RoutingDispatchBase.class), null, reportViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), optionsFactory4, new Properties());

        ModuleKt.addDefinition(definitions, beanDefinition3);

        ModuleExtKt.setIsViewModel(beanDefinition3);

        // CreateAccountViewModel, from the createaccount package, is served by
        // PageLinkViewModelFactory.
        PageLinkViewModelFactory pageLinkViewModelFactory = PageLinkViewModelFactory.INSTANCE;
        Options optionsFactory5 = m.makeOptions(false, false);

        BeanDefinition beanDefinition4 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(CreateAccountViewModel.class), null, pageLinkViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), optionsFactory5, new Properties());

        ModuleKt.addDefinition(definitions, beanDefinition4);

        ModuleExtKt.setIsViewModel(beanDefinition4);

        // LogInViewModel is paired with SearchViewModelFactory2, while SearchViewModelFactory
        // serves PasswordFormViewModel further down. A factory's name gives no hint of the type it
        // is bound to.
        SearchViewModelFactory2 searchViewModelFactory2 = SearchViewModelFactory2.INSTANCE;
        Options optionsFactory6 = m.makeOptions(false, false);

        BeanDefinition beanDefinition5 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(LogInViewModel.class), null, searchViewModelFactory2, Kind.Factory, CollectionsKt.emptyList(), optionsFactory6, new Properties());

        ModuleKt.addDefinition(definitions, beanDefinition5);

        ModuleExtKt.setIsViewModel(beanDefinition5);

        // QuestionnaireViewModel requests go to CommentViewModelFactory.
        CommentViewModelFactory commentViewModelFactory = CommentViewModelFactory.INSTANCE;
        Options optionsFactory7 = m.makeOptions(false, false);

        BeanDefinition beanDefinition6 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(QuestionnaireViewModel.class), null, commentViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), optionsFactory7, new Properties());

        ModuleKt.addDefinition(definitions, beanDefinition6);

        ModuleExtKt.setIsViewModel(beanDefinition6);

        // RoutingViewModel from the questionnaire aspects package is built by
        // FilterViewModelFactory.
        FilterViewModelFactory filterViewModelFactory = FilterViewModelFactory.INSTANCE;
        Options optionsFactory8 = m.makeOptions(false, false);

        BeanDefinition beanDefinition7 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(RoutingViewModel.class), null, filterViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), optionsFactory8, new Properties());

        ModuleKt.addDefinition(definitions, beanDefinition7);

        ModuleExtKt.setIsViewModel(beanDefinition7);

        // HomeownerViewModel is produced by NotificationViewModelFactory.
        NotificationViewModelFactory notificationViewModelFactory = NotificationViewModelFactory.INSTANCE;
        Options optionsFactory10 = m.makeOptions(false, false);

        BeanDefinition beanDefinition9 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(HomeownerViewModel.class), null, notificationViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), optionsFactory10, new Properties());

        ModuleKt.addDefinition(definitions, beanDefinition9);

        ModuleExtKt.setIsViewModel(beanDefinition9);

        // BaseActivitiesViewModel from questionnaire2 is produced by SessionViewModelFactory.
        SessionViewModelFactory sessionViewModelFactory = SessionViewModelFactory.INSTANCE;
        Options optionsFactory11 = m.makeOptions(false, false);

        BeanDefinition beanDefinition10 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(BaseActivitiesViewModel.class), null, sessionViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), optionsFactory11, new Properties());

        ModuleKt.addDefinition(definitions, beanDefinition10);

        ModuleExtKt.setIsViewModel(beanDefinition10);

        // AllSetViewModel is bound to ListViewModelFactory.
        ListViewModelFactory listViewModelFactory = ListViewModelFactory.INSTANCE;
        Options optionsFactory12 = m.makeOptions(false, false);

        BeanDefinition beanDefinition11 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(AllSetViewModel.class), null, listViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), optionsFactory12, new Properties());

        ModuleKt.addDefinition(definitions, beanDefinition11);

        ModuleExtKt.setIsViewModel(beanDefinition11);

        // BaseHomeViewModel from app.home2 uses PageViewModelFactory. It is a separate key from
        // HomeViewModel in app.home, which is registered next with a different factory.
        PageViewModelFactory pageViewModelFactory = PageViewModelFactory.INSTANCE;
        Options optionsFactory13 = m.makeOptions(false, false);

        BeanDefinition beanDefinition12 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(BaseHomeViewModel.class), null, pageViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), optionsFactory13, new Properties());

        ModuleKt.addDefinition(definitions, beanDefinition12);

        ModuleExtKt.setIsViewModel(beanDefinition12);

        // HomeViewModel is built by DashboardViewModelFactory, not by the numbered variants used
        // for SettingsViewModel and PlaceViewModel.
        DashboardViewModelFactory dashboardViewModelFactory = DashboardViewModelFactory.INSTANCE;
        Options optionsFactory14 = m.makeOptions(false, false);

        BeanDefinition beanDefinition13 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, dashboardViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), optionsFactory14, new Properties());

        ModuleKt.addDefinition(definitions, beanDefinition13);

        ModuleExtKt.setIsViewModel(beanDefinition13);

        // ActionsPresenter from app.explore is bound through SettingsViewModelFactory.
        SettingsViewModelFactory settingsViewModelFactory = SettingsViewModelFactory.INSTANCE;
        Options optionsFactory15 = m.makeOptions(false, false);

        BeanDefinition beanDefinition14 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ActionsPresenter.class), null, settingsViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), optionsFactory15, new Properties());

        ModuleKt.addDefinition(definitions, beanDefinition14);

        ModuleExtKt.setIsViewModel(beanDefinition14);

        // ProjectsViewModel is built by AccountViewModelFactory.
        AccountViewModelFactory accountViewModelFactory = AccountViewModelFactory.INSTANCE;
        Options optionsFactory16 = m.makeOptions(false, false);

        BeanDefinition beanDefinition15 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ProjectsViewModel.class), null, accountViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), optionsFactory16, new Properties());

        ModuleKt.addDefinition(definitions, beanDefinition15);

        ModuleExtKt.setIsViewModel(beanDefinition15);

        // ProjectsPremiumViewModel is built by ProfileViewModelFactory. ProfileViewModelFactory2
        // is a different lambda, used for LedgerViewModel.
        ProfileViewModelFactory profileViewModelFactory = ProfileViewModelFactory.INSTANCE;
        Options optionsFactory17 = m.makeOptions(false, false);

        BeanDefinition beanDefinition16 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ProjectsPremiumViewModel.class), null, profileViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), optionsFactory17, new Properties());

        ModuleKt.addDefinition(definitions, beanDefinition16);

        ModuleExtKt.setIsViewModel(beanDefinition16);

        // Keyed by app.profile.ProfileViewModel, written out in full because the imported
        // ProfileViewModel is the one from app.settings.flow. The two classes are separate keys,
        // so this definition and the later one for the imported class coexist.
        ParamsViewModelFactory paramsViewModelFactory = ParamsViewModelFactory.INSTANCE;
        Options optionsFactory18 = m.makeOptions(false, false);

        BeanDefinition beanDefinition17 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(app.profile.ProfileViewModel.class), null, paramsViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), optionsFactory18, new Properties());

        ModuleKt.addDefinition(definitions, beanDefinition17);

        ModuleExtKt.setIsViewModel(beanDefinition17);

        // ActionDetailsViewModel from app.details is served by ActionDetailViewModelFactory.
        ActionDetailViewModelFactory actionDetailViewModelFactory = ActionDetailViewModelFactory.INSTANCE;
        Options optionsFactory19 = m.makeOptions(false, false);

        BeanDefinition beanDefinition18 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ActionDetailsViewModel.class), null, actionDetailViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), optionsFactory19, new Properties());

        ModuleKt.addDefinition(definitions, beanDefinition18);

        ModuleExtKt.setIsViewModel(beanDefinition18);

        // app.details.RoutingPresenter is one of three RoutingPresenter classes bound here, the
        // others from app.completedactions and app.routing. Each full class is its own key, so
        // none replaces another.
        GoalDetailViewModelFactory goalDetailViewModelFactory = GoalDetailViewModelFactory.INSTANCE;
        Options optionsFactory36 = m.makeOptions(false, false);

        BeanDefinition beanDefinition35 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(app.details.RoutingPresenter.class), null, goalDetailViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), optionsFactory36, new Properties());

        ModuleKt.addDefinition(definitions, beanDefinition35);

        ModuleExtKt.setIsViewModel(beanDefinition35);
        // BaseActionsViewModel from app.actions4 is built by ActionsViewModelFactory.
        ActionsViewModelFactory actionsViewModelFactory = ActionsViewModelFactory.INSTANCE;
        Options optionsFactory20 = m.makeOptions(false, false);

        BeanDefinition beanDefinition19 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(BaseActionsViewModel.class), null, actionsViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), optionsFactory20, new Properties());

        ModuleKt.addDefinition(definitions, beanDefinition19);

        ModuleExtKt.setIsViewModel(beanDefinition19);

        // SearchViewModel from search2 is bound to ShareViewModelFactory.
        ShareViewModelFactory shareViewModelFactory = ShareViewModelFactory.INSTANCE;
        Options optionsFactory21 = m.makeOptions(false, false);

        BeanDefinition beanDefinition20 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, shareViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), optionsFactory21, new Properties());

        ModuleKt.addDefinition(definitions, beanDefinition20);

        ModuleExtKt.setIsViewModel(beanDefinition20);

        // AllProjectsViewModel is produced by TeamViewModelFactory.
        TeamViewModelFactory teamViewModelFactory = TeamViewModelFactory.INSTANCE;
        Options optionsFactory22 = m.makeOptions(false, false);

        BeanDefinition beanDefinition21 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(AllProjectsViewModel.class), null, teamViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), optionsFactory22, new Properties());

        ModuleKt.addDefinition(definitions, beanDefinition21);

        ModuleExtKt.setIsViewModel(beanDefinition21);

        // ProjectDetailsViewModel from app.details and ProjectDetailViewModel from app.projects2,
        // registered next, differ by one letter. They are distinct keys with different factories,
        // so a typo in a request picks the other definition.
        ProjectViewModelFactory projectViewModelFactory = ProjectViewModelFactory.INSTANCE;
        Options optionsFactory23 = m.makeOptions(false, false);

        BeanDefinition beanDefinition22 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ProjectDetailsViewModel.class), null, projectViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), optionsFactory23, new Properties());

        ModuleKt.addDefinition(definitions, beanDefinition22);

        ModuleExtKt.setIsViewModel(beanDefinition22);

        // ProjectDetailViewModel from app.projects2 uses TaskViewModelFactory.
        TaskViewModelFactory taskViewModelFactory = TaskViewModelFactory.INSTANCE;
        Options optionsFactory24 = m.makeOptions(false, false);

        BeanDefinition beanDefinition23 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ProjectDetailViewModel.class), null, taskViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), optionsFactory24, new Properties());

        ModuleKt.addDefinition(definitions, beanDefinition23);

        ModuleExtKt.setIsViewModel(beanDefinition23);

        // SettingsViewModel is built by DashboardViewModelFactory2.
        DashboardViewModelFactory2 dashboardViewModelFactory2 = DashboardViewModelFactory2.INSTANCE;
        Options optionsFactory26 = m.makeOptions(false, false);

        BeanDefinition beanDefinition25 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, dashboardViewModelFactory2, Kind.Factory, CollectionsKt.emptyList(), optionsFactory26, new Properties());

        ModuleKt.addDefinition(definitions, beanDefinition25);

        ModuleExtKt.setIsViewModel(beanDefinition25);

        // LedgerViewModel requests run ProfileViewModelFactory2, which returns an UpsellPresenter
        // after resolving seven collaborators. A missing definition for any of them surfaces only
        // when this view model is requested.
        ProfileViewModelFactory2 profileViewModelFactory2 = ProfileViewModelFactory2.INSTANCE;
        Options optionsFactory27 = m.makeOptions(false, false);

        BeanDefinition beanDefinition26 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(LedgerViewModel.class), null, profileViewModelFactory2, Kind.Factory, CollectionsKt.emptyList(), optionsFactory27, new Properties());

        ModuleKt.addDefinition(definitions, beanDefinition26);

        ModuleExtKt.setIsViewModel(beanDefinition26);

        // ActionViewModel is bound to SettingsViewModelFactory3, which builds a
        // FirstNameSettingsViewModel.
        SettingsViewModelFactory3 settingsViewModelFactory3 = SettingsViewModelFactory3.INSTANCE;
        Options optionsFactory28 = m.makeOptions(false, false);

        BeanDefinition beanDefinition27 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ActionViewModel.class), null, settingsViewModelFactory3, Kind.Factory, CollectionsKt.emptyList(), optionsFactory28, new Properties());

        ModuleKt.addDefinition(definitions, beanDefinition27);

        ModuleExtKt.setIsViewModel(beanDefinition27);

        // EditValueViewModel requests get a SettingsUsernameViewModel from OrderViewModelFactory.
        OrderViewModelFactory orderViewModelFactory = OrderViewModelFactory.INSTANCE;
        Options optionsFactory29 = m.makeOptions(false, false);

        BeanDefinition beanDefinition28 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(EditValueViewModel.class), null, orderViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), optionsFactory29, new Properties());

        ModuleKt.addDefinition(definitions, beanDefinition28);

        ModuleExtKt.setIsViewModel(beanDefinition28);

        // SettingsBaseViewModel requests get a SettingsEmailViewModelImpl from
        // CartViewModelFactory.
        CartViewModelFactory cartViewModelFactory = CartViewModelFactory.INSTANCE;
        Options optionsFactory30 = m.makeOptions(false, false);

        BeanDefinition beanDefinition29 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SettingsBaseViewModel.class), null, cartViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), optionsFactory30, new Properties());

        ModuleKt.addDefinition(definitions, beanDefinition29);

        ModuleExtKt.setIsViewModel(beanDefinition29);

        // The imported ProfileViewModel is from app.settings.flow. WalletViewModelFactory answers
        // it with a SettingsNeighbourhoodViewModelImpl, separately from the app.profile binding
        // above.
        WalletViewModelFactory walletViewModelFactory = WalletViewModelFactory.INSTANCE;
        Options optionsFactory32 = m.makeOptions(false, false);

        BeanDefinition beanDefinition31 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ProfileViewModel.class), null, walletViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), optionsFactory32, new Properties());

        ModuleKt.addDefinition(definitions, beanDefinition31);

        ModuleExtKt.setIsViewModel(beanDefinition31);

        // ItemListViewModel requests get a CategoriesViewModelImpl from HistoryViewModelFactory.
        HistoryViewModelFactory historyViewModelFactory = HistoryViewModelFactory.INSTANCE;
        Options optionsFactory33 = m.makeOptions(false, false);

        BeanDefinition beanDefinition32 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ItemListViewModel.class), null, historyViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), optionsFactory33, new Properties());

        ModuleKt.addDefinition(definitions, beanDefinition32);

        ModuleExtKt.setIsViewModel(beanDefinition32);

        // PasswordFormViewModel is served by SearchViewModelFactory.
        SearchViewModelFactory searchViewModelFactory = SearchViewModelFactory.INSTANCE;
        Options optionsFactory39 = m.makeOptions(false, false);

        BeanDefinition beanDefinition38 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(PasswordFormViewModel.class), null, searchViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), optionsFactory39, new Properties());

        ModuleKt.addDefinition(definitions, beanDefinition38);

        ModuleExtKt.setIsViewModel(beanDefinition38);

        // EmailEntryViewModel from app.login is built by EmailViewModelFactory.
        EmailViewModelFactory emailViewModelFactory = EmailViewModelFactory.INSTANCE;
        Options optionsFactory40 = m.makeOptions(false, false);

        BeanDefinition beanDefinition39 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(EmailEntryViewModel.class), null, emailViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), optionsFactory40, new Properties());

        ModuleKt.addDefinition(definitions, beanDefinition39);

        ModuleExtKt.setIsViewModel(beanDefinition39);

        // OverviewViewModelBase from the subscription flow is built by SourceViewModelFactory.
        SourceViewModelFactory sourceViewModelFactory = SourceViewModelFactory.INSTANCE;
        Options optionsFactory41 = m.makeOptions(false, false);

        BeanDefinition beanDefinition40 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(OverviewViewModelBase.class), null, sourceViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), optionsFactory41, new Properties());

        ModuleKt.addDefinition(definitions, beanDefinition40);

        ModuleExtKt.setIsViewModel(beanDefinition40);

        // PartnerViewModelBase, also from the subscription flow, goes to ContactViewModelFactory.
        ContactViewModelFactory contactViewModelFactory = ContactViewModelFactory.INSTANCE;
        Options optionsFactory42 = m.makeOptions(false, false);

        BeanDefinition beanDefinition41 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(PartnerViewModelBase.class), null, contactViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), optionsFactory42, new Properties());

        ModuleKt.addDefinition(definitions, beanDefinition41);

        ModuleExtKt.setIsViewModel(beanDefinition41);

        // CtaViewModelBase, the third subscription flow type, is served by
        // BillingViewModelFactory.
        BillingViewModelFactory billingViewModelFactory = BillingViewModelFactory.INSTANCE;
        Options optionsFactory43 = m.makeOptions(false, false);

        BeanDefinition beanDefinition42 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(CtaViewModelBase.class), null, billingViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), optionsFactory43, new Properties());

        ModuleKt.addDefinition(definitions, beanDefinition42);

        ModuleExtKt.setIsViewModel(beanDefinition42);

        // SuggestedActionViewModel is built by ReportViewModelFactory2, separate from
        // ReportViewModelFactory, which serves RoutingDispatchBase.
        ReportViewModelFactory2 reportViewModelFactory2 = ReportViewModelFactory2.INSTANCE;
        Options optionsFactory44 = m.makeOptions(false, false);

        BeanDefinition suggestedActionViewModel = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SuggestedActionViewModel.class), null, reportViewModelFactory2, Kind.Factory, CollectionsKt.emptyList(), optionsFactory44, new Properties());

        ModuleKt.addDefinition(definitions, suggestedActionViewModel);

        ModuleExtKt.setIsViewModel(suggestedActionViewModel);

        // The app.completedactions RoutingPresenter is bound to SettingsViewModelFactory2.
        SettingsViewModelFactory2 settingsViewModelFactory2 = SettingsViewModelFactory2.INSTANCE;
        Options optionsFactory25 = m.makeOptions(false, false);

        BeanDefinition beanDefinition24 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(app.completedactions.RoutingPresenter.class), null, settingsViewModelFactory2, Kind.Factory, CollectionsKt.emptyList(), optionsFactory25, new Properties());

        ModuleKt.addDefinition(definitions, beanDefinition24);

        ModuleExtKt.setIsViewModel(beanDefinition24);

        // GoalsViewModelBase from app.badges uses ScheduleViewModelFactory.
        ScheduleViewModelFactory scheduleViewModelFactory = ScheduleViewModelFactory.INSTANCE;
        Options optionsFactory38 = m.makeOptions(false, false);

        BeanDefinition beanDefinition37 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(app.badges.GoalsViewModelBase.class), null, scheduleViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), optionsFactory38, new Properties());

        ModuleKt.addDefinition(definitions, beanDefinition37);

        ModuleExtKt.setIsViewModel(beanDefinition37);

        // GoalListViewModel from goallist uses CheckoutViewModelFactory, not the
        // CheckoutViewModelFactory2 bound to WelcomeViewModel.
        CheckoutViewModelFactory checkoutViewModelFactory = CheckoutViewModelFactory.INSTANCE;
        Options optionsFactory37 = m.makeOptions(false, false);

        BeanDefinition beanDefinition36 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(goallist.GoalListViewModel.class), null, checkoutViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), optionsFactory37, new Properties());

        ModuleKt.addDefinition(definitions, beanDefinition36);

        ModuleExtKt.setIsViewModel(beanDefinition36);

        // productdetail.SourceViewModel is answered by ProductViewModelFactory with a
        // ProductDetailViewModel. This is the one definition shown whose factory reads a value,
        // the Product, from the request's parameters, so callers must pass it.
        ProductViewModelFactory productViewModelFactory = ProductViewModelFactory.INSTANCE;
        Options optionsFactory34 = m.makeOptions(false, false);

        BeanDefinition beanDefinition33 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(productdetail.SourceViewModel.class), null, productViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), optionsFactory34, new Properties());

        ModuleKt.addDefinition(definitions, beanDefinition33);

        ModuleExtKt.setIsViewModel(beanDefinition33);

        // PlaceViewModel requests get a SettingsZipCodeViewModelImpl from
        // DashboardViewModelFactory3.
        DashboardViewModelFactory3 dashboardViewModelFactory3 = DashboardViewModelFactory3.INSTANCE;
        Options optionsFactory31 = m.makeOptions(false, false);

        BeanDefinition beanDefinition30 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(app.settings.flow.PlaceViewModel.class), null, dashboardViewModelFactory3, Kind.Factory, CollectionsKt.emptyList(), optionsFactory31, new Properties());

        ModuleKt.addDefinition(definitions, beanDefinition30);

        ModuleExtKt.setIsViewModel(beanDefinition30);

        // The app.routing RoutingPresenter, the third of the same simple name, is built by
        // ExportViewModelFactory.
        ExportViewModelFactory exportViewModelFactory = ExportViewModelFactory.INSTANCE;
        Options optionsFactory9 = m.makeOptions(false, false);

        BeanDefinition beanDefinition8 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(app.routing.RoutingPresenter.class), null, exportViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), optionsFactory9, new Properties());

        ModuleKt.addDefinition(definitions, beanDefinition8);

        ModuleExtKt.setIsViewModel(beanDefinition8);

        // WebViewModel from app.webpage is bound to WebViewModelFactory.
        WebViewModelFactory webViewModelFactory = WebViewModelFactory.INSTANCE;
        Options optionsFactory51 = m.makeOptions(false, false);

        BeanDefinition beanDefinition50 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(app.webpage.WebViewModel.class), null, webViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), optionsFactory51, new Properties());

        ModuleKt.addDefinition(definitions, beanDefinition50);

        ModuleExtKt.setIsViewModel(beanDefinition50);

        // Unit is the required result of the one-argument function. By now every definition sits
        // in the module's set, flagged as a view model.
        return Unit.INSTANCE;
    }

    /**
     * Arity 1 matches the single module argument of invoke.
     */
    public ModuleDefinition() {
        super(1);
    }
}
