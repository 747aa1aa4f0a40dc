package explore

/**
 * The titles of the explore screen's action lists.
 */
class ExploreTranslations {
    /** The popular actions' title. */
    fun cleared(): String = "Popular actions"

    /** The saved actions' title. */
    fun loaded(): String = "Saved actions"

    /** The trending actions' title. */
    fun refreshed(): String = "Trending actions"

    /** The similar actions' title. */
    fun similar(): String = "Similar actions"

    /** The recommended actions' title. */
    fun closed(): String = "Recommended actions"
}
