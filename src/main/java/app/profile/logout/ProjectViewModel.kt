package app.profile.logout

import io.ktor.http.HttpStatusCode

/**
 * The statuses with which the refresh endpoint turns a refresh token down: the session has expired,
 * or it is not valid. Either ends the session.
 */
object ProjectViewModel {
    /**
     * This 401 is the refresh endpoint's own answer, unlike the 401 TierAdapter retries on.
     */
    val sessionExpiredStatus = HttpStatusCode.Unauthorized
    val invalidSessionStatus = HttpStatusCode.Forbidden
}
