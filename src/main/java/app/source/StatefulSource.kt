/*
 * Declares two shared flows, FAQ and user reviews, typed only as Any?.
 */
package app.source

import kotlinx.coroutines.flow.SharedFlow

interface StatefulSource {

    val faq: SharedFlow<Any?>

    val userReviews: SharedFlow<Any?>
}
