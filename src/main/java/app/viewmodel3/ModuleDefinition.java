package app.viewmodel3;

import java.util.HashSet;

import app.actions4.BaseActionsViewModel;
import app.allset2.AllSetViewModel;
import app.badges.BadgesViewModel;
import app.completedactions.CompletedActionsViewModel;
import app.details.ActionDetailsViewModel;
import app.details.ProjectDetailsViewModel;
import app.dispatch.RoutingDispatchBase;
import app.explore.ActionsPresenter;
import app.home.HomeViewModel;
import app.home2.BaseHomeViewModel;
import app.renrario.LedgerViewModel;
import app.login.EmailEntryViewModel;
import app.login.LogInViewModel;
import app.profile.ProfileEditViewModel;
import app.projects2.AllProjectsViewModel;
import app.projects2.ProjectDetailViewModel;
import app.projects2.ProjectsPremiumViewModel;
import app.projects2.ProjectsViewModel;
import app.questionnaire.aspects.RoutingViewModel;
import app.questionnaire.viewmodel.QuestionnaireViewModel;
import app.routing.RoutingPresenter;
import app.settings.flow.ActionViewModel;
import app.settings.flow.EditValueViewModel;
import app.settings.flow.ItemListViewModel;
import app.settings.flow.PasswordFormViewModel;
import app.settings.flow.PlaceViewModel;
import app.settings.flow.ProfileViewModel;
import app.settings.flow.SettingsBaseViewModel;
import app.settings.flow.SettingsViewModel;
import app.subscription.flow.CtaViewModelBase;
import app.subscription.flow.OverviewViewModelBase;
import app.subscription.flow.PartnerViewModelBase;
import app.welcome2.WelcomeViewModel;
import createaccount.CreateAccountViewModel;
import goallist.GoalListViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import productdetail.SourceViewModel;
import questionnaire.homeowner.HomeownerViewModel;
import questionnaire2.Questionnaire2ViewModel;
import review.ReviewViewModel;
import search2.SearchViewModel;
import session.SessionViewModel;
import suggested.SuggestedActionViewModel;

/**
 * Kotlin lambda that fills a module with one view model definition per screen type. It is invoked
 * once, when the module is built, with the module as its receiver.
 */
public final class ModuleDefinition extends Lambda implements Function1 {

    /**
     * Single shared instance. The lambda holds no state, so one object serves every call.
     */
    public static final ModuleDefinition INSTANCE = new ModuleDefinition();

    @Override
    public final Object invoke(Object obj) {
        // The receiver arrives untyped through Function1. The cast fails at once if anything other
        // than a module is passed.
        pr.a_2 m = (pr.a_2) obj;
        Intrinsics.checkNotNullParameter(m, "$this$module");
        // Every definition below shares this one qualifier. Entries differ only by their bound
        // class, so two definitions for the same class would collide.
        rr.b_2 qualifier = m.a;
        // Definitions go straight into the module's own set. Because it is a set, registering an
        // equal definition twice does not add a second entry.
        HashSet definitions = m.d;

        // Each view model type gets its own definition, built by the matching factory.
        ProjectDetailViewModelFactory projectDetailViewModelFactory = ProjectDetailViewModelFactory.INSTANCE;
        // Each definition gets its own options object instead of sharing one. The false flag is
        // passed the same way for every entry here.
        mr.c_2 optionsFactory2 = m.a(false);

        // Binds the class to the factory lambda. The null slot is the definition's qualifier, left
        // empty so lookup is by type alone. The factory's class name need not match the bound
        // type. For example, this one binds SessionViewModel through
        // ProjectDetailViewModelFactory.
        mr.a_2 beanDefinition = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(SessionViewModel.class), null, projectDetailViewModelFactory, 2, optionsFactory2);

        // Registers the definition in the module set before the next step runs on it. The same
        // order of steps is kept for every entry below.
        j4.a_2.d(definitions, beanDefinition);

        // Applied to each definition right after it is added to the set, with no exception. Any
        // new entry should repeat the same three steps.
        dq.j_2.j0(beanDefinition);

        CheckoutViewModelFactory2 checkoutViewModelFactory2 = CheckoutViewModelFactory2.INSTANCE;
        mr.c_2 optionsFactory3 = m.a(false);

