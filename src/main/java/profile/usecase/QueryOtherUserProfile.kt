package profile.usecase

import app.source.RecentSearchSource

/**
 * Holds the profile source that [QueryOtherUserProfileFlow] reads another user's profile through.
 */
class QueryOtherUserProfile(val recentSearchSource: RecentSearchSource)
