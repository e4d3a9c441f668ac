package com.welbezo.shared.core.graphql

import com.apollographql.apollo3.a

data class CachedApolloClient(
  val client: a,
  val baseUrl: String,
  val headers: List<Pair<String, String>>
) {
  fun getWithParameters(
    baseUrl: String,
    headers: List<Pair<String, String>>
  ): a? {
    // Headers are compared in flattened form, so identical flattened lists reuse the client.
    return if (this.baseUrl == baseUrl && this.headers.flattenHeaders() == headers.flattenHeaders()) {
      client
    } else {
      null
    }
  }
}
