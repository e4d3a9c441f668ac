package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.Z
import kotlin.reflect.jvm.internal.impl.load.java.lazy.h

/**
 * Element indexes 0–13 must line up across the descriptor, the decode branches and
 * childSerializers(). Reordering one of them breaks the others.
 */
object KycDataModelSerializer : GeneratedSerializer<KycDataModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.welbezo.sportsbook.shared.models.KycDataModel", this, 14).apply {
            // Every element is optional, so a missing key is not an error and leaves that value at
            // its default.
            addElement("firstName", isOptional = true)
            addElement("lastName", isOptional = true)
            addElement("middleName", isOptional = true)
            addElement("dateOfBirth", isOptional = true)
            addElement("confirmation", isOptional = true)
            addElement("address1", isOptional = true)
            addElement("address2", isOptional = true)
            addElement("city", isOptional = true)
            addElement("state", isOptional = true)
            addElement("zip", isOptional = true)
            addElement("social", isOptional = true)
            addElement("phoneNumber", isOptional = true)
            addElement("sessionToken", isOptional = true)
            addElement("email", isOptional = true)
        }

    /**
     * Empty input gives null strings, a false confirmation flag and a mask of 0.
     */
    override fun deserialize(decoder: Decoder): KycDataModel {
        val flag = descriptor
        val property = decoder.beginStructure(flag)
        var hasNext = true
        var country: String? = null
        var position: String? = null
        var fullName: String? = null
        var address: String? = null
        var addressId = false
        var addressDetails: String? = null
        var addressContent: String? = null
        var addressLabel: String? = null
        var addressId1: String? = null
        var source: String? = null
        var address1: String? = null
        var aGenerator: String? = null
        var dateAtWhichMonitoringWillStop: String? = null
        var endDate: String? = null
        // Bit i is set once element i is read. For example, firstName and zip alone give 1 or 512
        // = 513.
        var index = 0

        while (hasNext) {
            // -1 ends the object, and an index outside 0–13 throws UnknownFieldException. A
            // repeated key overwrites the earlier value, and its bit stays set.
            val key = property.decodeElementIndex(flag)
            when (key) {
                -1 -> hasNext = false
                // Locals are filled by position, not by name, so element 0 (firstName) lands in
                // country.
                0 -> {
                    country = property.decodeStringElement(flag, 0)
                    index = index or 1
                }

                1 -> {
                    position = property.decodeStringElement(flag, 1)
                    index = index or 2
                }

                2 -> {
                    fullName = property.decodeStringElement(flag, 2)
                    index = index or 4
                }

                3 -> {
                    address = property.decodeStringElement(flag, 3)
                    index = index or 8
                }

                // Element 4 (confirmation) is the only Boolean and stays false when absent.
                4 -> {
                    addressId = property.decodeBooleanElement(flag, 4)
                    index = index or 16
                }

                5 -> {
                    addressDetails = property.decodeStringElement(flag, 5)
                    index = index or 32
                }

                6 -> {
                    // address2 is the only element that accepts an explicit null. The current
                    // value is passed as previousValue.
                    addressContent = property.decodeNullableSerializableElement(
                        descriptor = flag,
                        index = 6,
                        deserializer = StringSerializer,
                        previousValue = addressContent
                    )
                    index = index or 64
                }

                7 -> {
                    addressLabel = property.decodeStringElement(flag, 7)
                    index = index or 128
                }

                8 -> {
                    addressId1 = property.decodeStringElement(flag, 8)
                    index = index or 256
                }

                9 -> {
                    source = property.decodeStringElement(flag, 9)
                    index = index or 512
                }

                10 -> {
                    address1 = property.decodeStringElement(flag, 10)
                    index = index or 1024
                }

                11 -> {
                    aGenerator = property.decodeStringElement(flag, 11)
                    index = index or 2048
                }

                12 -> {
                    dateAtWhichMonitoringWillStop = property.decodeStringElement(flag, 12)
                    index = index or 4096
                }

                13 -> {
                    endDate = property.decodeStringElement(flag, 13)
                    index = index or 8192
                }

                else -> throw UnknownFieldException(key)
            }
        }
        
        // This must run only after -1 is returned, to close the beginStructure call above.
        property.endStructure(flag)
        // The mask comes first, then the 14 values in element order. The trailing argument is
        // always null.
        return KycDataModel(
            index,
            country,
            position,
            fullName,
            address,
            addressId,
            addressDetails,
            addressContent,
            addressLabel,
            addressId1,
            source,
            address1,
            aGenerator,
            dateAtWhichMonitoringWillStop,
            endDate,
            null
        )
    }

    /**
     * write$Self writes the fields between beginStructure and endStructure, so the two calls must
     * stay paired around it.
     */
    override fun serialize(encoder: Encoder, value: KycDataModel) {
        val flag = descriptor
        val descriptor = encoder.beginStructure(flag)
        KycDataModel.`write$Self`(value, descriptor, flag)
        descriptor.endStructure(flag)
    }

    /**
     * This order mirrors the descriptor: index 4 is Boolean, index 6 is the nullable String, and
     * the rest are plain String.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val a: KSerializer<*> = StringSerializer
        val nullableSerializer = h.g(a)
        return arrayOf(
            a,
            a,
            a,
            a,
            BooleanSerializer,
            a,
            nullableSerializer,
            a,
            a,
            a,
            a,
            a,
            a,
            a
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = Z.b
}
