/*
 * Supplies Ktor HttpClient instances by base URL and answers a suspending Boolean query about
 * network state.
 */
package com.welbezo.shared.core.api

import io.ktor.client.HttpClient

interface HttpClientProvider {
    fun getOrCreate(baseUrl: String): HttpClient

    suspend fun isClientNetworkNone(): Boolean
}
