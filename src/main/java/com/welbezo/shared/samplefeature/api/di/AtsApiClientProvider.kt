/*
 * Builds the ApiClient used by the sample feature from injected HTTP, logging and config
 * dependencies, with a constant base URL.
 */
package com.welbezo.shared.samplefeature.api.di

import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.HttpClientProvider
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.logging.Logbook

internal class AtsApiClientProvider(
    private val clientProvider: HttpClientProvider,
    private val logbook: Logbook,
    private val appConfig: AppConfig
) {
    /**
     * Each call creates a new ApiClient, so Koin's single is what keeps one shared instance;
     * baseUrl is a lambda returning a constant, and requestBuilderDelegate is an empty block.
     */
    fun provide(): ApiClient {
        return ApiClient(
            httpClientProvider = clientProvider,
            logbook = logbook,
            appConfig = appConfig,
            baseUrl = { "testUrl" },
            requestBuilderDelegate = {
            }
        )
    }
}
