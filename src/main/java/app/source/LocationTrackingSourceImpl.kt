package app.source

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import app.coroutines.createReplayFlow
import app.storage3.LocationStorage

class LocationTrackingSourceImpl(
    private val locationTrackingStorage: LocationStorage,
) : FlagSource {
    private val trackingEnabledState = createReplayFlow<Boolean>()

    // Emits the stored flag first, then every later change.
    private val locationTrackingEnabledFlow = trackingEnabledState.onStart {
        emit(locationTrackingStorage.isLocationEnabled())
    }

    override fun observeFlag(): Flow<Boolean> = locationTrackingEnabledFlow

    /**
     * The flag is written to storage before it is emitted, so a collector that starts in between
     * still reads the new value in onStart.
     */
    override suspend fun setFlag(isOn: Boolean) {
        locationTrackingStorage.setLocationEnabled(isOn)
        trackingEnabledState.emit(isOn)
    }
}
