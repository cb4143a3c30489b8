/*
 * Declares a nullable id stream plus save and clear operations for persistence.
 */
package io.lanvira.analytics.persistence

import kotlinx.coroutines.flow.Flow

internal interface ClientAnalyticsIdDataStore {

    val clientId: Flow<String?>

    suspend fun saveClientId(clientAnalyticsId: String)

    suspend fun clearClientId()
}
