/*
 * Decodes a stored JSON string into T with the given serializer, acting as a plain (String) -> T
 * function.
 */
package com.welbezo.sportsbook.android

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class PreferenceJsonCodec<T : Any>(
    private val json: Json,
    private val serializer: KSerializer<T>,
) : (String) -> T {
    override fun invoke(raw: String): T =
        json.decodeFromString(serializer, raw)
}
