/*
 * Builds the DSEA ApiClient from the shared HTTP client provider, app config, logbook and default
 * request builder, with a base URL tied to the configured environment.
 */
package com.welbezo.shared.api.fanatics.dsea.di

import com.welbezo.shared.api.fanatics.dsea.config.FanaticsDseaEnvironmentConfiguration
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpClientProvider
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.logging.Logbook

class FanaticsDseaApiClientProvider(
    private val clientProvider: HttpClientProvider,
    private val config: FanaticsDseaEnvironmentConfiguration,
    private val appConfig: AppConfig,
    private val getDefaultRequestBuilder: GetDefaultRequestBuilder,
    private val logbook: Logbook,
) {
    /**
     * The base URL is passed as a lambda, so each call reads config.environment as it is then, not
     * as at construction; getDefaultRequestBuilder runs once here.
     */
    fun provide(): ApiClient =
        ApiClient(
            clientProvider,
            logbook,
            appConfig,
            { config.environment.baseUrl },
            getDefaultRequestBuilder(),
        )
}
