@file:JvmName("NetworkModule")

package app.di2

import app.core5.ApiConfig
import app.storage3.SecureStorage
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.features.HttpTimeout
import io.ktor.client.features.defaultRequest
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.logging.Logging
import org.koin.core.scope.Scope

/**
 * An OkHttp-engine client with JSON, logging, the 15 s request timeout and the default headers;
 * [block] adds what sets the client apart.
 */
fun defaultHttpClient(scope: Scope, block: HttpClientConfig<*>.() -> Unit): HttpClient = HttpClient(OkHttp) {
    install(JsonFeature, JsonSerializerInstaller.INSTANCE)
    install(Logging, LoggingInstaller.INSTANCE)
    install(HttpTimeout, TimeoutInstaller.INSTANCE)
    // ApiConfig and SecureStorage are resolved once, when the client is built; every request uses
    // those same two instances.
    defaultRequest(DefaultRequestHeadersBlock(scope.get<ApiConfig>(), scope.get<SecureStorage>()))
    // Runs after the shared setup, so whatever block sets is applied on top of it.
    block()
}
