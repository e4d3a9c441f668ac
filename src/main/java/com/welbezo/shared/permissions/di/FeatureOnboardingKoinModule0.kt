/*
 * Registers the onboarding permission-prompt objects in Koin, and private Scope builder functions
 * wire each interface to its implementation. Koin builds singles lazily on first request, so
 * declaration order here does not matter. Every dependency fetched with get must still be defined
 * in this module or in another loaded one. The datastore and the onboarding-config use case are
 * singles, so the service, the handler factory and the view-data code share one instance of each.
 * Only the interactor is a factory.
 */
package com.welbezo.shared.permissions.di

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.featureconfig.domain.FeatureConfigurationContract
import com.welbezo.shared.featureconfig.domain.config.FeatureConfigurationParamsProvider
import com.welbezo.shared.permissions.CreatePermissionsAnalyticEvents
import com.welbezo.shared.permissions.DefaultCreatePermissionsAnalyticEvents
import com.welbezo.shared.permissions.DefaultPermissionPromptDatastore
import com.welbezo.shared.permissions.DefaultPermissionPromptViewDataProvider
import com.welbezo.shared.permissions.DefaultRetrieveOnboardingConfigUseCase
import com.welbezo.shared.permissions.PermissionPromptActionHandlerFactory
import com.welbezo.shared.permissions.PermissionPromptArgs
import com.welbezo.shared.permissions.PermissionPromptDatastore
import com.welbezo.shared.permissions.PermissionPromptInteractor
import com.welbezo.shared.permissions.PermissionPromptService
import com.welbezo.shared.permissions.PermissionPromptViewDataProvider
import com.welbezo.shared.permissions.PermissionPromptViewDataProviderFactory
import com.welbezo.shared.permissions.RetrieveOnboardingConfigUseCase
import com.russhwolf.settings.Settings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

val featureOnboardingKoinModule0 = logbookModule("featureOnboarding") {
    single<CreatePermissionsAnalyticEvents> { createCreatePermissionsAnalyticEvents(it) }
    single<PermissionPromptActionHandlerFactory> { createPermissionPromptActionHandlerFactory(it) }
    single<PermissionPromptDatastore> { createPermissionPromptDatastore(it) }
    // A factory, not a single: each injection builds a fresh interactor from the
    // PermissionPromptArgs the caller passes as parameters, so a request without them cannot
    // resolve.
    factory<PermissionPromptInteractor> { params -> createPermissionPromptInteractor(params) }
    single<PermissionPromptService> { createPermissionPromptService(it) }

    single<PermissionPromptViewDataProviderFactory> { createPermissionPromptViewDataProviderFactory(it) }
    single<PermissionPromptViewDataProvider> { createPermissionPromptViewDataProvider(it) }
    single<RetrieveOnboardingConfigUseCase> { createRetrieveOnboardingConfigUseCase(it) }
}

/**
 * Built once as a single, so the service and the action handler factory receive the same datastore
 * instance and read and write the same cached prompt state.
 */
private fun Scope.createPermissionPromptDatastore(
    params: ParametersHolder,
): PermissionPromptDatastore = DefaultPermissionPromptDatastore(
    cache = SettingsCacheStore(
        settings = get<Settings>(qualifier = named("settings")),
        cacheKey = CacheKey("onboarding_permission", null),
        logbook = getLogbook("featureOnboarding")
    )
)

/**
 * Both factories it takes are singles, so every interactor shares them and differs only in its
 * args.
 */
private fun Scope.createPermissionPromptInteractor(
    params: ParametersHolder,
): PermissionPromptInteractor = PermissionPromptInteractor(
    args = params.get<PermissionPromptArgs>(),
    handlerFactory = get<PermissionPromptActionHandlerFactory>(),
    viewProviderFactory = get<PermissionPromptViewDataProviderFactory>()
)

/**
 * Combines persisted prompt state with the onboarding configuration, and both come from singles
 * shared with the other definitions.
 */
private fun Scope.createPermissionPromptService(
    params: ParametersHolder,
): PermissionPromptService = PermissionPromptService(
    datastore = get<PermissionPromptDatastore>(),
    retrieveOnboardingConfigUseCase = get<RetrieveOnboardingConfigUseCase>()
)

private fun Scope.createPermissionPromptViewDataProviderFactory(
    params: ParametersHolder,
): PermissionPromptViewDataProviderFactory = PermissionPromptViewDataProviderFactory(
    retrieveOnboardingConfigUseCase = get<RetrieveOnboardingConfigUseCase>()
)

/**
 * Unlike the interactor, this takes PermissionPromptArgs from the container rather than from call
 * parameters, and as a single it keeps the args it was first built with.
 */
private fun Scope.createPermissionPromptViewDataProvider(
    params: ParametersHolder,
): PermissionPromptViewDataProvider = DefaultPermissionPromptViewDataProvider(
    args = get<PermissionPromptArgs>(),
    retrieveOnboardingConfigUseCase = get<RetrieveOnboardingConfigUseCase>()
)

/**
 * Takes every registered params provider; with none registered the list is empty.
 */
private fun Scope.createRetrieveOnboardingConfigUseCase(
    params: ParametersHolder,
): RetrieveOnboardingConfigUseCase = DefaultRetrieveOnboardingConfigUseCase(
    configurationContract = get<FeatureConfigurationContract>(),
    paramProviders = getAll<FeatureConfigurationParamsProvider>(),
)

/**
 * Has no constructor dependencies, and as a single one instance serves the handler factory.
 */
private fun Scope.createCreatePermissionsAnalyticEvents(
    params: ParametersHolder,
): CreatePermissionsAnalyticEvents = DefaultCreatePermissionsAnalyticEvents()

/**
 * AnalyticsActions is not defined in this module, so another loaded module must register it before
 * the handler factory is first requested.
 */
private fun Scope.createPermissionPromptActionHandlerFactory(
    params: ParametersHolder,
): PermissionPromptActionHandlerFactory = PermissionPromptActionHandlerFactory(
    createPermissionsAnalyticEvents = get<CreatePermissionsAnalyticEvents>(),
    datastore = get<PermissionPromptDatastore>(),
    analyticsActions = get<AnalyticsActions>()
)
