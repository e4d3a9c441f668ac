package com.welbezo.shared.core.graphql

/**
 * Graph header provider.
 */
fun interface GraphHeaderProvider {
    /**
     * Each pair holds a header name first and its value second.
     */
    fun getHeaders(): List<Pair<String, String>>
}
