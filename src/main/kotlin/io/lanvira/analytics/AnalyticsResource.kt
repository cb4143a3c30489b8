/*
 * Declares the typed Ktor resource for the analytics_events endpoint path.
 */
package io.lanvira.analytics

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Serializable
@Resource("analytics_events")
internal data object AnalyticsResource
