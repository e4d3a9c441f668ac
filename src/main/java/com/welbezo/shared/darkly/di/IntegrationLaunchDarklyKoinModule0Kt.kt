/*
 * Registers one LaunchDarklyConfiguration in Koin, shared by every lookup and also resolvable as
 * an EnvironmentConfiguration.
 */
package com.welbezo.shared.darkly.di

import com.welbezo.shared.core.config.EnvironmentConfiguration
import com.welbezo.shared.darkly.configuration.LaunchDarklyConfiguration
import org.koin.dsl.bind
import org.koin.dsl.module

val integrationLaunchDarklyKoinModule0 = module {
    single {
        LaunchDarklyConfiguration()
    } bind EnvironmentConfiguration::class
}
