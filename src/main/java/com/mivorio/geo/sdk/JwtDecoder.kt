/*
 * Decodes the middle (payload) segment of a JWT from URL-safe Base64, where padding is optional.
 * It then parses that JSON into T with the given serializer and skips unknown keys.
 */
package com.mivorio.geo.sdk

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

@OptIn(ExperimentalEncodingApi::class)
internal class JwtDecoder<T>(private val serializer: KSerializer<T>) {

    private val base64 = Base64.UrlSafe.withPadding(Base64.PaddingOption.ABSENT_OPTIONAL)
    private val json = Json {
        this.ignoreUnknownKeys = true
    }

    fun decode(jwt: String): T {
        // A string with fewer than two dot-separated parts throws an index error here.
        val content = jwt.split(".")[1]
        val bytes = base64.decode(content, startIndex = 0, endIndex = content.length)
        return json.decodeFromString(serializer, bytes.decodeToString())
    }
}
