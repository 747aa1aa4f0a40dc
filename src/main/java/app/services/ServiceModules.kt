/*
 * JvmName, together with JvmField on module, lets Java code read the top-level property as the
 * static field ServiceModules.module rather than through a getter.
 */
@file:JvmName("ServiceModules")

package app.services

import app.di2.ApiServiceDefinition
import app.di2.AuthClientDefinition
import app.di2.AuthConfigDefinition
import app.di2.AuthRepositoryDefinition
import app.di2.BasicHttpClientDefinition
import app.di2.DefaultClientDefinition
import app.di2.HttpClientProvider
import app.di2.SimpleServiceDefinition
import app.di2.TokenRefreshClientDefinition1
import app.di2.TokenRefreshClientDefinition10
import app.di2.TokenRefreshClientDefinition11
import app.di2.TokenRefreshClientDefinition12
import app.di2.TokenRefreshClientDefinition13
import app.di2.TokenRefreshClientDefinition14
import app.di2.TokenRefreshClientDefinition15
import app.di2.TokenRefreshClientDefinition2
import app.di2.TokenRefreshClientDefinition3
import app.di2.TokenRefreshClientDefinition4
import app.di2.TokenRefreshClientDefinition5
import app.di2.TokenRefreshClientDefinition6
import app.di2.TokenRefreshClientDefinition7
import app.di2.TokenRefreshClientDefinition8
import app.di2.TokenRefreshClientDefinition9
import app.profile.logout.AccessTokenSource
import app.profile.logout.LogOutUseCase
import network.api.AccountUpdateApi
import network.api.ActionsApi
import network.api.AuthApi
import network.api.CategoriesApi
import network.api.FcmTokenApi
import network.api.GoalsApi
import network.api.ImpactApi
import network.api.NotificationsApi
import network.api.OnboardingApi
import network.api.PartnersApi
import network.api.PostalCodeApi
import network.api.ProductsApi
import network.api.ProfileApi
import network.api.ProjectsApi
import network.api.ReviewsFaqApi
import network.api.SettingsApi
import network.api.SignUpApi
import network.api.SubscriptionApi
import org.koin.core.definition.Definition
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module
import services.StandaloneService

/**
 * The services: the two HttpClients ("HTTP_CLIENT" for sign-in, sign-up and notification events;
 * "HTTP_CLIENT_WITH_TOKEN_REFRESH" for the rest), the API clients built on them, each bound to its
 * interface, and the token source, log-out and standalone service built on the clients.
 */
@JvmField
val module = module {
    // Both client singles are told apart only by their StringQualifier names, so a lookup must
    // pass the same string; the module builds every single lazily on first request and then reuses
    // it, so declaration order does not decide creation order.
    single(StringQualifier("HTTP_CLIENT"), definition = AuthConfigDefinition.INSTANCE)
    // A request for this client with no qualifier, or with any other name, does not resolve to
    // this definition.
    single(StringQualifier("HTTP_CLIENT_WITH_TOKEN_REFRESH"), definition = DefaultClientDefinition.INSTANCE)
    // Each single with an explicit type argument is registered under that interface, so callers
    // resolve it with get<AuthApi>() and not with the implementation's own type.
    single<AuthApi>(definition = AuthClientDefinition.INSTANCE)
    single<SignUpApi>(definition = BasicHttpClientDefinition.INSTANCE)
    // Generic types are erased, so this cast is not checked when the module loads. The binding is
    // registered as NotificationsApi, and the object the definition returns is first checked
    // against that type where a caller uses it as one.
    @Suppress("UNCHECKED_CAST")
    single(definition = HttpClientProvider.INSTANCE as Definition<NotificationsApi>)
    // Each API single from here down to PartnersApi gets its own numbered definition object. Only
    // the type argument on the single decides which interface a caller receives, not the object's
    // number.
    single<OnboardingApi>(definition = TokenRefreshClientDefinition1.INSTANCE)
    single<PostalCodeApi>(definition = TokenRefreshClientDefinition2.INSTANCE)
    single<ActionsApi>(definition = TokenRefreshClientDefinition3.INSTANCE)
    single<ProductsApi>(definition = TokenRefreshClientDefinition4.INSTANCE)
    single<CategoriesApi>(definition = TokenRefreshClientDefinition5.INSTANCE)
    single<AccountUpdateApi>(definition = TokenRefreshClientDefinition6.INSTANCE)
    single<SubscriptionApi>(definition = TokenRefreshClientDefinition7.INSTANCE)
    single<ProjectsApi>(definition = TokenRefreshClientDefinition8.INSTANCE)
    single<ProfileApi>(definition = TokenRefreshClientDefinition9.INSTANCE)
    single<SettingsApi>(definition = TokenRefreshClientDefinition10.INSTANCE)
    single<ImpactApi>(definition = TokenRefreshClientDefinition11.INSTANCE)
    single<FcmTokenApi>(definition = TokenRefreshClientDefinition12.INSTANCE)
    single<GoalsApi>(definition = TokenRefreshClientDefinition13.INSTANCE)
    single<ReviewsFaqApi>(definition = TokenRefreshClientDefinition14.INSTANCE)
    single<PartnersApi>(definition = TokenRefreshClientDefinition15.INSTANCE)
    // The token source, log-out use case and standalone service are bound by interface in the same
    // way. Each is created on first request, which resolves whatever its definition asks for at
    // that moment.
    single<AccessTokenSource>(definition = AuthRepositoryDefinition.INSTANCE)
    single<LogOutUseCase>(definition = ApiServiceDefinition.INSTANCE)
    single<StandaloneService>(definition = SimpleServiceDefinition.INSTANCE)
}
