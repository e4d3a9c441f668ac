/*
 * Picks the concrete gradient deserializer by inspecting the JSON object's keys before decoding
 * it.
 */
package com.welbezo.shared.commonui.graphics

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

internal object CoreGradientSerializer : JsonContentPolymorphicSerializer<CoreGradient>(
    CoreGradient::class
) {
    /**
     * The jsonObject call throws on non-object input, and any object without radius decodes as
     * Linear.
     */
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<CoreGradient> {
        // Only radial gradients carry a radius field.
        return if (element.jsonObject.containsKey(CoreGradient.Radial::radius.name)) {
            CoreGradient.Radial.serializer()
        } else {
            CoreGradient.Linear.serializer()
        }
    }
}
