/*
 * Implements the manager by passing each event unchanged to the injected repository, with no
 * buffering or filtering.
 */
package io.lanvira.analytics

import me.tatarka.inject.annotations.Inject

@Inject
internal class RealAnalyticsManager(
  private val analyticsRepository: AnalyticsRepository,
) : AnalyticsManager {
  override suspend fun logEvent(event: AnalyticsEvent) {
    analyticsRepository.logEvent(event)
  }
}
