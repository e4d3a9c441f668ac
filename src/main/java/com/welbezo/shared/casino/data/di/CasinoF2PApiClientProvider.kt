/*
 * Builds the ApiClient for the F2P casino service from CasinoF2pEnvironmentConfiguration. The base
 * URL comes through a lambda over the configured environment, and default requests take their
 * stateCode header from the same configuration object.
 */
package com.welbezo.shared.casino.data.di

import com.welbezo.shared.casino.data.config.CasinoF2pEnvironmentConfiguration
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpClientProvider
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.logging.Logbook
import io.ktor.client.request.header

class CasinoF2PApiClientProvider(
    private val clientProvider: HttpClientProvider,
    private val getDefaultRequestBuilder: GetDefaultRequestBuilder,
    private val config: CasinoF2pEnvironmentConfiguration,
    private val appConfig: AppConfig,
    private val logbook: Logbook
) {

    /**
     * Each call constructs a separate ApiClient, and all of them share one configuration.
     */
    fun provide(): ApiClient = ApiClient(
        clientProvider,
        logbook,
        appConfig,
        { config.environment.baseUrl },
        getDefaultRequestBuilder {
            // Skipped when no state code is set
            header("stateCode", config.stateCode)
        }
    )
}
