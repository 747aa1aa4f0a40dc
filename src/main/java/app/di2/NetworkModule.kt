@file:JvmName("NetworkModule")

package app.di2

import app.core5.ApiConfig
import app.profile.logout.AccessTokenSource
import app.profile.logout.LogOutUseCase
import app.storage3.SecureStorage
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.features.HttpTimeout
import io.ktor.client.features.defaultRequest
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.logging.Logging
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
import org.koin.core.scope.Scope
import org.koin.dsl.module
import services.StandaloneService

/**
 * The network module: the two HttpClients ("HTTP_CLIENT" for sign-in, sign-up and notification
 * events; "HTTP_CLIENT_WITH_TOKEN_REFRESH" for the rest) and the API clients built on them, each
 * bound to its interface.
 */
@JvmField
val module = module {
    single(StringQualifier("HTTP_CLIENT"), definition = AuthConfigDefinition.INSTANCE)
    single(StringQualifier("HTTP_CLIENT_WITH_TOKEN_REFRESH"), definition = DefaultClientDefinition.INSTANCE)
    single<AuthApi>(definition = AuthClientDefinition.INSTANCE)
    single<SignUpApi>(definition = BasicHttpClientDefinition.INSTANCE)
    @Suppress("UNCHECKED_CAST")
    single(definition = HttpClientProvider.INSTANCE as Definition<NotificationsApi>)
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
    single<AccessTokenSource>(definition = AuthRepositoryDefinition.INSTANCE)
    single<LogOutUseCase>(definition = ApiServiceDefinition.INSTANCE)
    single<StandaloneService>(definition = SimpleServiceDefinition.INSTANCE)
}

/**
 * An OkHttp-engine client with JSON, logging, the 15 s request timeout and the default headers;
 * [block] adds what sets the client apart.
 */
fun defaultHttpClient(scope: Scope, block: HttpClientConfig<*>.() -> Unit): HttpClient = HttpClient(OkHttp) {
    install(JsonFeature, JsonSerializerInstaller.INSTANCE)
    install(Logging, LoggingInstaller.INSTANCE)
    install(HttpTimeout, TimeoutInstaller.INSTANCE)
    defaultRequest(DefaultRequestHeadersBlock(scope.get<ApiConfig>(), scope.get<SecureStorage>()))
    block()
}
