/*
 * Lets a caller collect an upstream Result<Business?> flow as Results of names through
 * SettingsResultCollector.
 */
package app.settings.flow

import app.domain.Business
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingsResultMapper(private val upstream: Flow<Result<Business?>>) {

    suspend fun collect(collector: FlowCollector<Result<String?>>) {
        // Returns only after upstream finishes, and an exception thrown during collection reaches
        // the caller.
        upstream.collect(SettingsResultCollector(collector))
    }

}
