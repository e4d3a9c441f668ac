/*
 * Builds the search ApiClient from shared HTTP, logging and app settings. The client reads the
 * selected search environment and channel from the shared configuration.
 */
package com.welbezo.shared.api.search.di

import com.welbezo.shared.api.search.config.SearchEnvironmentConfiguration
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpClientProvider
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.logging.Logbook

internal class SearchApiClientProvider(
    private val clientProvider: HttpClientProvider,
    private val config: SearchEnvironmentConfiguration,
    private val appConfig: AppConfig,
    private val logbook: Logbook,
    private val getDefaultRequestBuilder: GetDefaultRequestBuilder
) {

    fun provide(): ApiClient {
        return ApiClient(
            clientProvider,
            logbook,
            appConfig,
            baseUrl = { config.environment.baseUrl },
            requestBuilderDelegate = getDefaultRequestBuilder {
                // Adds the channel query parameter once a channel is known
                config.channel?.let {
                    // append adds a value rather than replacing one, and nothing is added while
                    // channel is null.
                    url.parameters.append("channel", it)
                }
            }
        )
    }
}
