/*
 * Builds the preferences DataStore that holds the analytics id in the app's files directory and
 * wraps it in a holder. It is provided once per component, so only one DataStore instance opens
 * that file.
 */
package io.lanvira.analytics.persistence

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import io.lanvira.di.KmpAppScope
import me.tatarka.inject.annotations.Provides
import okio.Path.Companion.toPath

internal interface ClientAnalyticsIdDataStoreBindings {

    @KmpAppScope
    @Provides
    fun provideClientAnalyticsIdDataStore(context: Context): ClientAnalyticsIdDataStoreHolder =
        createDataStoreWithPath(
            // A corrupted file is replaced with empty preferences.
            corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
        ) {
            // Resolves to the absolute path of client-analytics-id.preferences_pb inside the app's
            // files directory.
            context.filesDir.resolve(dataStoreFileName).absolutePath
        }.let(::ClientAnalyticsIdDataStoreHolder)
}

/**
 * The preferences factory checks that the file name ends in .preferences_pb, so this suffix must
 * stay.
 */
internal const val dataStoreFileName = "client-analytics-id.preferences_pb"

internal actual fun createDataStoreWithPath(
    corruptionHandler: ReplaceFileCorruptionHandler<Preferences>,
    producePath: () -> String,
): DataStore<Preferences> = PreferenceDataStoreFactory.createWithPath(
    corruptionHandler = corruptionHandler,
) {
    // Turns the plain string path into the okio Path the factory expects.
    producePath().toPath()
}
