package com.welbezo.shared.api.video.di

import com.welbezo.shared.api.video.config.VideoLocationEnvironmentConfiguration
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpClientProvider
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.logging.Logbook
import io.ktor.client.request.header

/**
 * Builds the ApiClient for the video location (DMA) service, which has one URL for every
 * environment. The id token is read from config on each request.
 */
class VideoLocationApiClientProvider(
    private val clientProvider: HttpClientProvider,
    private val config: VideoLocationEnvironmentConfiguration,
    private val appConfig: AppConfig,
    private val logbook: Logbook,
    private val getDefaultRequestBuilder: GetDefaultRequestBuilder,
) {
    fun provide(): ApiClient =
        ApiClient(
            httpClientProvider = clientProvider,
            logbook = logbook,
            appConfig = appConfig,
            baseUrl = { config.environment.url },
            requestBuilderDelegate = getDefaultRequestBuilder(false) {
                config.idToken?.let { header(HEADER_AUTHORIZATION, it) }
            },
        )

    companion object {
        private const val HEADER_AUTHORIZATION = "Authorization"
    }
}
