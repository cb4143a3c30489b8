package io.lanvira.analytics

/**
 * In AnalyticsBindings this is bound to RealAnalyticsRepository.
 */
interface AnalyticsRepository {
  suspend fun logEvent(event: AnalyticsEvent)
}
