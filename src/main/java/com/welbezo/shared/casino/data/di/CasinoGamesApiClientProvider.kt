/*
 * Builds the ApiClient for the casino games service. It reads the base URL from the environment
 * that CasinoGamesEnvironmentConfigActions sets and uses the default request builder without extra
 * headers; the configuration's stateCode is not read here.
 */
package com.welbezo.shared.casino.data.di

import com.welbezo.shared.casino.data.config.CasinoGamesEnvironmentConfiguration
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpClientProvider
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.logging.Logbook

class CasinoGamesApiClientProvider(
    private val clientProvider: HttpClientProvider,
    private val config: CasinoGamesEnvironmentConfiguration,
    private val appConfig: AppConfig,
    private val getDefaultRequestBuilder: GetDefaultRequestBuilder,
    private val logbook: Logbook
) {
    /**
     * A new ApiClient is built on every call.
     */
    fun provide(): ApiClient = ApiClient(
        clientProvider,
        logbook,
        appConfig,
        { config.environment.baseUrl },
        getDefaultRequestBuilder()
    )
}
