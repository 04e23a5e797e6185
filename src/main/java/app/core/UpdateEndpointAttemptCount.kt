/*
 * Suspending block that stores one endpoint's attempt count in the persisted endpoint-to-count
 * map, replacing any earlier value for that endpoint.
 */
package app.core

import com.braze.enums.DataStoreKey
import com.braze.storage.DataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class UpdateEndpointAttemptCount(
    private val dataStore: DataStore,
    private val endpoint: String,
    private val attemptCount: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The mutex makes the read, change and write one step for all code using it, so concurrent
        // updates cannot drop each other's entries.
        dataStore.mutex.withLock {
            val key = DataStoreKey.ENDPOINT_ATTEMPT_COUNT_MAP
            val initialMap = dataStore.readMap<Long>(key)
            initialMap[endpoint] = attemptCount

            dataStore.writeMap(initialMap, key)
        }
    }
}
