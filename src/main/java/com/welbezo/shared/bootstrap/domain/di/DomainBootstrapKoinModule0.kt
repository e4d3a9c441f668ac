/*
 * Registers the bootstrap domain layer as singletons, so every consumer shares one
 * DefaultBootstrapDomainActions and with it one pass flag, success count and status flow. The use
 * case is built from the location, launch gate, authentication, biometrics and app event
 * dependencies, plus every registered bootstrap delegate.
 */
package com.welbezo.shared.bootstrap.domain.di

import com.welbezo.shared.appevents.domain.actions.AppEventsDomainActions
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.biometrics.domain.actions.BiometricsDomainActions
import com.welbezo.shared.bootstrap.domain.actions.BootstrapDomainActions
import com.welbezo.shared.bootstrap.domain.actions.DefaultBootstrapDomainActions
import com.welbezo.shared.bootstrap.domain.usecase.DefaultPerformBootstrapUseCase
import com.welbezo.shared.bootstrap.domain.usecase.PerformBootstrapUseCase
import com.welbezo.shared.core.bootstrap.BootstrapDelegate
import com.welbezo.shared.core.bootstrap.BootstrapSuccessDelegate
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.launchgate.domain.actions.LaunchGateDomainActions
import com.welbezo.shared.location.GeoStateLocationRepository

val domainBootstrapKoinModule0 =
  logbookModule("domainBootstrap") {
    single<BootstrapDomainActions> {
      DefaultBootstrapDomainActions(bootstrapUseCase = get())
    }
    single<PerformBootstrapUseCase> {
      // getAll gathers every definition bound to BootstrapDelegate or BootstrapSuccessDelegate, so
      // a delegate added elsewhere needs no change here; the logbook is looked up under the same
      // name as this module.
      DefaultPerformBootstrapUseCase(
        get<GeoStateLocationRepository>(),
        getAll<BootstrapDelegate>(),
        getAll<BootstrapSuccessDelegate>(),
        get<LaunchGateDomainActions>(),
        getLogbook("domainBootstrap"),
        get<AuthenticationDomainActions>(),
        get<DomainAuthenticationConfigAccess>(),
        get<BiometricsDomainActions>(),
        get<AppEventsDomainActions>(),
      )
    }
  }
