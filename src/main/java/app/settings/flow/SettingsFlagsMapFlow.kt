/*
 * Reduces profile results to results saying whether GEOFENCING_ENABLED is among the profile's
 * feature groups; invoking the object with a collector collects the upstream and forwards each
 * mapped result.
 */
package app.settings.flow

import app.domain.Feature
import app.domain.Profile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingsFlagsMapFlow(private val upstream: Flow<Result<Profile>>) {

  suspend operator fun invoke(collector: FlowCollector<Result<Boolean>>) {
    upstream.collect(SettingsFlagsCollector(collector))
  }

  private class SettingsFlagsCollector(private val collector: FlowCollector<Result<Boolean>>) :
      FlowCollector<Result<Profile>> {
    override suspend fun emit(value: Result<Profile>) {

      // Failures skip the lambda and keep their exception; a profile lacking the feature gives
      // success(false).
      val newValue = value.map {
        it.userFeatureGroups.contains(Feature.GEOFENCING_ENABLED)
      }
      collector.emit(newValue)
    }
  }
}
