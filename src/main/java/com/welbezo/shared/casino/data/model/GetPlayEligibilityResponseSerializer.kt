/*
 * Picks which subtype of the eligibility reply to decode by reading the JSON object's eligible
 * flag before any field is bound.
 */
package com.welbezo.shared.casino.data.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

public object GetPlayEligibilityResponseSerializer :
    JsonContentPolymorphicSerializer<GetPlayEligibilityResponse>(GetPlayEligibilityResponse::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<GetPlayEligibilityResponse> {
        // Only a missing key falls back to false, so {} decodes as Ineligible; a non-object
        // element, or a value that is neither true nor false, throws instead.
        val eligible = element.jsonObject["eligible"]?.jsonPrimitive?.boolean ?: false
        return when (eligible) {
            true -> GetPlayEligibilityResponse.Eligible.serializer()
            false -> GetPlayEligibilityResponse.Ineligible.serializer()
        }
    }
}
