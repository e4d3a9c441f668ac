/*
 * Builds the Koin module that wires the launch gate domain under the logbook name
 * "domainLaunchGate". The domain actions singleton resolves the repository, feature-config
 * actions, mock handler and data source from the container; this module declares neither the data
 * source nor the feature-config actions. The mock handler and the repository each get their own
 * SettingsCacheStore over the same Settings named "settings", kept apart by distinct cache keys.
 */
package com.welbezo.shared.launchgate.domain.di

import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.config.FeatureConfigurationParamsProvider
import com.welbezo.shared.launchgate.domain.actions.DefaultLaunchGateDomainActions
import com.welbezo.shared.launchgate.domain.actions.LaunchGateDomainActions
import com.welbezo.shared.launchgate.domain.data.source.LaunchGateDataSource
import com.welbezo.shared.launchgate.domain.mock.LaunchGateParamProvider
import com.welbezo.shared.launchgate.domain.mock.MockedLaunchGateHandler
import com.welbezo.shared.launchgate.domain.repository.DefaultLaunchGateRepository
import com.welbezo.shared.launchgate.domain.repository.LaunchGateRepository
import com.russhwolf.settings.Settings
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind

public val domainLaunchGateKoinModule0: Module =
    logbookModule("domainLaunchGate") {
        single<LaunchGateDomainActions> {
            DefaultLaunchGateDomainActions(
                get<LaunchGateRepository>(),
                get<FeatureConfigDomainActions>(),
                get<MockedLaunchGateHandler>(),
                get<LaunchGateDataSource>(),
            )
        }
        // Because this is a single, the domain actions and the param provider below get the same
        // handler, so a flag set through one is seen by the other.
        single {
            MockedLaunchGateHandler(
                SettingsCacheStore(
                    get<Settings>(named("settings")),
                    CacheKey("mock-launch-gate", null),
                    getLogbook("domainLaunchGate"),
                ),
            )
        }
        // The bind makes this provider resolvable as FeatureConfigurationParamsProvider as well as
        // by its own class.
        single {
            LaunchGateParamProvider(mockHandler = get())
        } bind FeatureConfigurationParamsProvider::class
        // This store uses key "launch-gate", so repository data does not collide with the mock
        // flag stored under "mock-launch-gate".
        single<LaunchGateRepository> {
            DefaultLaunchGateRepository(
                SettingsCacheStore(
                    get<Settings>(named("settings")),
                    CacheKey("launch-gate", null),
                    getLogbook("domainLaunchGate"),
                ),
            )
        }
    }
