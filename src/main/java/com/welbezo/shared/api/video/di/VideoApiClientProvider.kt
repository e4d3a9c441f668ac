package com.welbezo.shared.api.video.di

import com.welbezo.shared.api.video.config.VideoEnvironmentConfiguration
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpClientProvider
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.logging.Logbook
import io.ktor.client.request.header

/**
 * Builds the ApiClient for the video service. The base URL and the auth token are read from config
 * on each request, so environment switches and new tokens apply without rebuilding the client.
 */
class VideoApiClientProvider(
    private val clientProvider: HttpClientProvider,
    private val config: VideoEnvironmentConfiguration,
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
                // The token is only sent once the auth delegate has stored one
                config.authToken?.let { header(HEADER_AUTHORIZATION, it) }
            },
        )

    companion object {
        private const val HEADER_AUTHORIZATION = "Authorization"
    }
}
