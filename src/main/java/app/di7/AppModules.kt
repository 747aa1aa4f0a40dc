@file:JvmName("AppModules")

package app.di7

import app.auth.FacebookAuthenticator
import app.auth.FacebookAuthenticatorImpl
import app.auth.GoogleAuthenticator
import app.auth.GoogleAuthenticatorImpl
import app.dynamiclinks.DynamicLinkBuilder
import app.dynamiclinks2.DynamicLinkCreator
import app.listener.StateListener
import fcm.FcmTokenProvider
import notification.FcmTokenFetcher
import org.koin.dsl.module
import radar.tracking.TrackingStore
import translations.ProfileTranslations
import translations.UpsellButtonTranslations

/**
 * The app's own pieces over the platform and its SDKs: sign-in with Google and Facebook, the push
 * token (Firebase Messaging), the share-link builder (Firebase Dynamic Links), the geofencing state
 * listener (Radar) and the profile's and upsell button's texts.
 */
@JvmField
val appModule = module {
    // get() resolves the constructor's one argument by type; each single here is built once, when
    // first asked for.
    single<GoogleAuthenticator> { GoogleAuthenticatorImpl(get()) }
    single<FacebookAuthenticator> { FacebookAuthenticatorImpl() }
    single<FcmTokenProvider> { FcmTokenFetcher() }
    single<DynamicLinkBuilder> { DynamicLinkCreator() }
    // Bound only as StateListener, so a lookup by TrackingStore itself finds nothing.
    single<StateListener> { TrackingStore() }
    // These two are bound under their own class, with no interface.
    single { ProfileTranslations() }
    single { UpsellButtonTranslations() }
}
