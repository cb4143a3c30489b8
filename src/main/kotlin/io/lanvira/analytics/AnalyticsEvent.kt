/*
 * Closed set of analytics events; the singleton SdkInitialize is currently its only case.
 */
package io.lanvira.analytics

sealed interface AnalyticsEvent {
    data object SdkInitialize : AnalyticsEvent
}
