/*
 * Converts DepositMessagePaymentMethodType to and from a plain string holding the constant's name.
 * Encoding writes the exact name, while decoding accepts any casing and does not fail on an
 * unmatched string.
 */
package com.welbezo.shared.wallet.domain.serializer

import com.welbezo.shared.wallet.domain.config.DepositMessagePaymentMethodType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DepositMessagePaymentMethodTypeSerializer : KSerializer<DepositMessagePaymentMethodType> {

    override fun deserialize(decoder: Decoder): DepositMessagePaymentMethodType {
        // Entries are checked in declaration order with a case-insensitive name compare, so
        // "unknown" decodes to UNKNOWN, and a string matching no name also falls back to UNKNOWN.
        val str = decoder.decodeString()
        return DepositMessagePaymentMethodType.entries.firstOrNull {
            it.name.equals(str, ignoreCase = true)
        } ?: DepositMessagePaymentMethodType.UNKNOWN
    }

    /**
     * Custom serialization to string
     */
    override fun serialize(encoder: Encoder, value: DepositMessagePaymentMethodType) {
        encoder.encodeString(value.name)
    }

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("DepositMessagePaymentMethodTypeSerializer")
}
