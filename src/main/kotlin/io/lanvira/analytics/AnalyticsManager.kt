/*
 * Suspending contract for logging one AnalyticsEvent, so callers must run inside a coroutine.
 */
package io.lanvira.analytics

interface AnalyticsManager {
    suspend fun logEvent(event: AnalyticsEvent)
}
