package actionslist

/**
 * Which actions a list screen shows: one of the fixed lists, the actions of a category, or the
 * actions similar to one (by their ids).
 */
sealed class ActionsListType {
    object Recommended : ActionsListType()

    object Partner : ActionsListType()

    object Trending : ActionsListType()

    object Popular : ActionsListType()

    object Saved : ActionsListType()

    class Category(@JvmField val category: String) : ActionsListType()

    /**
     * The ids are kept as given, with no copy and no check, so an empty list is allowed.
     */
    class SimilarActions(@JvmField val actionIds: List<String>) : ActionsListType()
}
