package app.di5;

import app.source.ActionsStore;
import app.source.FavoritesSource;
import app.source.OnboardingSource;
import app.source.ProfileSourceUserAware;
import app.source.RecentItemsSource;
import app.source.SettingsSourceUserAware;
import app.source.SubscriptionStateSource;
import app.source.UserActionsSource;
import app.source.UserAwareGoalsContract;
import app.source.UserAwareProjectsContract;

import startup.ScreenResolverImpl;

import app.migration3.QuestionnaireStore;

import app.storage3.SecureStorage;

import app.routing.RoutingActionsDispatcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import tr.b_2;

import usecase.settings.SettingsQuery;

import usecase.StartupQuery;
import usecase.projects.SubscriptionStateQuery;

import qr.a_2;

import services.StartupService;

/**
 * Builds ScreenResolverImpl from seventeen collaborators, each looked up by its class with no
 * qualifier.
 */
public final class CoreComponentDefinition extends Lambda implements Function2<b_2, a_2, ScreenResolverImpl> {

    public static final CoreComponentDefinition INSTANCE = new CoreComponentDefinition();

    @Override
    public final ScreenResolverImpl invoke(b_2 factory, a_2 it) {
        // The label "$this$single" is kept even though the receiver is named factory; it only
        // affects the message of a null-check failure.
        Intrinsics.checkNotNullParameter(factory, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Argument order must match the ScreenResolverImpl constructor exactly. Each lookup is
        // cast to the type it was requested by, so registering a different type under one of these
        // classes fails with ClassCastException here, not at registration. CallbackSchedulerImpl
        // depends on the result, so a failure here also blocks building the scheduler.
        return new ScreenResolverImpl((QuestionnaireStore) factory.a(null, Reflection.getOrCreateKotlinClass(QuestionnaireStore.class), null), (OnboardingSource) factory.a(null, Reflection.getOrCreateKotlinClass(OnboardingSource.class), null), (SecureStorage) factory.a(null, Reflection.getOrCreateKotlinClass(SecureStorage.class), null), (SettingsQuery) factory.a(null, Reflection.getOrCreateKotlinClass(SettingsQuery.class), null), (StartupService) factory.a(null, Reflection.getOrCreateKotlinClass(StartupService.class), null), (RoutingActionsDispatcher) factory.a(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null), (ActionsStore) factory.a(null, Reflection.getOrCreateKotlinClass(ActionsStore.class), null), (SubscriptionStateQuery) factory.a(null, Reflection.getOrCreateKotlinClass(SubscriptionStateQuery.class), null), (StartupQuery) factory.a(null, Reflection.getOrCreateKotlinClass(StartupQuery.class), null), (UserActionsSource) factory.a(null, Reflection.getOrCreateKotlinClass(UserActionsSource.class), null), (ProfileSourceUserAware) factory.a(null, Reflection.getOrCreateKotlinClass(ProfileSourceUserAware.class), null), (UserAwareProjectsContract) factory.a(null, Reflection.getOrCreateKotlinClass(UserAwareProjectsContract.class), null), (SettingsSourceUserAware) factory.a(null, Reflection.getOrCreateKotlinClass(SettingsSourceUserAware.class), null), (FavoritesSource) factory.a(null, Reflection.getOrCreateKotlinClass(FavoritesSource.class), null), (RecentItemsSource) factory.a(null, Reflection.getOrCreateKotlinClass(RecentItemsSource.class), null), (UserAwareGoalsContract) factory.a(null, Reflection.getOrCreateKotlinClass(UserAwareGoalsContract.class), null), (SubscriptionStateSource) factory.a(null, Reflection.getOrCreateKotlinClass(SubscriptionStateSource.class), null));
    }

    public CoreComponentDefinition() {
        super(2);
    }
}
