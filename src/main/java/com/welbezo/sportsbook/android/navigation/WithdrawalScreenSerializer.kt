/*
 * Hand-written kotlinx serializer for WithdrawalDestination against a four-element descriptor: a
 * required WithdrawalScreenType plus optional amount, error and startedFrom. deserialize starts
 * the optional elements from defaults, replaces whichever ones the input holds, and throws if type
 * is absent. serialize mirrors this: it always writes type and skips each optional element that
 * equals the same default unless the format encodes defaults. Serializers for WithdrawalScreenType
 * and WithdrawalInitiation are looked up with the reified serializer() function wherever they are
 * needed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.welbezo.sportsbook.android.navigation

import com.welbezo.shared.wallet.withdrawal.WithdrawalInitiation
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object WithdrawalScreenSerializer : GeneratedSerializer<WithdrawalDestination> {
    /**
     * Index 0 is the only required element; the indices must stay aligned with childSerializers,
     * the when branches and the encode calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.welbezo.sportsbook.android.navigation.NavScreen.Wallet.WithdrawalScreen", this, 4).apply {
            addElement("type", isOptional = false)
            addElement("amount", isOptional = true)
            addElement("error", isOptional = true)
            addElement("startedFrom", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(serializer<WithdrawalScreenType>(), String.serializer(), String.serializer().nullable, serializer<WithdrawalInitiation>().nullable)
    }

    override fun deserialize(decoder: Decoder): WithdrawalDestination {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Optional elements missing from the input keep these defaults.
        var type: WithdrawalScreenType? = null
        // A dollar sign followed by a digit is not a string template, so this is the literal text
        // "$0.00", the same literal serialize compares against.
        var amount = "$0.00"
        var error: String? = null
        var startedFrom: WithdrawalInitiation? = null
        var loop = true

        while (loop) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    // type stays null only when element 0 is absent, and the constructor call
                    // below turns that case into MissingFieldException.
                    type = composite.decodeSerializableElement(descriptor, 0, serializer<WithdrawalScreenType>(), type)
                }
                1 -> {
                    amount = composite.decodeStringElement(descriptor, 1)
                }
                2 -> {
                    error = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), error)
                }
                3 -> {
                    startedFrom = composite.decodeNullableSerializableElement(descriptor, 3, serializer<WithdrawalInitiation>(), startedFrom)
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)
        return WithdrawalDestination(
            type = type ?: throw MissingFieldException("type", descriptor.serialName),
            amount = amount,
            error = error,
            startedFrom = startedFrom,
        )
    }

    override fun serialize(encoder: Encoder, value: WithdrawalDestination) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // type is written unconditionally because deserialize requires it.
        composite.encodeSerializableElement(descriptor, 0, serializer<WithdrawalScreenType>(), value.type)
        // amount is written only when it differs from "$0.00" or defaults are encoded. For
        // example, "$25.00" is written, while "$0.00" is dropped and decodes back to the same
        // default.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.amount != "$0.00") {
            composite.encodeStringElement(descriptor, 1, value.amount)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.error != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.error)
        }
        // A null startedFrom, like a null error, is left out unless defaults are encoded, and
        // decodes back to null.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.startedFrom != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, serializer<WithdrawalInitiation>(), value.startedFrom)
        }
        composite.endStructure(descriptor)
    }
}
