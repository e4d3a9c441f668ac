/*
 * Builds the ApiClient registered under the Fanatics qualifier. It uses the same
 * FanXEnvironmentConfiguration as the FanX client, so both share one base URL source.
 */
package com.welbezo.shared.api.fanx.di

import com.welbezo.shared.api.fanx.config.FanXEnvironmentConfiguration
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpClientProvider
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.logging.Logbook

internal class FanaticsApiClientProvider(
    private val clientProvider: HttpClientProvider,
    private val config: FanXEnvironmentConfiguration,
    private val appConfig: AppConfig,
    private val defaultRequestBuilder: GetDefaultRequestBuilder,
    private val logbook: Logbook,
) {
    /**
     * Returns a fresh ApiClient per call. The base URL stays a lambda over config.environment
     * rather than a fixed string, and defaultRequestBuilder is invoked once to supply the request
     * builder delegate.
     */
    fun provide(): ApiClient {
        return ApiClient(
            httpClientProvider = clientProvider,
            logbook = logbook,
            appConfig = appConfig,
            baseUrl = { config.environment.baseUrl },
            requestBuilderDelegate = defaultRequestBuilder(),
        )
    }
}