        // The class this entry is bound to and the class the factory returns may differ. Here a
        // WelcomeViewModel lookup is answered by a WelcomeViewModel2 instance.
        mr.a_2 beanDefinition2 = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(WelcomeViewModel.class), null, checkoutViewModelFactory2, 2, optionsFactory3);

        j4.a_2.d(definitions, beanDefinition2);

        dq.j_2.j0(beanDefinition2);

        ReportViewModelFactory reportViewModelFactory = ReportViewModelFactory.INSTANCE;
        mr.c_2 optionsFactory4 = m.a(false);

        mr.a_2 beanDefinition3 = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(RoutingDispatchBase.class), null, reportViewModelFactory, 2, optionsFactory4);

        j4.a_2.d(definitions, beanDefinition3);

        dq.j_2.j0(beanDefinition3);

        PageLinkViewModelFactory pageLinkViewModelFactory = PageLinkViewModelFactory.INSTANCE;
        mr.c_2 optionsFactory5 = m.a(false);

        mr.a_2 beanDefinition4 = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(CreateAccountViewModel.class), null, pageLinkViewModelFactory, 2, optionsFactory5);

        j4.a_2.d(definitions, beanDefinition4);

        dq.j_2.j0(beanDefinition4);

        SearchViewModelFactory2 searchViewModelFactory2 = SearchViewModelFactory2.INSTANCE;
        mr.c_2 optionsFactory6 = m.a(false);

        mr.a_2 beanDefinition5 = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(LogInViewModel.class), null, searchViewModelFactory2, 2, optionsFactory6);

        j4.a_2.d(definitions, beanDefinition5);

        dq.j_2.j0(beanDefinition5);

        CommentViewModelFactory commentViewModelFactory = CommentViewModelFactory.INSTANCE;
        mr.c_2 optionsFactory7 = m.a(false);

        mr.a_2 beanDefinition6 = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(QuestionnaireViewModel.class), null, commentViewModelFactory, 2, optionsFactory7);

        j4.a_2.d(definitions, beanDefinition6);

        dq.j_2.j0(beanDefinition6);

        FilterViewModelFactory filterViewModelFactory = FilterViewModelFactory.INSTANCE;
        mr.c_2 optionsFactory8 = m.a(false);

        mr.a_2 beanDefinition7 = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(RoutingViewModel.class), null, filterViewModelFactory, 2, optionsFactory8);

        j4.a_2.d(definitions, beanDefinition7);

        dq.j_2.j0(beanDefinition7);

        ExportViewModelFactory exportViewModelFactory = ExportViewModelFactory.INSTANCE;
        mr.c_2 optionsFactory9 = m.a(false);

        mr.a_2 beanDefinition8 = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(RoutingPresenter.class), null, exportViewModelFactory, 2, optionsFactory9);

        j4.a_2.d(definitions, beanDefinition8);

        dq.j_2.j0(beanDefinition8);

        NotificationViewModelFactory notificationViewModelFactory = NotificationViewModelFactory.INSTANCE;
        mr.c_2 optionsFactory10 = m.a(false);

        mr.a_2 beanDefinition9 = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(HomeownerViewModel.class), null, notificationViewModelFactory, 2, optionsFactory10);

        j4.a_2.d(definitions, beanDefinition9);

        dq.j_2.j0(beanDefinition9);

        SessionViewModelFactory sessionViewModelFactory = SessionViewModelFactory.INSTANCE;
        mr.c_2 optionsFactory11 = m.a(false);

        mr.a_2 beanDefinition10 = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(Questionnaire2ViewModel.class), null, sessionViewModelFactory, 2, optionsFactory11);

        j4.a_2.d(definitions, beanDefinition10);

        dq.j_2.j0(beanDefinition10);

        ListViewModelFactory listViewModelFactory = ListViewModelFactory.INSTANCE;
        mr.c_2 optionsFactory12 = m.a(false);

        mr.a_2 beanDefinition11 = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(AllSetViewModel.class), null, listViewModelFactory, 2, optionsFactory12);

        j4.a_2.d(definitions, beanDefinition11);

        dq.j_2.j0(beanDefinition11);

        PageViewModelFactory pageViewModelFactory = PageViewModelFactory.INSTANCE;
        mr.c_2 optionsFactory13 = m.a(false);

        mr.a_2 beanDefinition12 = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(BaseHomeViewModel.class), null, pageViewModelFactory, 2, optionsFactory13);

        j4.a_2.d(definitions, beanDefinition12);

        dq.j_2.j0(beanDefinition12);

        DashboardViewModelFactory dashboardViewModelFactory = DashboardViewModelFactory.INSTANCE;
        mr.c_2 optionsFactory14 = m.a(false);

        mr.a_2 beanDefinition13 = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, dashboardViewModelFactory, 2, optionsFactory14);

        j4.a_2.d(definitions, beanDefinition13);

        dq.j_2.j0(beanDefinition13);

        SettingsViewModelFactory settingsViewModelFactory = SettingsViewModelFactory.INSTANCE;
        mr.c_2 optionsFactory15 = m.a(false);

        mr.a_2 beanDefinition14 = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(ActionsPresenter.class), null, settingsViewModelFactory, 2, optionsFactory15);

        j4.a_2.d(definitions, beanDefinition14);

        dq.j_2.j0(beanDefinition14);

        AccountViewModelFactory accountViewModelFactory = AccountViewModelFactory.INSTANCE;
        mr.c_2 optionsFactory16 = m.a(false);

        mr.a_2 beanDefinition15 = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(ProjectsViewModel.class), null, accountViewModelFactory, 2, optionsFactory16);

        j4.a_2.d(definitions, beanDefinition15);

        dq.j_2.j0(beanDefinition15);

        ProfileViewModelFactory profileViewModelFactory = ProfileViewModelFactory.INSTANCE;
        mr.c_2 optionsFactory17 = m.a(false);

        mr.a_2 beanDefinition16 = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(ProjectsPremiumViewModel.class), null, profileViewModelFactory, 2, optionsFactory17);

        j4.a_2.d(definitions, beanDefinition16);

        dq.j_2.j0(beanDefinition16);

        ParamsViewModelFactory paramsViewModelFactory = ParamsViewModelFactory.INSTANCE;
        mr.c_2 optionsFactory18 = m.a(false);

        mr.a_2 beanDefinition17 = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(ProfileEditViewModel.class), null, paramsViewModelFactory, 2, optionsFactory18);

        j4.a_2.d(definitions, beanDefinition17);

        dq.j_2.j0(beanDefinition17);

        ActionDetailViewModelFactory actionDetailViewModelFactory = ActionDetailViewModelFactory.INSTANCE;
        mr.c_2 optionsFactory19 = m.a(false);

        mr.a_2 beanDefinition18 = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(ActionDetailsViewModel.class), null, actionDetailViewModelFactory, 2, optionsFactory19);

        j4.a_2.d(definitions, beanDefinition18);

        dq.j_2.j0(beanDefinition18);

        ActionsViewModelFactory actionsViewModelFactory = ActionsViewModelFactory.INSTANCE;
        mr.c_2 optionsFactory20 = m.a(false);

        mr.a_2 beanDefinition19 = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(BaseActionsViewModel.class), null, actionsViewModelFactory, 2, optionsFactory20);

        j4.a_2.d(definitions, beanDefinition19);

        dq.j_2.j0(beanDefinition19);

        ShareViewModelFactory shareViewModelFactory = ShareViewModelFactory.INSTANCE;
        mr.c_2 optionsFactory21 = m.a(false);

        mr.a_2 beanDefinition20 = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, shareViewModelFactory, 2, optionsFactory21);

        j4.a_2.d(definitions, beanDefinition20);

        dq.j_2.j0(beanDefinition20);

        TeamViewModelFactory teamViewModelFactory = TeamViewModelFactory.INSTANCE;
        mr.c_2 optionsFactory22 = m.a(false);

        mr.a_2 beanDefinition21 = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(AllProjectsViewModel.class), null, teamViewModelFactory, 2, optionsFactory22);

        j4.a_2.d(definitions, beanDefinition21);

        dq.j_2.j0(beanDefinition21);

        ProjectViewModelFactory projectViewModelFactory = ProjectViewModelFactory.INSTANCE;
        mr.c_2 optionsFactory23 = m.a(false);

        // Binds ProjectDetailsViewModel from app.details. This is a different class from
        // ProjectDetailViewModel in app.projects2, which is bound next. The two names differ by a
        // single letter.
        mr.a_2 beanDefinition22 = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(ProjectDetailsViewModel.class), null, projectViewModelFactory, 2, optionsFactory23);

        j4.a_2.d(definitions, beanDefinition22);

        dq.j_2.j0(beanDefinition22);

        TaskViewModelFactory taskViewModelFactory = TaskViewModelFactory.INSTANCE;
        mr.c_2 optionsFactory24 = m.a(false);

        mr.a_2 beanDefinition23 = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(ProjectDetailViewModel.class), null, taskViewModelFactory, 2, optionsFactory24);

        j4.a_2.d(definitions, beanDefinition23);

        dq.j_2.j0(beanDefinition23);

        SettingsViewModelFactory2 settingsViewModelFactory2 = SettingsViewModelFactory2.INSTANCE;
        mr.c_2 optionsFactory25 = m.a(false);

        mr.a_2 beanDefinition24 = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(CompletedActionsViewModel.class), null, settingsViewModelFactory2, 2, optionsFactory25);

        j4.a_2.d(definitions, beanDefinition24);

        dq.j_2.j0(beanDefinition24);

        DashboardViewModelFactory2 dashboardViewModelFactory2 = DashboardViewModelFactory2.INSTANCE;
        mr.c_2 optionsFactory26 = m.a(false);

        mr.a_2 beanDefinition25 = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, dashboardViewModelFactory2, 2, optionsFactory26);

        j4.a_2.d(definitions, beanDefinition25);

        dq.j_2.j0(beanDefinition25);

        ProfileViewModelFactory2 profileViewModelFactory2 = ProfileViewModelFactory2.INSTANCE;
        mr.c_2 optionsFactory27 = m.a(false);

        mr.a_2 beanDefinition26 = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(LedgerViewModel.class), null, profileViewModelFactory2, 2, optionsFactory27);

        j4.a_2.d(definitions, beanDefinition26);

        dq.j_2.j0(beanDefinition26);

        SettingsViewModelFactory3 settingsViewModelFactory3 = SettingsViewModelFactory3.INSTANCE;
        mr.c_2 optionsFactory28 = m.a(false);

        mr.a_2 beanDefinition27 = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(ActionViewModel.class), null, settingsViewModelFactory3, 2, optionsFactory28);

        j4.a_2.d(definitions, beanDefinition27);

        dq.j_2.j0(beanDefinition27);

        OrderViewModelFactory orderViewModelFactory = OrderViewModelFactory.INSTANCE;
        mr.c_2 optionsFactory29 = m.a(false);

        mr.a_2 beanDefinition28 = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(EditValueViewModel.class), null, orderViewModelFactory, 2, optionsFactory29);

        j4.a_2.d(definitions, beanDefinition28);

        dq.j_2.j0(beanDefinition28);

        CartViewModelFactory cartViewModelFactory = CartViewModelFactory.INSTANCE;
        mr.c_2 optionsFactory30 = m.a(false);

        // This entry binds the settings base class itself. Requests typed as SettingsBaseViewModel
        // are answered by this definition.
        mr.a_2 beanDefinition29 = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(SettingsBaseViewModel.class), null, cartViewModelFactory, 2, optionsFactory30);

        j4.a_2.d(definitions, beanDefinition29);

        dq.j_2.j0(beanDefinition29);

        DashboardViewModelFactory3 dashboardViewModelFactory3 = DashboardViewModelFactory3.INSTANCE;
        mr.c_2 optionsFactory31 = m.a(false);

        mr.a_2 beanDefinition30 = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(PlaceViewModel.class), null, dashboardViewModelFactory3, 2, optionsFactory31);

        j4.a_2.d(definitions, beanDefinition30);

        dq.j_2.j0(beanDefinition30);

        WalletViewModelFactory walletViewModelFactory = WalletViewModelFactory.INSTANCE;
        mr.c_2 optionsFactory32 = m.a(false);

        mr.a_2 beanDefinition31 = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(ProfileViewModel.class), null, walletViewModelFactory, 2, optionsFactory32);

        j4.a_2.d(definitions, beanDefinition31);

        dq.j_2.j0(beanDefinition31);

        HistoryViewModelFactory historyViewModelFactory = HistoryViewModelFactory.INSTANCE;
        mr.c_2 optionsFactory33 = m.a(false);

        mr.a_2 beanDefinition32 = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(ItemListViewModel.class), null, historyViewModelFactory, 2, optionsFactory33);

        j4.a_2.d(definitions, beanDefinition32);

        dq.j_2.j0(beanDefinition32);

        ProductViewModelFactory productViewModelFactory = ProductViewModelFactory.INSTANCE;
        mr.c_2 optionsFactory34 = m.a(false);

        mr.a_2 beanDefinition33 = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(SourceViewModel.class), null, productViewModelFactory, 2, optionsFactory34);

        j4.a_2.d(definitions, beanDefinition33);

        dq.j_2.j0(beanDefinition33);

        ReviewViewModelFactory reviewViewModelFactory = ReviewViewModelFactory.INSTANCE;
        mr.c_2 optionsFactory35 = m.a(false);

        mr.a_2 beanDefinition34 = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(ReviewViewModel.class), null, reviewViewModelFactory, 2, optionsFactory35);

        j4.a_2.d(definitions, beanDefinition34);

        dq.j_2.j0(beanDefinition34);

        GoalDetailViewModelFactory goalDetailViewModelFactory = GoalDetailViewModelFactory.INSTANCE;
        mr.c_2 optionsFactory36 = m.a(false);

        // Fully qualified, because a RoutingPresenter imported from app.routing is also bound
        // above. The two classes share a simple name but are separate definitions.
        mr.a_2 beanDefinition35 = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(app.details.RoutingPresenter.class), null, goalDetailViewModelFactory, 2, optionsFactory36);

        j4.a_2.d(definitions, beanDefinition35);

        dq.j_2.j0(beanDefinition35);

        CheckoutViewModelFactory checkoutViewModelFactory = CheckoutViewModelFactory.INSTANCE;
        mr.c_2 optionsFactory37 = m.a(false);

        mr.a_2 beanDefinition36 = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(GoalListViewModel.class), null, checkoutViewModelFactory, 2, optionsFactory37);

        j4.a_2.d(definitions, beanDefinition36);

        dq.j_2.j0(beanDefinition36);

        ScheduleViewModelFactory scheduleViewModelFactory = ScheduleViewModelFactory.INSTANCE;
        mr.c_2 optionsFactory38 = m.a(false);

        mr.a_2 beanDefinition37 = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(BadgesViewModel.class), null, scheduleViewModelFactory, 2, optionsFactory38);

        j4.a_2.d(definitions, beanDefinition37);

        dq.j_2.j0(beanDefinition37);

        SearchViewModelFactory searchViewModelFactory = SearchViewModelFactory.INSTANCE;
        mr.c_2 optionsFactory39 = m.a(false);

        mr.a_2 beanDefinition38 = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(PasswordFormViewModel.class), null, searchViewModelFactory, 2, optionsFactory39);

        j4.a_2.d(definitions, beanDefinition38);

        dq.j_2.j0(beanDefinition38);

        EmailViewModelFactory emailViewModelFactory = EmailViewModelFactory.INSTANCE;
        mr.c_2 optionsFactory40 = m.a(false);

        mr.a_2 beanDefinition39 = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(EmailEntryViewModel.class), null, emailViewModelFactory, 2, optionsFactory40);

        j4.a_2.d(definitions, beanDefinition39);

        dq.j_2.j0(beanDefinition39);

        SourceViewModelFactory sourceViewModelFactory = SourceViewModelFactory.INSTANCE;
        mr.c_2 optionsFactory41 = m.a(false);

        mr.a_2 beanDefinition40 = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(OverviewViewModelBase.class), null, sourceViewModelFactory, 2, optionsFactory41);

        j4.a_2.d(definitions, beanDefinition40);

        dq.j_2.j0(beanDefinition40);

        ContactViewModelFactory contactViewModelFactory = ContactViewModelFactory.INSTANCE;
        mr.c_2 optionsFactory42 = m.a(false);

        mr.a_2 beanDefinition41 = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(PartnerViewModelBase.class), null, contactViewModelFactory, 2, optionsFactory42);

        j4.a_2.d(definitions, beanDefinition41);

        dq.j_2.j0(beanDefinition41);

        BillingViewModelFactory billingViewModelFactory = BillingViewModelFactory.INSTANCE;
        mr.c_2 optionsFactory43 = m.a(false);

        mr.a_2 beanDefinition42 = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(CtaViewModelBase.class), null, billingViewModelFactory, 2, optionsFactory43);

        j4.a_2.d(definitions, beanDefinition42);

        dq.j_2.j0(beanDefinition42);

        ReportViewModelFactory2 reportViewModelFactory2 = ReportViewModelFactory2.INSTANCE;
        mr.c_2 optionsFactory44 = m.a(false);

        // Last entry. Its name differs from the others but it is built and registered exactly like
        // them.
        mr.a_2 suggestedActionViewModel = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(SuggestedActionViewModel.class), null, reportViewModelFactory2, 2, optionsFactory44);

        j4.a_2.d(definitions, suggestedActionViewModel);

        dq.j_2.j0(suggestedActionViewModel);

        // The module is changed only through side effects. Unit is returned to satisfy the
        // Function1 contract.
        return Unit.INSTANCE;
    }

    /**
     * Arity 1 tells the Kotlin runtime this lambda takes one argument, the module receiver.
     */
    public ModuleDefinition() {
        super(1);
    }
}
