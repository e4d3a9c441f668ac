/*
 * Builds the ApiClient for the main ATS environment from the shared HTTP provider, logbook and app
 * configuration, with its base URL taken from the environment configuration. Every request gets a
 * state code query parameter through the default request builder.
 */
package com.welbezo.shared.api.ats.di

import com.welbezo.shared.api.ats.config.AtsEnvironmentConfiguration
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpClientProvider
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.geo.getDefaultState
import com.welbezo.shared.core.logging.Logbook
import io.ktor.client.request.parameter

internal class AtsApiClientProvider(
    private val clientProvider: HttpClientProvider,
    private val config: AtsEnvironmentConfiguration,
    private val appConfig: AppConfig,
    private val getDefaultRequestBuilder: GetDefaultRequestBuilder,
    private val logbook: Logbook,
) {
    /**
     * The base URL and state code are read inside lambdas, so changes to config are picked up
     * whenever ApiClient invokes them rather than fixed when provide() runs.
     */
    fun provide(): ApiClient =
        ApiClient(
            httpClientProvider = clientProvider,
            logbook = logbook,
            appConfig = appConfig,
            baseUrl = { config.environment.baseUrl },
            requestBuilderDelegate = getDefaultRequestBuilder {
                // Falls back to the default state when no state code is configured
                parameter(
                    key = PARAM_STATE_CODE,
                    value = config.stateCode ?: getDefaultState(),
                )
            },
        )

    companion object {
        private const val PARAM_STATE_CODE = "stateCode"
    }
}
