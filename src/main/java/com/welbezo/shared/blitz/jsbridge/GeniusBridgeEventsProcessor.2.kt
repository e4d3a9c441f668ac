package com.welbezo.shared.blitz.jsbridge

import kotlinx.serialization.json.Json

/**
 * Lenient parsing plus ignored unknown keys lets bridge payloads with extra or loosely formatted
 * fields still decode.
 */
private val json = Json {
    isLenient = true
    ignoreUnknownKeys = true
}
