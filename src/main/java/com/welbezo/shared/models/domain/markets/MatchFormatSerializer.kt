/*
 * Picks a concrete MatchFormat deserializer from a JSON object's "subClass" field.
 * JsonContentPolymorphicSerializer calls selectDeserializer for each element and then decodes that
 * same element with the returned strategy.
 */
package com.welbezo.shared.models.domain.markets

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

object MatchFormatSerializer :
    JsonContentPolymorphicSerializer<MatchFormat>(MatchFormat::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<MatchFormat> {
        // jsonObject throws if the element is not a JSON object, so arrays or primitives fail
        // here.
        val jsonObject = element.jsonObject
        // Both sides are uppercased, so the comparison ignores case and "tennisMatchFormat" picks
        // TennisMatchFormat; a missing subClass gives null and reaches else.
        return when(jsonObject["subClass"]?.jsonPrimitive?.content?.uppercase()) {
            "BasketballMatchFormat".uppercase() -> MatchFormat.BasketballMatchFormat.serializer()
            "IcehockeyMatchFormat".uppercase() -> MatchFormat.IceHockeyMatchFormat.serializer()
            "TennisMatchFormat".uppercase() -> MatchFormat.TennisMatchFormat.serializer()
            "TabletennisMatchFormat".uppercase() -> MatchFormat.TableTennisMatchFormat.serializer()
            // Unknown or missing subclass falls back to a serializer that yields MatchFormat.None
            else -> object: KSerializer<MatchFormat> {
                // The descriptor has no elements because decoding reads nothing and returns a
                // constant.
                override val descriptor: SerialDescriptor = buildClassSerialDescriptor("NoResult") {}
                override fun deserialize(decoder: Decoder): MatchFormat = MatchFormat.None
                override fun serialize(encoder: Encoder, value: MatchFormat) = throw NotImplementedError("")
            }
        }
    }
}
