/*
 * Picks which Prize subtype decodes a JSON object by reading its "type" field, then hands the
 * whole object to that subtype's serializer.
 */
package com.welbezo.shared.casino.data.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object PrizeSerializer :
    JsonContentPolymorphicSerializer<InitializeGameResponse.Prize>(InitializeGameResponse.Prize::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<InitializeGameResponse.Prize> {
        // A missing "type" key throws the explicit error. Any other text fails in valueOf, because
        // it must match a Type constant name exactly: a JSON null is read as "null", and a
        // lowercase "freespins" fails too.
        val type = InitializeGameResponse.Prize.Type.valueOf(
            element.jsonObject["type"]?.jsonPrimitive?.content
                ?: throw IllegalArgumentException("Required value was null.")
        )
        // This when covers every Type constant, so adding one requires a branch here; for example,
        // "FREEBET" selects FreeBet.
        return when (type) {
            InitializeGameResponse.Prize.Type.LOSE -> InitializeGameResponse.Prize.Loss.serializer()
            InitializeGameResponse.Prize.Type.FANCASH -> InitializeGameResponse.Prize.FanCash.serializer()
            InitializeGameResponse.Prize.Type.FREESPINS -> InitializeGameResponse.Prize.FreeSpins.serializer()
            InitializeGameResponse.Prize.Type.FREEBET -> InitializeGameResponse.Prize.FreeBet.serializer()
            InitializeGameResponse.Prize.Type.CASINOCREDIT -> InitializeGameResponse.Prize.CasinoCredit.serializer()
        }
    }
}
