/*
 * Koin definition function that builds the screen resolver registered under ScreenResolver in
 * AppModules. Koin calls invoke with the scope being resolved. Each collaborator comes from that
 * scope by its class alone, with null qualifier and null parameters, so each must have a default
 * definition reachable from that scope. The shared INSTANCE holds no state, so one object serves
 * every resolution.
 */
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

import app.startup.InitialScreenResolverImpl;

import app.migration3.QuestionnaireStore;

import app.storage3.SecureStorage;

import app.routing.RoutingActionsDispatcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import usecase.settings.SettingsQuery;

import usecase.projects.QuerySubscriptionState;

import org.koin.core.parameter.DefinitionParameters;


/**
 * Builds InitialScreenResolverImpl from fifteen collaborators, each looked up by its class with no
 * qualifier.
 */
public final class CoreComponentDefinition extends Lambda<InitialScreenResolverImpl> implements Function2<Scope, DefinitionParameters, InitialScreenResolverImpl> {

    /**
     * Handed to the BeanDefinition in AppModules, where Kind.Single makes Koin call invoke at most
     * once per container.
     */
    public static final CoreComponentDefinition INSTANCE = new CoreComponentDefinition();

    @Override
    public final InitialScreenResolverImpl invoke(Scope factory, DefinitionParameters it) {
        // Both checks throw if Koin passes null; the definition parameters themselves feed nothing
        // into the result.
        Intrinsics.checkNotNullParameter(factory, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Argument order must match the InitialScreenResolverImpl constructor exactly. Each lookup is
        // cast to the type it was requested by, so registering a different type under one of these
        // classes fails with ClassCastException here, not at registration. CallbackSchedulerImpl
        // depends on the result, so a failure here also blocks building the scheduler.
        return new InitialScreenResolverImpl((QuestionnaireStore) factory.get(Reflection.getOrCreateKotlinClass(QuestionnaireStore.class), null, null), (OnboardingSource) factory.get(Reflection.getOrCreateKotlinClass(OnboardingSource.class), null, null), (SecureStorage) factory.get(Reflection.getOrCreateKotlinClass(SecureStorage.class), null, null), (SettingsQuery) factory.get(Reflection.getOrCreateKotlinClass(SettingsQuery.class), null, null), (RoutingActionsDispatcher) factory.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null), (ActionsStore) factory.get(Reflection.getOrCreateKotlinClass(ActionsStore.class), null, null), (QuerySubscriptionState) factory.get(Reflection.getOrCreateKotlinClass(QuerySubscriptionState.class), null, null), (UserActionsSource) factory.get(Reflection.getOrCreateKotlinClass(UserActionsSource.class), null, null), (ProfileSourceUserAware) factory.get(Reflection.getOrCreateKotlinClass(ProfileSourceUserAware.class), null, null), (UserAwareProjectsContract) factory.get(Reflection.getOrCreateKotlinClass(UserAwareProjectsContract.class), null, null), (SettingsSourceUserAware) factory.get(Reflection.getOrCreateKotlinClass(SettingsSourceUserAware.class), null, null), (FavoritesSource) factory.get(Reflection.getOrCreateKotlinClass(FavoritesSource.class), null, null), (RecentItemsSource) factory.get(Reflection.getOrCreateKotlinClass(RecentItemsSource.class), null, null), (UserAwareGoalsContract) factory.get(Reflection.getOrCreateKotlinClass(UserAwareGoalsContract.class), null, null), (SubscriptionStateSource) factory.get(Reflection.getOrCreateKotlinClass(SubscriptionStateSource.class), null, null));
    }

    /**
     * Arity 2 matches Function2's scope and parameters arguments.
     */
    public CoreComponentDefinition() {
        super(2);
    }
}
