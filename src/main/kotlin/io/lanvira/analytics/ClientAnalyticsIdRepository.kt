/*
 * Declares suspending operations for loading a string identifier and for clearing it.
 */
package io.lanvira.analytics

interface ClientAnalyticsIdRepository {
  suspend fun loadClientAnalyticsId(): String

  suspend fun clearClientAnalyticsId()
}
