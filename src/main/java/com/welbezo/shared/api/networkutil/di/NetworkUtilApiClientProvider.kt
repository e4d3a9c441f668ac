/*
 * Builds the ApiClient for the network util API from the shared HTTP client provider, app config,
 * logbook and default request builder. The base URL is given as a lambda over the environment
 * configuration rather than as a fixed string.
 */
package com.welbezo.shared.api.networkutil.di

import com.welbezo.shared.api.networkutil.config.NetworkUtilEnvironmentConfiguration
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpClientProvider
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.logging.Logbook

/**
 * The provider for the [ApiClient] for the Network Util module.
 *
 */
class NetworkUtilApiClientProvider(
    private val clientProvider: HttpClientProvider,
    private val config: NetworkUtilEnvironmentConfiguration,
    private val appConfig: AppConfig,
    private val logbook: Logbook,
    private val getDefaultRequestBuilder: GetDefaultRequestBuilder,
) {
    /**
     * The baseUrl lambda reads config.environment whenever it is called, so a later environment
     * change is seen without rebuilding the client, while getDefaultRequestBuilder is invoked once
     * here.
     */
    fun provide(): ApiClient =
        ApiClient(
            httpClientProvider = clientProvider,
            logbook = logbook,
            appConfig = appConfig,
            baseUrl = { config.environment.url },
            requestBuilderDelegate = getDefaultRequestBuilder(),
        )
}
