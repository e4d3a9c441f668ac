/*
 * Builds the ApiClient for casino game history. The base URL is resolved by domain() from
 * CasinoGameHistoryEnvironmentConfiguration, and requests use the default builder with no extra
 * headers.
 */
package com.welbezo.shared.casino.data.di

import com.welbezo.shared.casino.data.config.CasinoGameHistoryEnvironmentConfiguration
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpClientProvider
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.logging.Logbook

class CasinoGameHistoryApiClientProvider(
    private val clientProvider: HttpClientProvider,
    private val config: CasinoGameHistoryEnvironmentConfiguration,
    private val appConfig: AppConfig,
    private val getDefaultRequestBuilder: GetDefaultRequestBuilder,
    private val logbook: Logbook
) {

    /**
     * An empty result from config.domain() is still returned as the base URL; it only causes a
     * logbook.s entry with the state code and domain map for tracing the failed lookup.
     */
    private fun domain(): String = run {
        val domain = config.domain()
        if (domain.isEmpty()) {
            logbook.s { "Casino Game History domain not found: State: ${config.stateCode}, Domains: ${config.casinoDomains}" }
        }
        domain
    }

    /**
     * domain() is passed as a lambda, so the lookup and its logging run whenever ApiClient invokes
     * it, not once here.
     */
    fun provide(): ApiClient = ApiClient(
        clientProvider,
        logbook,
        appConfig,
        { domain() },
        getDefaultRequestBuilder()
    )
}
