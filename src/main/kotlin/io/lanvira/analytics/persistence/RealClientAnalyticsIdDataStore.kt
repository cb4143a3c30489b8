/*
 * Reads and writes the analytics id under a single string key in the shared DataStore. The
 * repository takes the first emission of the id flow, and it saves a new id or clears the stored
 * one through the edit calls.
 */
package io.lanvira.analytics.persistence

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import io.lanvira.di.KmpAppScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import me.tatarka.inject.annotations.Inject

@KmpAppScope
@Inject
internal class RealClientAnalyticsIdDataStore(
    clientAnalyticsIdDataStoreHolder: ClientAnalyticsIdDataStoreHolder,
) : ClientAnalyticsIdDataStore {

    private val dataStore: DataStore<Preferences> = clientAnalyticsIdDataStoreHolder.dataStore

    private val clientAnalyticsIdKey = stringPreferencesKey("client_analytics_id")

    /**
     * Emits null while the key is absent, including after a clear or after a corrupted file is
     * reset to empty.
     */
    override val clientId: Flow<String?> = dataStore.data.map { preferences ->
        preferences[clientAnalyticsIdKey]
    }

    override suspend fun saveClientId(clientAnalyticsId: String) {
        // Edit performs an atomic read-modify-write, so a concurrent save and clear run one after
        // the other.
        dataStore.edit { prefs ->
            prefs[clientAnalyticsIdKey] = clientAnalyticsId
        }
    }

    override suspend fun clearClientId() {
        dataStore.edit { prefs ->
            prefs.remove(clientAnalyticsIdKey)
        }
    }
}
