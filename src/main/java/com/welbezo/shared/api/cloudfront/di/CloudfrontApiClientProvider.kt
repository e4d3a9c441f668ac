/*
 * Builds the ApiClient used for Cloudfront calls from the shared HTTP client provider, logbook,
 * app config and default request builder. The base URL is passed as a lambda that reads the
 * configuration's current environment when it is invoked, not as a string fixed at construction.
 */
package com.welbezo.shared.api.cloudfront.di

import com.welbezo.shared.api.cloudfront.config.CloudfrontEnvironmentConfiguration
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpClientProvider
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.logging.Logbook

class CloudfrontApiClientProvider(
    private val clientProvider: HttpClientProvider,
    config: CloudfrontEnvironmentConfiguration,
    appConfig: AppConfig,
    getDefaultRequestBuilder: GetDefaultRequestBuilder,
    logbook: Logbook
) {
    private val getDefaultRequestBuilder = getDefaultRequestBuilder
    private val config = config
    private val appConfig = appConfig
    private val logbook = logbook

    /**
     * Each call makes a new ApiClient and a fresh default request builder.
     */
    fun provide(): ApiClient {
        return ApiClient(
            clientProvider,
            logbook,
            appConfig,
            { baseUrl }, // lambda for baseUrl
            getDefaultRequestBuilder(),
        )
    }

    /**
     * This getter has no backing field, so every read goes through config.environment.
     */
    private val baseUrl: String
        get() = config.environment.baseUrl
}
