/*
 * Registers the feature-configuration domain layer in Koin, with each definition a single that is
 * resolved by type when first requested, so the order of definitions in the block has no effect.
 * One FeatureConfigurationRepository instance is shared by the wrapper factory, the domain
 * actions, the bootstrap delegate, the retry initializer, both analytics delegates and the
 * configurations use case. The flag-actions definition builds on the config actions, which in turn
 * use the configurations use case and the language use case. The bootstrap and retry definitions
 * both collect every FeatureConfigurationParamsProvider and use the settings-backed cache store.
 */
package com.welbezo.shared.featureconfig.domain.di

import com.welbezo.shared.core.analytics.CachedLDConfigDelegate
import com.welbezo.shared.core.analytics.CoreAnalyticsDelegate
import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.bootstrap.BootstrapDelegate
import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.featureconfig.domain.FeatureConfigurationContract
import com.welbezo.shared.featureconfig.domain.LaunchDarklyConfigWrapperFactory
import com.welbezo.shared.featureconfig.domain.actions.DefaultFeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.actions.DefaultFeatureFlagsDomainActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions
import com.welbezo.shared.featureconfig.domain.bootstrap.DefaultFeatureConfigurationCacheStore
import com.welbezo.shared.featureconfig.domain.bootstrap.FeatureConfigurationBootstrapDelegate
import com.welbezo.shared.featureconfig.domain.bootstrap.FeatureConfigurationCacheStore
import com.welbezo.shared.featureconfig.domain.config.AppInfoParamsProvider
import com.welbezo.shared.featureconfig.domain.config.FeatureConfigurationParamsProvider
import com.welbezo.shared.featureconfig.domain.failure.LaunchDarklyRetryInitialization
import com.welbezo.shared.featureconfig.domain.repository.DefaultFeatureConfigurationRepository
import com.welbezo.shared.featureconfig.domain.repository.FeatureConfigurationRepository
import com.welbezo.shared.featureconfig.domain.repository.LaunchDarklyAnalyticsDelegate
import com.welbezo.shared.featureconfig.domain.repository.LaunchDarklyAnalyticsNumericDelegate
import com.welbezo.shared.featureconfig.domain.usecase.BetLanguageUseCase
import com.welbezo.shared.featureconfig.domain.usecase.DefaultBetLanguageUseCase
import com.welbezo.shared.featureconfig.domain.usecase.DefaultGetAvailableConfigurationsUseCase
import com.welbezo.shared.featureconfig.domain.usecase.FeatureConfigAuthListener
import com.welbezo.shared.featureconfig.domain.usecase.GetAvailableConfigurationsUseCase
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind

/**
 * Every getLogbook call below uses the same name this module is created with.
 */
val domainFeatureConfigKoinModule0: Module =
    logbookModule("domainFeatureConfig") {
        single { _ ->
            LaunchDarklyConfigWrapperFactory(repository = get<FeatureConfigurationRepository>())
        }
        // The cast registers the definition under the interface type, so lookups must ask for
        // FeatureConfigDomainActions, as the next definition does, rather than the concrete class.
        single {
            DefaultFeatureConfigDomainActions(
                getAvailableConfigs = get<GetAvailableConfigurationsUseCase>(),
                betLanguageUseCase = get<BetLanguageUseCase>(),
                configurationRepository = get<FeatureConfigurationRepository>()
            ) as FeatureConfigDomainActions
        }
        single {
            DefaultFeatureFlagsDomainActions(
                configActions = get<FeatureConfigDomainActions>()
            ) as FeatureFlagsDomainActions
        }
        // The bind makes this instance also resolvable as BootstrapDelegate. getAll gathers every
        // FeatureConfigurationParamsProvider definition in the graph, including
        // AppInfoParamsProvider below.
        single { _ ->
            FeatureConfigurationBootstrapDelegate(
                configurationContract = get<FeatureConfigurationContract>(),
                repository = get<FeatureConfigurationRepository>(),
                logbook = getLogbook("domainFeatureConfig"),
                paramProviders = getAll<FeatureConfigurationParamsProvider>(),
                getAvailableConfigurationsUseCase = get<GetAvailableConfigurationsUseCase>(),
                configurationCacheStore = get<FeatureConfigurationCacheStore>(),
                cachedLDConfigDelegate = get<CachedLDConfigDelegate>()
            )
        } bind BootstrapDelegate::class
        // The cache reads a settings instance registered under the "settings" qualifier and stores
        // under one fixed cache key.
        single { _->
            DefaultFeatureConfigurationCacheStore(
                settings = SettingsCacheStore(
                    settings = get(named("settings")),
                    cacheKey = CacheKey("feature-flag-configuration"),
                    logbook = getLogbook("domainFeatureConfig")
                )
            )
        } bind FeatureConfigurationCacheStore::class
        single { _->
            AppInfoParamsProvider(get<AppConfig>())
        } bind FeatureConfigurationParamsProvider::class
        // The two String parameters are read by position, so a caller must pass the region code
        // first and the user id second. Because this is a single, those parameters only apply when
        // the instance is first created, and later lookups return that same instance.
        // lifecycleRepository and scope use untyped get(), so Koin resolves them from the
        // constructor's parameter types.
        single { params ->
            LaunchDarklyRetryInitialization(
                regionCode = params.get<String>(),
                userId = params.get<String>(),
                configurationContract = get<FeatureConfigurationContract>(),
                paramProviders = getAll<FeatureConfigurationParamsProvider>(),
                repository = get<FeatureConfigurationRepository>(),
                getAvailableConfigurationsUseCase = get<GetAvailableConfigurationsUseCase>(),
                configurationCacheStore = get<FeatureConfigurationCacheStore>(),
                lifecycleRepository = get(),
                logbook = getLogbook("domainFeatureConfig"),
                scope = get()
            )
        }
        // This one instance is what every get<FeatureConfigurationRepository>() in this module
        // receives.
        single {
            DefaultFeatureConfigurationRepository() as FeatureConfigurationRepository
        }
        // This and the next definition are both bound to CoreAnalyticsDelegate, so a getAll of
        // that type yields both.
        single { _->
            LaunchDarklyAnalyticsDelegate(
                configurationRepository = get<FeatureConfigurationRepository>(),
                logbook = getLogbook("domainFeatureConfig")
            )
        } bind CoreAnalyticsDelegate::class
        single { _->
            LaunchDarklyAnalyticsNumericDelegate(
                configurationRepository = get<FeatureConfigurationRepository>(),
                logbook = getLogbook("domainFeatureConfig")
            )
        } bind CoreAnalyticsDelegate::class
        single {
            DefaultBetLanguageUseCase() as BetLanguageUseCase
        }
        single {
            DefaultGetAvailableConfigurationsUseCase(
                repository = get<FeatureConfigurationRepository>(),
                featureConfigAuthListener = get<FeatureConfigAuthListener>(),
                logbook = getLogbook("domainFeatureConfig")
            ) as GetAvailableConfigurationsUseCase
        }
        // The bind makes this singleton available as an AuthenticationUpdateDelegate, and it is
        // the same instance passed to DefaultGetAvailableConfigurationsUseCase above.
        single {
            FeatureConfigAuthListener()
        } bind AuthenticationUpdateDelegate::class
    }
