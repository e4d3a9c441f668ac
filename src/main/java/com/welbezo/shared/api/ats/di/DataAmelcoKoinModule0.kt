/*
 * Registers the ATS and ATS child services with Koin as singletons, so each is built once, on
 * first request. Two empty environment configurations are shared by the auth, geo-state and
 * state-config delegates that update them and by the providers that build the two named
 * ApiClients. Each ApiClient then feeds its API implementation. Koin resolves definitions on first
 * use, so the order of declarations does not matter.
 */
package com.welbezo.shared.api.ats.di

import com.welbezo.shared.api.ats.AtsApi
import com.welbezo.shared.api.ats.AtsChildApi
import com.welbezo.shared.api.ats.DefaultAtsApi
import com.welbezo.shared.api.ats.DefaultAtsChildApi
import com.welbezo.shared.api.ats.config.AtEnvironmentConfigActions
import com.welbezo.shared.api.ats.config.AtsChildConfigStateConfigUpdate
import com.welbezo.shared.api.ats.config.AtsChildEnvironmentConfiguration
import com.welbezo.shared.api.ats.config.AtsConfigurationAuthDelegate
import com.welbezo.shared.api.ats.config.AtsConfigurationGeoStateDelegate
import com.welbezo.shared.api.ats.config.AtsEnvironmentConfiguration
import com.welbezo.shared.api.fanid.config.FanIdEnvironmentConfiguration
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpClientProvider
import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.config.EnvironmentConfiguration
import com.welbezo.shared.core.geo.GeoStateUpdateDelegate
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.core.stateconfig.StateConfigUpdatedDelegate
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind

public val dataAmelcoKoinModule0: Module = logbookModule("dataAmelco") {
    single<AtsApi> { provideAtsApi(this, it) }
    single<AtsChildApi> { provideAtsChildApi(this, it) }
    // Because of this binding, a request for EnvironmentConfiguration returns the
    // AtEnvironmentConfigActions wrapper rather than AtsEnvironmentConfiguration itself.
    single { provideEnvironmentConfigActions(this, it) } bind EnvironmentConfiguration::class
    single { provideEnvironmentConfiguration(this, it) }
    single { provideChildEnvironmentConfiguration(this, it) }
    // The binds here and on the next two lines let code that asks for the core delegate interface
    // get these ATS instances.
    single { provideAuthDelegate(this, it) } bind AuthenticationUpdateDelegate::class
    single { provideGeoStateDelegate(this, it) } bind GeoStateUpdateDelegate::class
    single { provideChildConfigStateConfigUpdate(this, it) } bind StateConfigUpdatedDelegate::class
    // These qualifier strings must exactly match those used in provideAtsApi and
    // provideAtsChildApi. A mismatch only fails when Koin resolves the dependency at runtime.
    single(named("ATS-API-CLIENT")) { provideAtsApiClient(this, it) }
    single(named("ATS-CHILD-API-CLIENT")) { provideAtsChildApiClient(this, it) }
}

/**
 * Both configurations come from their singles, so this delegate updates the same instances that
 * the API client providers read.
 */
private fun provideAuthDelegate(scope: Scope, params: ParametersHolder): AtsConfigurationAuthDelegate =
    AtsConfigurationAuthDelegate(
        scope.get<AtsEnvironmentConfiguration>(),
        scope.get<AtsChildEnvironmentConfiguration>(),
        scope.getLogbook("dataAmelco"),
    )

/**
 * Built with no arguments and held as a single, so every consumer in this module shares one
 * mutable configuration.
 */
private fun provideEnvironmentConfiguration(scope: Scope, params: ParametersHolder): AtsEnvironmentConfiguration =
    AtsEnvironmentConfiguration()

private fun provideGeoStateDelegate(scope: Scope, params: ParametersHolder): AtsConfigurationGeoStateDelegate =
    AtsConfigurationGeoStateDelegate(
        scope.get<AtsEnvironmentConfiguration>(),
        scope.get<AtsChildEnvironmentConfiguration>(),
        scope.getLogbook("dataAmelco"),
    )

private fun provideChildEnvironmentConfiguration(scope: Scope, params: ParametersHolder): AtsChildEnvironmentConfiguration =
    AtsChildEnvironmentConfiguration()

/**
 * FanIdEnvironmentConfiguration is not declared in this module, so another loaded module must
 * supply it or resolution throws.
 */
private fun provideAtsApi(scope: Scope, params: ParametersHolder): AtsApi =
    DefaultAtsApi(scope.get<ApiClient>(named("ATS-API-CLIENT")), scope.get<FanIdEnvironmentConfiguration>())

private fun provideChildConfigStateConfigUpdate(scope: Scope, params: ParametersHolder): AtsChildConfigStateConfigUpdate =
    AtsChildConfigStateConfigUpdate(
        scope.get<AtsChildEnvironmentConfiguration>(),
        scope.get<AppConfig>(),
        scope.getLogbook("dataAmelco"),
    )

/**
 * provide() runs once, because the result is cached as the named single.
 */
private fun provideAtsApiClient(scope: Scope, params: ParametersHolder): ApiClient =
    AtsApiClientProvider(
        scope.get<HttpClientProvider>(),
        scope.get<AtsEnvironmentConfiguration>(),
        scope.get<AppConfig>(),
        scope.get<GetDefaultRequestBuilder>(),
        scope.getLogbook("dataAmelco"),
    ).provide()

/**
 * The child client also receives the parent AtsEnvironmentConfiguration alongside its own child
 * configuration.
 */
private fun provideAtsChildApiClient(scope: Scope, params: ParametersHolder): ApiClient =
    AtsChildApiClientProvider(
        scope.get<HttpClientProvider>(),
        scope.get<AtsChildEnvironmentConfiguration>(),
        scope.get<AppConfig>(),
        scope.get<GetDefaultRequestBuilder>(),
        scope.get<AtsEnvironmentConfiguration>(),
        scope.getLogbook("dataAmelco"),
    ).provide()

private fun provideAtsChildApi(scope: Scope, params: ParametersHolder): AtsChildApi =
    DefaultAtsChildApi(scope.get<ApiClient>(named("ATS-CHILD-API-CLIENT")))

/**
 * Wraps the same shared AtsEnvironmentConfiguration single, so actions taken through it change the
 * configuration that the ATS client provider reads.
 */
private fun provideEnvironmentConfigActions(scope: Scope, params: ParametersHolder): AtEnvironmentConfigActions =
    AtEnvironmentConfigActions(scope.get<AtsEnvironmentConfiguration>())
