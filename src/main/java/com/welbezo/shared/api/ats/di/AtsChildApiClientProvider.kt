/*
 * Builds the ApiClient for the child ATS service, whose base URL comes from a configured host
 * rather than an environment entry. A state code parameter, or the default state when none is
 * configured, is added only while an auth token is set.
 */
package com.welbezo.shared.api.ats.di

import com.welbezo.shared.api.ats.config.AtsChildEnvironmentConfiguration
import com.welbezo.shared.api.ats.config.AtsEnvironmentConfiguration
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpClientProvider
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.geo.getDefaultState
import com.welbezo.shared.core.logging.Logbook
import io.ktor.client.request.parameter

internal class AtsChildApiClientProvider(
    private val clientProvider: HttpClientProvider,
    private val config: AtsChildEnvironmentConfiguration,
    private val appConfig: AppConfig,
    private val getDefaultRequestBuilder: GetDefaultRequestBuilder,
    private val parentConfig: AtsEnvironmentConfiguration,
    private val logbook: Logbook,
) {
    fun provide(): ApiClient =
        ApiClient(
            httpClientProvider = clientProvider,
            logbook = logbook,
            appConfig = appConfig,
            baseUrl = {
                val host = config.host ?: ""
                host.removeSuffix("/")
            },
            requestBuilderDelegate = getDefaultRequestBuilder {
                // The state code is only sent for authenticated requests
                config.authToken?.run {
                    parameter(
                        key = PARAM_STATE_CODE,
                        value = config.stateCode ?: getDefaultState(),
                    )
                }
            },
        )

    companion object {
        private const val PARAM_STATE_CODE = "stateCode"
    }
}
