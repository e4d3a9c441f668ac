/*
 * Builds an ApiClient for the Genius Sports API from the injected HTTP client provider, config and
 * logbook, and creates a new client on each provide() call.
 */
package com.welbezo.shared.api.video

import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.HttpClientProvider
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.logging.Logbook

public class VideoGeniusApiClientProvider(
    private val clientProvider: HttpClientProvider,
    private val appConfig: AppConfig,
    private val logbook: Logbook
) {

    public fun provide(): ApiClient {
        // The arguments go by position: the client provider, logbook and config, then the base-URL
        // supplier, then the request configuration block.
        return ApiClient(
            clientProvider,
            logbook,
            appConfig,
            { "https://api.geniussports.com" },
            // No additional request configuration.
            { }
        )
    }

    public companion object {
        private const val HEADER_SESSION_TOKEN = "sessiontoken"
    }
}
