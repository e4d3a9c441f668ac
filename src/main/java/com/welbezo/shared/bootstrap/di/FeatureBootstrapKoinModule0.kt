/*
 * Wires the bootstrap feature into Koin as factories, so each injection builds a fresh
 * BootstrapInteractor or LaunchCheckService on top of the shared domain actions.
 */
package com.welbezo.shared.bootstrap.di

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.bootstrap.BootstrapInteractor
import com.welbezo.shared.bootstrap.LaunchCheckService
import com.welbezo.shared.bootstrap.domain.actions.BootstrapDomainActions
import org.koin.dsl.module

val featureBootstrapKoinModule0 = module(createdAtStart = false) {
    // Dependencies are resolved by type when each instance is built.
    factory<BootstrapInteractor> {
        BootstrapInteractor(
            get<BootstrapDomainActions>(),
            get<AnalyticsActions>()
        )
    }
    factory<LaunchCheckService> {
        LaunchCheckService(domainActions = get())
    }
}
