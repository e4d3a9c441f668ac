/*
 * Decodes a MyBetsTracker in two steps: it reads the JSON object's "type" field, then hands the
 * whole element to the matching subclass serializer. Any missing or unknown type decodes to
 * NoResult instead of failing.
 */
package com.welbezo.shared.api.contentservice.model.mybetsc2

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal object MyBetsTrackerSerializer :
    JsonContentPolymorphicSerializer<MyBetsTracker>(MyBetsTracker::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<MyBetsTracker> {
        // Upper-casing makes the match case-insensitive, so "stat-tracker" selects StatTracker. An
        // absent "type" gives null and falls to the else branch.
        val type = element.jsonObject["type"]?.jsonPrimitive?.content?.uppercase()
        return when (type) {
            "EVENT_CHIP_HEADER" -> MyBetsTracker.EventTracker.serializer()
            "STAT-TRACKER" -> MyBetsTracker.StatTracker.serializer()
            "DATA_VIZ_TRACKER" -> MyBetsTracker.DataVizTracker.serializer()

            else -> object : KSerializer<MyBetsTracker> {
                // This descriptor has no elements, because the fallback reads no fields.
                override val descriptor: SerialDescriptor =
                    buildClassSerialDescriptor("NoResult") { }

                override fun serialize(encoder: Encoder, value: MyBetsTracker) {
                    throw NotImplementedError("")
                }

                // The decoder is never read, so the unknown object's content is ignored.
                override fun deserialize(decoder: Decoder): MyBetsTracker {
                    return MyBetsTracker.NoResult
                }
            }
        }
    }
}
