package io.lanvira.analytics

interface ClientAnalyticsIdRepository {
  /**
   * Nullable result, so callers must handle the case with no id.
   */
  suspend fun loadClientAnalyticsId(): String?

  suspend fun clearClientAnalyticsId()
}
