package io.lanvira.analytics

import io.lanvira.stubs.AnalyticsServerStub
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The host app's part: Robolectric gives the app's Context, the stand-in server the address.
 * Run with `mvn -B test -Dtest=AnalyticsExample`.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsExample {
    @Test
    fun run() = runBlocking {
        AnalyticsServerStub().use { server ->
            val component = AnalyticsComponent::class.create(RuntimeEnvironment.getApplication(), server.address)
            component.analyticsManager.logEvent(AnalyticsEvent.SdkInitialize)
            component.analyticsManager.logEvent(AnalyticsEvent.SdkInitialize)
            val ids = component.clientAnalyticsIdRepository
            println("Client analytics id: ${ids.loadClientAnalyticsId()}")
            ids.clearClientAnalyticsId()
            println("Client analytics id after clearing: ${ids.loadClientAnalyticsId()}")
            server.events.forEach { println("Server recorded: ${it.body}") }
        }
    }
}
