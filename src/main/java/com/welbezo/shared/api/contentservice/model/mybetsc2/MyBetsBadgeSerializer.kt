/*
 * Chooses which MyBetsBadge subtype decodes a JSON badge object by reading its "type" field, then
 * lets that subtype's own serializer decode the whole object. It works only with a Json decoder,
 * because it inspects the parsed JsonElement before decoding.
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

object MyBetsBadgeSerializer : JsonContentPolymorphicSerializer<MyBetsBadge>(MyBetsBadge::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<MyBetsBadge> {
        // Matching is case-insensitive, e.g. "fancash" selects Fancash; jsonObject and
        // jsonPrimitive throw if the badge isn't an object or its type isn't a primitive, while an
        // absent type reaches else.
        return when(element.jsonObject["type"]?.jsonPrimitive?.content?.uppercase()) {
            "FAIR_PLAY" -> MyBetsBadge.FairPlay.serializer()
            "PROFIT_BOOST" -> MyBetsBadge.ProfitBoost.serializer()
            "FANCASH" -> MyBetsBadge.Fancash.serializer()
            "BONUS_BET" -> MyBetsBadge.BonusBet.serializer()
            "PROMO" -> MyBetsBadge.Promo.serializer()
            // Unknown or missing type: decode as NoResult without reading content
            else -> object : KSerializer<MyBetsBadge> {
                override val descriptor: SerialDescriptor = buildClassSerialDescriptor("NoResult")

                override fun serialize(encoder: Encoder, value: MyBetsBadge) {
                    throw NotImplementedError("")
                }

                override fun deserialize(decoder: Decoder): MyBetsBadge {
                    return MyBetsBadge.NoResult
                }
            }
        }
    }
}
