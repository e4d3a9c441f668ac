/*
 * Converts DepositTileLayout to and from a string of the constant's name, writing exact names and
 * reading any casing.
 */
package com.welbezo.shared.wallet.domain.serializer

import com.welbezo.shared.wallet.domain.config.DepositTileLayout
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DepositTileLayoutSerializer : KSerializer<DepositTileLayout> {

    override fun deserialize(decoder: Decoder): DepositTileLayout {
        // A case-insensitive compare maps "half_width" to HALF_WIDTH, and any string matching no
        // constant falls back to HALF_WIDTH instead of throwing.
        val str = decoder.decodeString()
        return DepositTileLayout.entries.firstOrNull {
            it.name.equals(str, ignoreCase = true)
        } ?: DepositTileLayout.HALF_WIDTH
    }

    /**
     * Custom serialization to string
     */
    override fun serialize(encoder: Encoder, value: DepositTileLayout) {
        encoder.encodeString(value.name)
    }

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("DepositTileLayoutSerializer")
}
