package com.welbezo.shared.probo.graph

import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.graphql.GraphClient
import com.welbezo.shared.core.graphql.GraphHeaderProvider
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.probo.graph.config.FanaticsProboConfiguration

class FanaticsProboProxyGraphClientProvider(
    private val config: FanaticsProboConfiguration,
    private val logbook: Logbook,
    private val defaultHeaderProvider: GraphHeaderProvider,
    private val cache: CacheStore
) {

    /**
     * Endpoint and query params are passed as function references, so each request reads the
     * current cache entry and session token.
     */
    fun provide() = GraphClient(
        logbook = logbook,
        httpEndpoint = ::resolveBaseUrl,
        httpHeaderProvider = defaultHeaderProvider,
        httpUrlQueryParamsProvider = ::sessionTokenParams
    )

    // A cached override URL takes precedence over the configured environment.
    private fun resolveBaseUrl(): String {
        return cache.getItemOrNull(OVERRIDE_URL_ID) ?: config.env.baseUrl
    }

    /**
     * Adds a sessionToken query param only when a token is set. Otherwise the list is empty and no
     * param is sent.
     */
    private fun sessionTokenParams(): List<Pair<String, String>> {
        return config.sessionToken
            .let { listOfNotNull(it?.let { "sessionToken" to it }) }

    }

}
