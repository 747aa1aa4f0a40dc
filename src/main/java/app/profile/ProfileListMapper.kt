/*
 * Maps each profile Result from the source flow to an Activity screen state that holds one
 * CalendarItem per profile activity, in the same order; a failed Result stays a failure.
 */
package app.profile

import app.domain.Profile
import app.items.CalendarItem
import app.core4.PlatformDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ProfileListMapper(
    private val source: Flow<Result<Profile>>,
    private val profileModel: ProfileViewModelImpl,
) {

    fun map() = source
            .map {
                it.map { profile ->
                        ProfileScreenState.Activity(ArrayList(
                                profile.activities.map {
                                    // The date is wrapped in PlatformDate, while isActive and
                                    // isInRange are copied as they are.
                                    CalendarItem(
                                            PlatformDate(it.date),
                                            it.isActive,
                                            it.isInRange,
                                    )
                                })
                        )
                    }
            }
}
