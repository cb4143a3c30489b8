/*
 * Exposes the analytics id repository and maps the real repository and data store classes onto
 * their interfaces, building on the data store bindings it extends.
 */
package io.lanvira.analytics

import io.lanvira.analytics.persistence.ClientAnalyticsIdDataStore
import io.lanvira.analytics.persistence.ClientAnalyticsIdDataStoreBindings
import io.lanvira.analytics.persistence.RealClientAnalyticsIdDataStore
import io.lanvira.di.KmpAppScope
import me.tatarka.inject.annotations.Provides

internal interface ClientAnalyticsBindings : ClientAnalyticsIdDataStoreBindings {

    val clientAnalyticsIdRepository: ClientAnalyticsIdRepository

    /**
     * Scoped, so the whole component shares one repository instance.
     */
    @KmpAppScope
    @Provides
    fun bind(repository: RealClientAnalyticsIdRepository): ClientAnalyticsIdRepository = repository

    @Provides
    fun bind(dataStore: RealClientAnalyticsIdDataStore): ClientAnalyticsIdDataStore = dataStore
}
