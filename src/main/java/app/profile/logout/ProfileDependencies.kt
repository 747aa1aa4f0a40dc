package app.profile.logout

/**
 * What the settings screen would delete the account with; the screen offers no such row, so it
 * holds nothing.
 */
class ProfileDependencies
