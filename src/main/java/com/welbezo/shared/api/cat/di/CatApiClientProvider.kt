/*
 * Builds the CAT ApiClient from the shared HTTP client provider, app config, default request
 * builder and logbook, taking its base URL from the CAT configuration.
 */
package com.welbezo.shared.api.cat.di

import com.welbezo.shared.api.cat.config.CatEnvironmentConfiguration
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpClientProvider
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.logging.Logbook

public class CatApiClientProvider(
    private val clientProvider: HttpClientProvider,
    private val config: CatEnvironmentConfiguration,
    private val appConfig: AppConfig,
    private val getDefaultRequestBuilder: GetDefaultRequestBuilder,
    private val logbook: Logbook
    ) {

    fun provide(): ApiClient = ApiClient(
        httpClientProvider = clientProvider,
        logbook = logbook,
        appConfig = appConfig,
        baseUrl = { config.environment.baseUrl },
        requestBuilderDelegate = getDefaultRequestBuilder()
    )
}
