/*
 * Defines the event-logging contract and the helpers that turn an event into its request body.
 */
package io.lanvira.analytics

interface AnalyticsRepository {
  suspend fun logEvent(event: AnalyticsEvent)
}

/**
 * This when has no else branch, so each new event needs a name here before the code compiles.
 */
internal fun AnalyticsEvent.name(): String = when (this) {
  AnalyticsEvent.SdkInitialize -> "sdk_initialize"
}

internal fun AnalyticsEvent.requestBody(clientAnalyticsId: String): Map<String, String> = mapOf(
  "event_name" to name(),
  "client_id" to clientAnalyticsId,
)
