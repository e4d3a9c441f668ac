/*
 * Builds the geo ApiClient from the shared HTTP client provider, app config and logbook, and reads
 * the base URL from the mutable geo configuration.
 */
package com.welbezo.shared.api.fanatics.geo.di

import com.welbezo.shared.api.fanatics.geo.config.FanaticsGeoEnvironmentConfiguration
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpClientProvider
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.logging.Logbook

class FanaticsGeoApiClientProvider(
    private val clientProvider: HttpClientProvider,
    private val config: FanaticsGeoEnvironmentConfiguration,
    private val appConfig: AppConfig,
    private val getDefaultRequestBuilder: GetDefaultRequestBuilder,
    private val logbook: Logbook,
) {
    /**
     * getDefaultRequestBuilder is invoked only once here, so its result stays fixed for this
     * client, unlike the base URL.
     */
    fun provide(): ApiClient = ApiClient(
        clientProvider,
        logbook,
        appConfig,
        // base URL is resolved on each call so environment switches take effect
        { config.environment.baseUrl },
        getDefaultRequestBuilder(),
    )
}
