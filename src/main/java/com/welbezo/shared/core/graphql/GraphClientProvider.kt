/*
 * Hands out an ApolloClient for a URL and header list, reusing the cached client when the holder
 * returns one for these parameters, otherwise building one that replaces the cache.
 */
package com.welbezo.shared.core.graphql

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.http.HttpHeader

class GraphClientProvider {
    private var clientData: CachedApolloClient? = null
    fun getGraphClient(baseUrl: String, headers: List<Pair<String, String>>): ApolloClient {
        clientData?.getWithParameters(baseUrl, headers)?.let {
            return it
        }
        return ApolloClient.Builder()
            .serverUrl(baseUrl)
            .httpHeaders(headers.map { HttpHeader(it.first, it.second) })
            .build()
            .also { clientData = CachedApolloClient(it, baseUrl, headers) }
    }

}
