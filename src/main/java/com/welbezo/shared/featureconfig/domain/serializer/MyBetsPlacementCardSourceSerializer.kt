/*
 * Maps MyBetsPlacementCardSource to and from its constant name as a string. Decoding accepts any
 * letter case and falls back to MULTIPLE_BETS_API for a name it does not recognise, so an
 * unexpected value is not rejected.
 */
package com.welbezo.shared.featureconfig.domain.serializer

import com.welbezo.shared.featureconfig.domain.model.MyBetsPlacementCardSource
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object MyBetsPlacementCardSourceSerializer : KSerializer<MyBetsPlacementCardSource> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("MyBetsPlacementCardSourceSerializer")

    override fun deserialize(decoder: Decoder): MyBetsPlacementCardSource {
        val value = decoder.decodeString()
        // Entries are scanned in declaration order, and the first case-insensitive name match
        // wins.
        return MyBetsPlacementCardSource.entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
            ?: MyBetsPlacementCardSource.MULTIPLE_BETS_API
    }

    override fun serialize(encoder: Encoder, value: MyBetsPlacementCardSource) {
        // The declared name is written unchanged, so a value written here decodes back to the same
        // constant.
        encoder.encodeString(value.name)
    }
}
