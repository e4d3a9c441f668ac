package com.welbezo.shared.socket.ktor

import io.ktor.client.HttpClient
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation

/**
 * Creates a new [HttpClient] configured for use with WebSockets.
 */
public fun createWebSocketHttpClient(): HttpClient = HttpClient {
    // Adds WebSockets and deflate/gzip decoding, then content negotiation with its default
    // settings.
    installCoreSockets()
    install(ContentNegotiation)
}
