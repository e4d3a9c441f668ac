/*
 * Builds the content-service ApiClient from the shared configuration. The base URL and the default
 * query parameters are read from the configuration inside lambdas, not copied when the client is
 * built. Changes later written by the environment, geo-state and state-config delegates can
 * therefore reach the client without rebuilding it.
 */
package com.welbezo.shared.api.contentservice.di

import com.welbezo.shared.api.contentservice.config.ContentServiceEnvironmentConfiguration
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpClientProvider
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.logging.Logbook

internal class ContentServiceClientProvider(
    private val clientProvider: HttpClientProvider,
    private val config: ContentServiceEnvironmentConfiguration,
    private val appConfig: AppConfig,
    private val getDefaultRequestBuilder: GetDefaultRequestBuilder,
    private val logbook: Logbook
) {
    fun provide(): ApiClient = ApiClient(
        clientProvider,
        logbook,
        appConfig,
        { config.environment.baseUrl },
        // Adds the configured channel, segment and state code as query parameters when set
        getDefaultRequestBuilder {
            // For example, with only stateCode set, a request gets just stateCode and no channel
            // or segment parameter.
            config.channel?.let { channel -> url.parameters["channel"] = channel }
            config.segment?.let { segment -> url.parameters["segment"] = segment }
            config.stateCode?.let { stateCode -> url.parameters["stateCode"] = stateCode }
        }
    )
}
