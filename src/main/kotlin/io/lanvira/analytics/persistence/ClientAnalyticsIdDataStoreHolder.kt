package io.lanvira.analytics.persistence

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * Wraps the preferences DataStore in its own type for injection.
 */
internal data class ClientAnalyticsIdDataStoreHolder(val dataStore: DataStore<Preferences>)
