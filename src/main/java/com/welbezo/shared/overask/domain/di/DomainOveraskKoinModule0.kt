/*
 * Registers the overask domain bindings as Koin singletons, so each interface resolves to one
 * shared default instance per container. Constructor arguments are resolved by type through get(),
 * so matching bindings must exist elsewhere in the graph.
 */
package com.welbezo.shared.overask.domain.di

import com.welbezo.shared.overask.domain.actions.DefaultOveraskDomainActions
import com.welbezo.shared.overask.domain.actions.DefaultOveraskRepository
import com.welbezo.shared.overask.domain.actions.OveraskDomainActions
import com.welbezo.shared.overask.domain.actions.OveraskRepository
import com.welbezo.shared.overask.domain.usecase.DefaultOveraskAnalyticsUseCase
import com.welbezo.shared.overask.domain.usecase.OveraskAnalyticsUseCase
import org.koin.dsl.module

val domainOveraskKoinModule0 = module {
  single<OveraskDomainActions> { DefaultOveraskDomainActions(get()) }

  // Streaming sockets actions, cross-session betslip persistence and the analytics use case
  single<OveraskRepository> { DefaultOveraskRepository(get(), get(), get()) }

  // Named arguments make explicit which resolved dependency fills the analytics slot and which
  // fills bet tracking.
  single<OveraskAnalyticsUseCase> {
    DefaultOveraskAnalyticsUseCase(analyticsActions = get(), trackBetPlacedUseCase = get())
  }
}
