/*
 * Sends analytics events to the server: each logEvent call loads the client analytics id, builds
 * the event's request body with it, posts it without auth, then logs the result.
 */
package io.lanvira.analytics

import io.lanvira.logging.LanviraLogger
import io.lanvira.network.ApiResult
import io.lanvira.network.AuthType
import io.lanvira.network.KtorWrapper
import me.tatarka.inject.annotations.Inject

@Inject
internal class RealAnalyticsRepository(
    private val ktorWrapper: KtorWrapper,
    private val lanviraLogger: LanviraLogger,
    private val clientAnalyticsIdRepository: ClientAnalyticsIdRepository,
) : AnalyticsRepository {
    override suspend fun logEvent(
        event: AnalyticsEvent,
    ) {
        val clientAnalyticsId = clientAnalyticsIdRepository.loadClientAnalyticsId()
        val requestBody = event.requestBody(clientAnalyticsId)
        // The returned ApiResult is only passed to the log line below; logEvent does not branch on
        // it.
        val analyticsResponse: ApiResult<Unit> = ktorWrapper.postResult(
            resource = AnalyticsResource,
            body = requestBody,
            authType = AuthType.None,
        )
        lanviraLogger.internal("Logged ${event.name()} analytics event. Result: $analyticsResponse")
    }
}
