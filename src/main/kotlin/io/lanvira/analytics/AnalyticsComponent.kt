package io.lanvira.analytics

import android.content.Context
import io.lanvira.di.KmpAppScope
import io.lanvira.network.KtorWrapper
import me.tatarka.inject.annotations.Component
import me.tatarka.inject.annotations.Provides

/**
 * Joins the SDK's analytics parts; the host hands in its Context and the analytics server address.
 */
@KmpAppScope
@Component
internal abstract class AnalyticsComponent(
    @get:Provides val context: Context,
    private val serverAddress: String,
) : ClientAnalyticsBindings, AnalyticsBindings {

    @KmpAppScope
    @Provides
    fun ktorWrapper(): KtorWrapper = KtorWrapper(serverAddress)
}
