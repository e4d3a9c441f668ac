/*
 * Registers LaunchGateInteractor with Koin as a factory, so each injection creates a new instance.
 */
package com.welbezo.shared.launchgate.di

import com.welbezo.shared.launchgate.LaunchGateInteractor
import org.koin.core.module.Module
import org.koin.dsl.module

val featureLaunchGateKoinModule0: Module = module {
    // get() resolves LaunchGateDomainActions, which must be bound in another loaded Koin module.
    factory { LaunchGateInteractor(get()) }
}
