/*
 * Serializes PrematchMarkets as the constant's name and parses it back ignoring case. MONEY_LINE
 * is used for any string that matches no constant.
 */
package com.welbezo.shared.featureconfig.domain.serializer

import com.welbezo.shared.featureconfig.domain.model.PrematchMarkets
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PrematchMarketsSerializer : KSerializer<PrematchMarkets> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("PrematchMarketsSerializer")

    override fun deserialize(decoder: Decoder): PrematchMarkets {
        val value = decoder.decodeString()
        // Because the fallback is MONEY_LINE, both "money_line" and unrecognised input end up as
        // MONEY_LINE.
        return PrematchMarkets.entries.firstOrNull { it.name.equals(value, true) } ?: PrematchMarkets.MONEY_LINE
    }

    override fun serialize(encoder: Encoder, value: PrematchMarkets) {
        // Writes the exact declared name, which the case-insensitive lookup above maps back to
        // this same value.
        encoder.encodeString(value.name)
    }
}
