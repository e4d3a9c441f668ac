/*
 * Lets a logo arrive either as a nested JSON object or as a plain value, always decoding it to a
 * String through the standard String serializer.
 */
package com.welbezo.shared.core.models

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal object LogoSerializer : JsonTransformingSerializer<String>(String.serializer()) {

    override fun transformDeserialize(element: JsonElement): JsonElement {
        // element can be a JsonObject holding xlarge.cdn.url, or a plain JsonPrimitive
        runCatching {
            // {"xlarge":{"cdn":{"url":"x"}}} yields "x". A non-object element throws here and
            // falls through to getOrElse.
            val logo = element.jsonObject["xlarge"]
                ?.jsonObject
                ?.get("cdn")
                ?.jsonObject
                ?.get("url")
            // Because runCatching is inline, this return exits transformDeserialize directly. Any
            // missing step in the path gives "".
            return logo?.jsonPrimitive ?: JsonPrimitive("")
        }.getOrElse {
            // A plain string such as "x" is kept. Arrays, and objects whose url is not a
            // primitive, become "".
            return runCatching { element.jsonPrimitive }.getOrNull() ?: JsonPrimitive("")
        }
    }
}
