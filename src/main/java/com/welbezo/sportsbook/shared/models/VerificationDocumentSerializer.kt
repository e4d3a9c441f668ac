/*
 * Converts VerificationDocument to and from any kotlinx.serialization format through a
 * hand-written seven-element class descriptor. The descriptor's element order fixes the indices
 * that both directions use. Decoding accepts elements in whatever order the decoder reports and
 * marks each seen index as a bit in a mask. It rejects input that lacks any of the five required
 * strings. Encoding always writes those five strings, and writes the two nullable fields only when
 * they are set or when the format asks for defaults.
 */
package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object VerificationDocumentSerializer : KSerializer<VerificationDocument> {
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.welbezo.sportsbook.shared.models.VerificationDocument") {
    // This element is optional and nullable, so an absent errorMessage decodes as null instead of
    // failing the required-field check.
    element("errorMessage", String.serializer().nullable.descriptor, isOptional = true)
    element<String>("scanType")
    element<String>("transactionExternalReference")
    element("errorType", String.serializer().nullable.descriptor, isOptional = true)
    element<String>("status")
    element<String>("idExternalReference")
    element<String>("idType")
  }

  // Bits of the required elements 1, 2, 4, 5 and 6.
  private const val REQUIRED_MASK = 0x76

  override fun deserialize(decoder: Decoder): VerificationDocument = decoder.decodeStructure(descriptor) {
    // Bit i is set once element i has been read, so the bit values line up with REQUIRED_MASK.
    var seenMask = 0
    var errorMessage: String? = null
    var scanType: String? = null
    var transactionExternalReference: String? = null
    var errorType: String? = null
    var status: String? = null
    var idExternalReference: String? = null
    var idType: String? = null
    while (true) {
      // Keys may arrive in any order, and an index outside 0..6 raises SerializationException.
      when (val index = decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 -> {
          errorMessage = decodeNullableSerializableElement(descriptor, index, String.serializer(), errorMessage)
          seenMask = seenMask or 0x01
        }
        1 -> {
          scanType = decodeStringElement(descriptor, index)
          seenMask = seenMask or 0x02
        }
        2 -> {
          transactionExternalReference = decodeStringElement(descriptor, index)
          seenMask = seenMask or 0x04
        }
        3 -> {
          errorType = decodeNullableSerializableElement(descriptor, index, String.serializer(), errorType)
          seenMask = seenMask or 0x08
        }
        4 -> {
          status = decodeStringElement(descriptor, index)
          seenMask = seenMask or 0x10
        }
        5 -> {
          idExternalReference = decodeStringElement(descriptor, index)
          seenMask = seenMask or 0x20
        }
        6 -> {
          idType = decodeStringElement(descriptor, index)
          seenMask = seenMask or 0x40
        }
        else -> throw SerializationException("An unknown field for index $index")
      }
    }
    // For example, with status absent, seenMask is 0x6F. Then 0x6F and 0x76 gives 0x66, which
    // differs from 0x76, so decoding fails.
    if ((seenMask and REQUIRED_MASK) != REQUIRED_MASK) {
      // Throws a MissingFieldException naming the required elements whose bits are unset.
      throwMissingFieldException(seenMask, REQUIRED_MASK, descriptor)
    }
    // The non-null assertions cannot fail here, because the mask check guarantees that each
    // required string was assigned.
    VerificationDocument(
      errorMessage = errorMessage,
      scanType = scanType!!,
      transactionExternalReference = transactionExternalReference!!,
      errorType = errorType,
      status = status!!,
      idExternalReference = idExternalReference!!,
      idType = idType!!,
    )
  }

  override fun serialize(
    encoder: Encoder,
    value: VerificationDocument
  ) = encoder.encodeStructure(descriptor) {
    // A null errorMessage is left out of the output unless the format is set to encode defaults,
    // and decoding then restores it as null.
    if (shouldEncodeElementDefault(descriptor, 0) || value.errorMessage != null) {
      encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.errorMessage)
    }
    // Required strings are written on every call, in descriptor order.
    encodeStringElement(descriptor, 1, value.scanType)
    encodeStringElement(descriptor, 2, value.transactionExternalReference)
    if (shouldEncodeElementDefault(descriptor, 3) || value.errorType != null) {
      encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.errorType)
    }
    encodeStringElement(descriptor, 4, value.status)
    encodeStringElement(descriptor, 5, value.idExternalReference)
    encodeStringElement(descriptor, 6, value.idType)
  }
}
