/*
 * Encodes PaymentMethodCode as its constant name and decodes it by case-insensitive name lookup,
 * mapping any unmatched string to UNKNOWN.
 */
package com.welbezo.shared.api.ats.model.serializer

import com.welbezo.shared.api.ats.model.wallet.PaymentMethodCode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PaymentMethodCodeSerializer : KSerializer<PaymentMethodCode> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("PaymentMethodCodeSerializer")

    override fun deserialize(decoder: Decoder): PaymentMethodCode {
        val value = decoder.decodeString()
        // find returns the first entry in declared order whose name matches when case is ignored,
        // so if two names differ only in case, the earlier one wins.
        return PaymentMethodCode.entries.find { it.name.equals(value, ignoreCase = true) }
            ?: PaymentMethodCode.UNKNOWN
    }

    override fun serialize(encoder: Encoder, value: PaymentMethodCode) {
        encoder.encodeString(value.name)
    }
}
