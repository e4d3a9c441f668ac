/*
 * Builds the ApiClient registered under the FanX qualifier. It combines the injected HTTP
 * provider, logbook and app config with a base URL read from the environment configuration.
 */
package com.welbezo.shared.api.fanx.di

import com.welbezo.shared.api.fanx.config.FanXEnvironmentConfiguration
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpClientProvider
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.logging.Logbook

internal class FanXApiClientProvider(
    private val clientProvider: HttpClientProvider,
    private val config: FanXEnvironmentConfiguration,
    private val appConfig: AppConfig,
    private val getDefaultRequestBuilder: GetDefaultRequestBuilder,
    private val logbook: Logbook,
) {
    /**
     * Creates a new ApiClient on each call. The base URL is passed as a lambda, so ApiClient gets
     * whatever config.environment holds when it invokes it. The request builder is obtained once,
     * here.
     */
    fun provide(): ApiClient {
        return ApiClient(
            httpClientProvider = clientProvider,
            logbook = logbook,
            appConfig = appConfig,
            baseUrl = { config.environment.baseUrl },
            requestBuilderDelegate = getDefaultRequestBuilder(),
        )
    }
}
