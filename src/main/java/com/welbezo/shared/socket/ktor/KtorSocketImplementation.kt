package com.welbezo.shared.socket.ktor

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.plugins.compression.ContentEncoding
import io.ktor.client.plugins.websocket.WebSockets

public fun <T : HttpClientEngineConfig> HttpClientConfig<T>.installCoreSockets() {
    install(WebSockets) {
    }

    // Advertises deflate and gzip so compressed responses are decoded before they are read.
    install(ContentEncoding) {
        deflate()
        gzip()
    }
}
