package io.lanvira.analytics

import io.lanvira.stubs.AnalyticsServerStub
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnalyticsManagerTest {
    private val server = AnalyticsServerStub()

    @After
    fun stopServer() = server.close()

    @Test
    fun logEventPostsTheEventWithTheClientId() = runBlocking {
        val component = AnalyticsComponent::class.create(RuntimeEnvironment.getApplication(), server.address)
        component.analyticsManager.logEvent(AnalyticsEvent.SdkInitialize)
        val expected = buildJsonObject {
            put("event_name", JsonPrimitive("sdk_initialize"))
            put("client_id", JsonPrimitive(component.clientAnalyticsIdRepository.loadClientAnalyticsId()))
        }
        assertEquals(listOf(AnalyticsServerStub.Event(expected, null)), server.events)
    }

    @Test
    fun errorStatusIsLoggedAsAFailure() = runBlocking {
        val component = AnalyticsComponent::class.create(RuntimeEnvironment.getApplication(), "${server.address}missing/")
        val output = ByteArrayOutputStream()
        val console = System.out
        System.setOut(PrintStream(output, true))
        try {
            component.analyticsManager.logEvent(AnalyticsEvent.SdkInitialize)
        } finally {
            System.setOut(console)
        }
        assertTrue(output.toString(), output.toString().contains("Logged sdk_initialize analytics event. Result: Failure(status=404)"))
        assertTrue(server.events.isEmpty())
    }
}
