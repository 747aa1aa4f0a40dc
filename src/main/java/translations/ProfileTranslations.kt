package translations

/**
 * The profile's texts that the shared view model builds.
 */
class ProfileTranslations {
    /** The line under the user's name, from the month the user joined. */
    fun map(memberSince: String): String = "Member since $memberSince"
}
