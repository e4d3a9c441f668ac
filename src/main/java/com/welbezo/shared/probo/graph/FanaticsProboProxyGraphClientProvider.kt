package com.welbezo.shared.probo.graph

import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.cache.getItemOrNull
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
     * Endpoint and session token headers are passed as function references, so each request
     * reads the current cache entry and session token.
     */
    fun provide() = GraphClient(
        logbook = logbook,
        baseUrl = ::resolveBaseUrl,
        defaultHeaderProvider = defaultHeaderProvider,
        headers = ::sessionTokenParams
    )

    // A cached override URL takes precedence over the configured environment.
    private fun resolveBaseUrl(): String {
        return cache.getItemOrNull(OVERRIDE_URL_ID) ?: config.env.baseUrl
    }

    /**
     * Adds a sessionToken header only when a token is set. Otherwise the list is empty and no
     * header is added.
     */
    private fun sessionTokenParams(): List<Pair<String, String>> {
        return config.sessionToken
            .let { listOfNotNull(it?.let { "sessionToken" to it }) }

    }

}
