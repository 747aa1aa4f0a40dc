@file:JvmName("ActionsModules")

package app.actions

import explore.ExploreTranslations
import org.koin.dsl.module

/**
 * What the actions' lists read beside their use cases (app.di.AppModules binds each of those by
 * its name): the texts of the explore lists.
 */
@JvmField
val module = module {
    // One ExploreTranslations instance is shared by everything that resolves it.
    single { ExploreTranslations() }
}
