/*
 * Converts DepositOptionRestrictionState to and from the constant's name as a string; decoding
 * ignores case and yields NONE rather than failing on an unrecognized value.
 */
package com.welbezo.shared.api.ats.model.serializer

import com.welbezo.shared.api.ats.model.wallet.DepositOptionRestrictionState
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DepositOptionRestrictionStateSerializer : KSerializer<DepositOptionRestrictionState> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            "DepositOptionRestrictionStateSerializer",
        )

    override fun deserialize(decoder: Decoder): DepositOptionRestrictionState {
        val value = decoder.decodeString()
        // Because an unmatched string becomes NONE, a later encode writes "NONE" rather than the
        // text that arrived.
        return DepositOptionRestrictionState.entries.find { it.name.equals(value, ignoreCase = true) }
            ?: DepositOptionRestrictionState.NONE
    }

    override fun serialize(encoder: Encoder, value: DepositOptionRestrictionState) {
        // Writes the name exactly as declared, keeping its original case.
        encoder.encodeString(value.name)
    }
}
