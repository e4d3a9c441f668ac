/*
 * Registers the biometrics domain bindings in a module built by logbookModule. Every binding is a
 * single, so one shared instance of each is created. The domain actions take their feature config
 * actions, state and enrollment use case from the module by type. They also get a
 * SettingsCacheStore built inline from the named settings and the biometrics tag.
 */
package com.welbezo.shared.biometrics.domain.di

import com.welbezo.shared.biometrics.domain.actions.BiometricsDomainActions
import com.welbezo.shared.biometrics.domain.actions.DefaultBiometricsDomainActions
import com.welbezo.shared.biometrics.domain.repository.BiometricsDataRepository
import com.welbezo.shared.biometrics.domain.repository.BiometricsState
import com.welbezo.shared.biometrics.domain.repository.DefaultBiometricsRepository
import com.welbezo.shared.biometrics.domain.usecase.DefaultIsEnrollmentValidUseCase
import com.welbezo.shared.biometrics.domain.usecase.IsEnrollmentValidUseCase
import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import org.koin.core.qualifier.named

val domainBiometricsKoinModule0 =
    logbookModule("domainBiometrics") {
        single<BiometricsDomainActions> {
            // The three get() calls are resolved by parameter type, in the constructor's order:
            // feature config actions, state, then enrollment use case.
            DefaultBiometricsDomainActions(
                get(),
                get(),
                get(),
                SettingsCacheStore(
                    settings = get(named("settings")),
                    cacheKey = CacheKey(tag = "biometrics"),
                    logbook = getLogbook("domainBiometrics")
                )
            )
        }
        single<BiometricsDataRepository> { DefaultBiometricsRepository() }
        single<BiometricsState> { BiometricsState(repository = get()) }
        single<IsEnrollmentValidUseCase> {
            // This is a separate store instance, but it uses the same named settings and
            // biometrics tag as the one given to the domain actions.
            DefaultIsEnrollmentValidUseCase(
                SettingsCacheStore(
                    settings = get(named("settings")),
                    cacheKey = CacheKey(tag = "biometrics"),
                    logbook = getLogbook("domainBiometrics")
                )
            )
        }
    }
