/*
 * Builds the tracker ApiClient from the injected HTTP client provider, logbook and app config,
 * with a request builder and a base URL taken from the tracker environment configuration.
 */
package com.welbezo.shared.api.tracker.di

import com.welbezo.shared.api.tracker.config.TrackerEnvironmentConfiguration
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpClientProvider
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.logging.Logbook

/**
 * Qualifier name under which the module both registers this client and resolves it for TrackerApi.
 */
const val TRACKER_API_CLIENT = "tracker_api_client"

class TrackerApiClientProvider(
    private val clientProvider: HttpClientProvider,
    private val config: TrackerEnvironmentConfiguration,
    private val appConfig: AppConfig,
    private val logbook: Logbook,
    private val getDefaultRequestBuilder: GetDefaultRequestBuilder
) {
    fun provide(): ApiClient = ApiClient(
        clientProvider,
        logbook,
        appConfig,
        // The base URL is read from the current environment on each request.
        { config.environment.url },
        getDefaultRequestBuilder()
    )
}
