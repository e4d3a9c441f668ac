/*
 * Builds the ApiClient for the casino CMS service. The base URL is read from
 * CasinoCmsEnvironmentConfiguration through a lambda rather than fixed when the client is built,
 * and every default request carries a brandCode header.
 */
package com.welbezo.shared.casino.data.di

import com.welbezo.shared.casino.data.config.CasinoCmsEnvironmentConfiguration
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpClientProvider
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.logging.Logbook

class CasinoCmsApiClientProvider(
    private val clientProvider: HttpClientProvider,
    private val config: CasinoCmsEnvironmentConfiguration,
    private val appConfig: AppConfig,
    private val getDefaultRequestBuilder: GetDefaultRequestBuilder,
    private val logbook: Logbook
) {

    fun provide(): ApiClient = ApiClient(
        clientProvider,
        logbook,
        appConfig,
        { config.environment.baseUrl },
        getDefaultRequestBuilder {
            // The header value is a constant and does not change with the environment or the
            // segment code.
            headers.append("brandCode", "AMELCO")
        }
    )
}
