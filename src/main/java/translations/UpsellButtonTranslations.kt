package translations

import android.content.Context
import eco.getgreen.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The texts of the subscription upsell button; the view models that offer the upsell take it.
 */
class UpsellButtonTranslations : KoinComponent {
    // The button's own texts are not in the source: the labels are plain resources.
    fun getText(isFreeTrialAvailable: Boolean): String =
        get<Context>().getString(if (isFreeTrialAvailable) R.string.upsell_button_free_trial else R.string.upsell_button)
}
