/*
 * Builds the ApiClient for PAY from the shared HTTP client provider, app config and default
 * request builder. The base URL comes from the PAY configuration.
 */
package com.welbezo.shared.api.pay.di

import com.welbezo.shared.api.pay.config.PayEnvironmentConfiguration
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpClientProvider
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.logging.Logbook

class PayApiClientProvider(
    private val clientProvider: HttpClientProvider,
    private val config: PayEnvironmentConfiguration,
    private val appConfig: AppConfig,
    private val getDefaultRequestBuilder: GetDefaultRequestBuilder,
    private val logbook: Logbook,
) {
    fun provide(): ApiClient {
        return ApiClient(
            httpClientProvider = clientProvider,
            logbook = logbook,
            appConfig = appConfig,
            baseUrl = { config.environment.baseUrl },
            requestBuilderDelegate = getDefaultRequestBuilder()
        )
    }
}
