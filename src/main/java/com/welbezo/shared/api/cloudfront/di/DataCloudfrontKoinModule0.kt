/*
 * Registers the Cloudfront API pieces as Koin singletons inside a logbook module tagged
 * "dataCloudfront". A single CloudfrontEnvironmentConfiguration instance is shared by the config
 * actions, the auth delegate and the API client, so all of them see the same environment. The API
 * client is built once through CloudfrontApiClientProvider and injected into DefaultCloudfrontApi
 * under a named qualifier. Koin creates singletons lazily on first lookup, so the order of the
 * declarations does not matter.
 */
package com.welbezo.shared.api.cloudfront.di

import com.welbezo.shared.api.cloudfront.CloudfrontApi
import com.welbezo.shared.api.cloudfront.DefaultCloudfrontApi
import com.welbezo.shared.api.cloudfront.config.CloudfrontConfigurationAuthDelegate
import com.welbezo.shared.api.cloudfront.config.CloudfrontEnvironmentConfigActions
import com.welbezo.shared.api.cloudfront.config.CloudfrontEnvironmentConfiguration
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpClientProvider
import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.config.EnvironmentConfiguration
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind

val dataCloudfrontKoinModule0: Module =
    logbookModule("dataCloudfront") {
        single<CloudfrontApi> { createCloudfrontApi(this, it) }
        // The bind also exposes this same instance to callers that ask for
        // EnvironmentConfiguration.
        single<CloudfrontEnvironmentConfigActions> { createEnvironmentConfigActions(this, it) } bind EnvironmentConfiguration::class
        single<CloudfrontEnvironmentConfiguration> { createCloudfrontEnvironmentConfiguration(this, it) }
        // The bind also exposes this same instance to callers that ask for
        // AuthenticationUpdateDelegate.
        single<CloudfrontConfigurationAuthDelegate> { createConfigurationAuthDelegate(this, it) } bind AuthenticationUpdateDelegate::class
        // The qualifier keeps this client apart from other ApiClient bindings, and it must match
        // the lookup in createCloudfrontApi.
        single<ApiClient>(named(name = "CLOUDFRONT_API_CLIENT")) { createApiClient(this, it) }
    }

private fun createCloudfrontApi(scope: Scope, params: ParametersHolder): CloudfrontApi = DefaultCloudfrontApi(
    scope.get<ApiClient>(named("CLOUDFRONT_API_CLIENT")),
)

private fun createEnvironmentConfigActions(scope: Scope, params: ParametersHolder): CloudfrontEnvironmentConfigActions = CloudfrontEnvironmentConfigActions(
    scope.get<CloudfrontEnvironmentConfiguration>(),
)

/**
 * This configuration takes no dependencies, so it is created directly.
 */
private fun createCloudfrontEnvironmentConfiguration(scope: Scope, params: ParametersHolder): CloudfrontEnvironmentConfiguration = CloudfrontEnvironmentConfiguration(
)

private fun createConfigurationAuthDelegate(scope: Scope, params: ParametersHolder): CloudfrontConfigurationAuthDelegate = CloudfrontConfigurationAuthDelegate(
    scope.get<CloudfrontEnvironmentConfiguration>(),
    scope.getLogbook("dataCloudfront"),
)

/**
 * Because the binding is a singleton, provide() runs once, and the provider is not kept after that
 * call.
 */
private fun createApiClient(scope: Scope, params: ParametersHolder): ApiClient = CloudfrontApiClientProvider(
    scope.get<HttpClientProvider>(),
    scope.get<CloudfrontEnvironmentConfiguration>(),
    scope.get<AppConfig>(),
    scope.get<GetDefaultRequestBuilder>(),
    scope.getLogbook("dataCloudfront"),
).provide()
