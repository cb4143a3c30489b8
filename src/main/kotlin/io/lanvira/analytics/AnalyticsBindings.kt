/*
 * Maps the analytics interfaces to their real implementations for injection; only the manager
 * binding is scoped to KmpAppScope.
 */
package io.lanvira.analytics

import io.lanvira.di.KmpAppScope
import me.tatarka.inject.annotations.Provides

internal interface AnalyticsBindings {
  val analyticsManager: AnalyticsManager

  @Provides
  fun bind(repository: RealAnalyticsRepository): AnalyticsRepository = repository

  @KmpAppScope
  @Provides
  fun bind(manager: RealAnalyticsManager): AnalyticsManager = manager
}
