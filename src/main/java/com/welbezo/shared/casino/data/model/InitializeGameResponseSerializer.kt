/*
 * Picks which InitializeGameResponse subtype decodes a JSON element by first reading its eligible
 * flag.
 */
package com.welbezo.shared.casino.data.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object InitializeGameResponseSerializer : JsonContentPolymorphicSerializer<InitializeGameResponse>(InitializeGameResponse::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<InitializeGameResponse> {
        // A missing eligible key counts as false, so {"eligible":true} decodes as Eligible while
        // {} or {"eligible":false} decode as Ineligible; an element that is not a JSON object
        // throws.
        return when (element.jsonObject["eligible"]?.jsonPrimitive?.boolean ?: false) {
            true -> InitializeGameResponse.Eligible.serializer()
            false -> InitializeGameResponse.Ineligible.serializer()
        }
    }
}
