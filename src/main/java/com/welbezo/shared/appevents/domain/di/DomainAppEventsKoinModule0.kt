/*
 * Registers singletons for the app events domain layer, binding each interface to its default
 * implementation so every injection shares one instance.
 */
package com.welbezo.shared.appevents.domain.di

import com.welbezo.shared.appevents.domain.actions.AppEventsDomainActions
import com.welbezo.shared.appevents.domain.actions.DefaultAppEventsDomainActions
import com.welbezo.shared.appevents.domain.usecase.CreateDomainAppEventsUseCase
import com.welbezo.shared.appevents.domain.usecase.DefaultCreateDomainAppEventsUseCase
import com.welbezo.shared.appevents.domain.usecase.DefaultTrackForceAppUpgradeUseCases
import com.welbezo.shared.appevents.domain.usecase.TrackForceAppUpgradeUseCases
import org.koin.dsl.module

val domainAppEventsKoinModule0 = module {

  // Actions
  single<AppEventsDomainActions> {
    // Each get() is resolved by Koin from the constructor parameter type, in order: events use
    // case, upgrade-tracking use case, request builder delegate.
    DefaultAppEventsDomainActions(
      get(),
      get(),
      get()
    )
  }

  // Use Cases
  single<CreateDomainAppEventsUseCase> {
    DefaultCreateDomainAppEventsUseCase(
      get()
    )
  }
  single<TrackForceAppUpgradeUseCases> {
    DefaultTrackForceAppUpgradeUseCases(
      get()
    )
  }
}
