/*
 * Registers the network util API in Koin: a named ApiClient, the API implementation built on it,
 * and the environment configuration with its update actions. The same configuration singleton
 * backs both the client's base URL lookup and the actions, so an environment change there reaches
 * the client's base URL.
 */
package com.welbezo.shared.api.networkutil.di

import com.welbezo.shared.api.networkutil.DefaultNetworkUtilApi
import com.welbezo.shared.api.networkutil.NetworkUtilApi
import com.welbezo.shared.api.networkutil.config.NetworkUtilEnvironmentConfigActions
import com.welbezo.shared.api.networkutil.config.NetworkUtilEnvironmentConfiguration
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.config.EnvironmentConfiguration
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule

import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind

/**
 * The koin module for the network util api module.
 */
val dataNetworkUtilKoinModule0 =
    logbookModule("dataNetworkUtil") {
        // The named qualifier keeps this client apart from other ApiClient singletons; the API
        // binding below asks for it by the same name.
        single<ApiClient>(named(NETWORK_UTIL_API_CLIENT)) {
            NetworkUtilApiClientProvider(
                clientProvider = get(),
                config = get(),
                appConfig = get(),
                logbook = getLogbook("dataNetworkUtil"),
                getDefaultRequestBuilder = get(),
            ).provide()
        }

        single<NetworkUtilApi> {
            DefaultNetworkUtilApi(get(named(NETWORK_UTIL_API_CLIENT)))
        }
        single { NetworkUtilEnvironmentConfiguration() }
        // Also exposed under the EnvironmentConfiguration type, so lookups by that type reach
        // these actions.
        singleOf(::NetworkUtilEnvironmentConfigActions) bind EnvironmentConfiguration::class
    }
