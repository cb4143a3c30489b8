package io.lanvira.analytics

import io.lanvira.analytics.persistence.ClientAnalyticsIdDataStore
import kotlinx.coroutines.flow.firstOrNull
import me.tatarka.inject.annotations.Inject

/**
 * Reads only the currently stored value, so loading never waits for later updates.
 */
@Inject
internal class RealClientAnalyticsIdRepository(
    private val clientAnalyticsIdDataStore: ClientAnalyticsIdDataStore,
) : ClientAnalyticsIdRepository {

    // Returns the persisted id, or generates and persists a new one on first use.
    override suspend fun loadClientAnalyticsId(): String =
        clientAnalyticsIdDataStore.clientId.firstOrNull()
            ?: generateUuid().lowercase().also { clientAnalyticsIdDataStore.saveClientId(it) }

    /**
     * Removes only the stored id; the next load generates and saves a new one.
     */
    override suspend fun clearClientAnalyticsId() {
        clientAnalyticsIdDataStore.clearClientId()
    }
}
