/*
 * Holds an ApolloClient along with the URL and headers it was built for, and returns the client
 * only when asked with matching values.
 */
package com.welbezo.shared.core.graphql

import com.apollographql.apollo3.ApolloClient

data class CachedApolloClient(
  val client: ApolloClient,
  val baseUrl: String,
  val headers: List<Pair<String, String>>
) {
  fun getWithParameters(
    baseUrl: String,
    headers: List<Pair<String, String>>
  ): ApolloClient? {
    return if (this.baseUrl == baseUrl && this.headers.flattenHeaders() == headers.flattenHeaders()) {
      client
    } else {
      null
    }
  }
}
