/*
 * Builds the ApiClient for the casino game runtime service. The base URL is taken from
 * casinoGameRuntimeDomain, and default requests get a jurisdiction header from the state code plus
 * a fixed brandCode header.
 */
package com.welbezo.shared.casino.data.di

import com.welbezo.shared.casino.data.config.CasinoGameRuntimeEnvironmentConfiguration
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpClientProvider
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.logging.Logbook

class CasinoGameRuntimeApiClientProvider(
    private val clientProvider: HttpClientProvider,
    private val config: CasinoGameRuntimeEnvironmentConfiguration,
    private val appConfig: AppConfig,
    private val getDefaultRequestBuilder: GetDefaultRequestBuilder,
    private val logbook: Logbook
) {

    fun provide(): ApiClient = ApiClient(
        clientProvider,
        logbook,
        appConfig,
        { config.casinoGameRuntimeDomain },
        getDefaultRequestBuilder {
            // The jurisdiction header is added only when stateCode is non-null; an empty string is
            // still sent.
            config.stateCode?.let { headers.append(JURISDICTION, it) }
            headers.append("brandCode", "AMELCO")
        }
    )

    companion object {
        // Header name under which the configured state code is sent.
        private const val JURISDICTION = "jurisdiction"
    }
}
