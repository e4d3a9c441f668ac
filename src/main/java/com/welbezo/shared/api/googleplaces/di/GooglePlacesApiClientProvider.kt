/*
 * Builds an ApiClient from the HTTP provider, logbook and app config, with lambdas that read the
 * shared configuration for the base URL and request parameters.
 */
package com.welbezo.shared.api.googleplaces.di

import com.welbezo.shared.api.googleplaces.config.GooglePlacesEnvironmentConfiguration
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.HttpClientProvider
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.logging.Logbook
import io.ktor.client.request.parameter

class GooglePlacesApiClientProvider(private val clientProvider: HttpClientProvider, private val config: GooglePlacesEnvironmentConfiguration, private val appConfig: AppConfig, private val logbook: Logbook) {
    fun provide(): ApiClient {
        // Every request carries the API key and restricts results to addresses
        return ApiClient(clientProvider, logbook, appConfig, {
            // This is read through a lambda rather than captured once, so it reflects
            // config.environment at the moment ApiClient invokes it.
            config.environment.baseUrl
        }, {
            // config.apiKey is likewise read when the block runs, so later changes to the key are
            // picked up.
            parameter(PARAM_KEY, config.apiKey)
            parameter(PARAM_TYPES_KEY, PARAM_TYPES_VALUE)
        })
    }

    companion object {
        private const val PARAM_KEY = "key"
        private const val PARAM_TYPES_KEY = "types"
        private const val PARAM_TYPES_VALUE = "address"
    }
}
