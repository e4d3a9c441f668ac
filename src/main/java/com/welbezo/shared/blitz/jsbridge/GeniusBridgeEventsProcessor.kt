/*
 * Entry point for raw bridge strings, decoded with the lenient Json below, which skips unknown
 * keys.
 */
package com.welbezo.shared.blitz.jsbridge

import kotlinx.serialization.json.Json

interface GeniusBridgeEventsProcessor {
    operator fun invoke(payload: String)
}

internal val json = Json {
    isLenient = true
    ignoreUnknownKeys = true
}
