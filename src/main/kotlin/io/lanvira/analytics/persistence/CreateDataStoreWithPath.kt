package io.lanvira.analytics.persistence

import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences

internal expect fun createDataStoreWithPath(
    corruptionHandler: ReplaceFileCorruptionHandler<Preferences>,
    producePath: () -> String,
): DataStore<Preferences>
