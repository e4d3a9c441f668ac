/*
 * Keeps one lazily created HttpClient per base URL and reports whether the current network type is
 * NONE.
 */
package com.welbezo.shared.core.api

import com.welbezo.shared.core.logging.LogLevelStore
import com.welbezo.shared.core.network.NetworkChangeNotifier
import com.welbezo.shared.core.network.NetworkInformation
import com.welbezo.shared.core.network.NetworkType
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.first

class DefaultHttpClientProvider(
    private val logLevelStore: LogLevelStore,
    private val networkChangeNotifier: NetworkChangeNotifier
) : HttpClientProvider {

    private val httpClientMap: MutableMap<String, HttpClient> = mutableMapOf()

    override fun getOrCreate(baseUrl: String): HttpClient {
        // The log level is read only when a client is first created for a base URL. Later changes
        // to the store do not reach a cached client.
        var httpClient = httpClientMap[baseUrl]
        if (httpClient == null) {
            httpClient = httpClientFactory.createHttpClient(logLevelStore.httpLogLevel)
            httpClientMap[baseUrl] = httpClient
        }
        return httpClient
    }

    override suspend fun isClientNetworkNone(): Boolean {
        // Wait for the first emitted network state.
        val currentNetwork: NetworkInformation? = networkChangeNotifier
            .listenForNetworkChanges()
            .first()

        // Null network information counts as not NONE, so the result is false.
        return currentNetwork?.type == NetworkType.NONE
    }
}
