package translations

/**
 * The texts of the subscription upsell button; the view models that offer the upsell take it.
 */
class UpsellButtonTranslations
