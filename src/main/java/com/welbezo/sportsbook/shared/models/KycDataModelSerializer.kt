/*
 * Converts KycDataModel to and from a fourteen-element structure for kotlinx.serialization. The
 * descriptor fixes each field's name and its index, 0 through 13. deserialize reads elements in
 * whatever order the decoder reports them and falls back to defaults for missing ones. serialize
 * writes the fields under the same indices, and childSerializers lists each element's serializer
 * in that index order. All three must agree, so a field that is added or moved has to change in
 * each of them.
 */
package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element

/**
 * GeneratedSerializer belongs to the library's internal API, so this opt-in is needed for the
 * object to compile.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object KycDataModelSerializer : GeneratedSerializer<KycDataModel> {
    /**
     * The order of elements here sets the indices used everywhere below, and since every element
     * is optional, input may leave any of them out.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.welbezo.sportsbook.shared.models.KycDataModel") {
            element<String>("firstName", isOptional = true)
            element<String>("lastName", isOptional = true)
            element<String>("middleName", isOptional = true)
            element<String>("dateOfBirth", isOptional = true)
            element<Boolean>("confirmation", isOptional = true)
            element<String>("address1", isOptional = true)
            // address2 at index 6 is the only nullable element, which is why it alone uses a
            // nullable serializer below.
            element<String?>("address2", isOptional = true)
            element<String>("city", isOptional = true)
            element<String>("state", isOptional = true)
            element<String>("zip", isOptional = true)
            element<String>("social", isOptional = true)
            element<String>("phoneNumber", isOptional = true)
            element<String>("sessionToken", isOptional = true)
            element<String>("email", isOptional = true)
        }

    /**
     * Empty input gives the model's defaults: empty strings, a null address2 and a false confirmation.
     */
    override fun deserialize(decoder: Decoder): KycDataModel {
        val flag = descriptor
        // Every read goes through the composite decoder returned here, and it is closed by
        // endStructure only after the loop ends.
        val property = decoder.beginStructure(flag)
        var hasNext = true
        var country: String? = null
        var position: String? = null
        var fullName: String? = null
        var address: String? = null
        // confirmation stays false when element 4 never appears in the input.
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
        // Collects one bit per element read, 1 shl n for element n; for example, reading elements
        // 0 and 6 leaves it at 1 or 64 = 65.
        var index = 0

        // Repeats until decodeElementIndex returns -1, so elements may arrive in any order, a
        // repeated element overwrites the earlier value, and an index outside 0..13 throws
        // SerializationException.
        while (hasNext) {
            val key = property.decodeElementIndex(flag)
            when (key) {
                -1 -> hasNext = false
                0 -> {
                    // Element 0 lands in country, which becomes firstName when the model is built.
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

                4 -> {
                    addressId = property.decodeBooleanElement(flag, 4)
                    index = index or 16
                }

                5 -> {
                    addressDetails = property.decodeStringElement(flag, 5)
                    index = index or 32
                }

                6 -> {
                    // previousValue hands over any address2 already read, and an explicit null in
                    // the input leaves addressContent null.
                    addressContent = property.decodeNullableSerializableElement(
                        descriptor = flag,
                        index = 6,
                        deserializer = String.serializer().nullable,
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

                else -> throw SerializationException("An unknown field for index $key")
            }
        }
        
        // Closes the structure only after decodeElementIndex has reported that no elements remain.
        property.endStructure(flag)
        // An element that was not read (its bit in index is clear) keeps the model's default.
        return KycDataModel(
            firstName = country ?: "",
            lastName = position ?: "",
            middleName = fullName ?: "",
            dateOfBirth = address ?: "",
            confirmation = addressId,
            address1 = addressDetails ?: "",
            address2 = addressContent,
            city = addressLabel ?: "",
            state = addressId1 ?: "",
            zip = source ?: "",
            social = address1 ?: "",
            phoneNumber = aGenerator ?: "",
            sessionToken = dateAtWhichMonitoringWillStop ?: "",
            email = endDate ?: "",
        )
    }

    /**
     * The fields are written between beginStructure and endStructure; a field still at its default
     * is left out unless the format asks for defaults.
     */
    override fun serialize(encoder: Encoder, value: KycDataModel) {
        val flag = descriptor
        // This local named descriptor is the composite encoder and shadows the descriptor
        // property, which flag now holds.
        val descriptor = encoder.beginStructure(flag)
        // The list position of each of these four fields equals its element index, 0 to 3.
        val strings = listOf(value.firstName, value.lastName, value.middleName, value.dateOfBirth)
        // An empty string counts as the default, so a lastName of "" is skipped unless
        // shouldEncodeElementDefault(flag, 1) returns true.
        strings.forEachIndexed { i, v -> if (v != "" || descriptor.shouldEncodeElementDefault(flag, i)) descriptor.encodeStringElement(flag, i, v) }
        // A false confirmation is left out unless the format asks for defaults.
        if (value.confirmation || descriptor.shouldEncodeElementDefault(flag, 4)) descriptor.encodeBooleanElement(flag, 4, value.confirmation)
        if (value.address1 != "" || descriptor.shouldEncodeElementDefault(flag, 5)) descriptor.encodeStringElement(flag, 5, value.address1)
        // A non-null address2 is always written, while a null one is written only when defaults
        // are requested.
        if (value.address2 != null || descriptor.shouldEncodeElementDefault(flag, 6)) descriptor.encodeNullableSerializableElement(flag, 6, String.serializer(), value.address2)
        // These fields start at element 7, so list position i maps to index i + 7: city is 7 and
        // email is 13.
        val rest = listOf(value.city, value.state, value.zip, value.social, value.phoneNumber, value.sessionToken, value.email)
        rest.forEachIndexed { i, v -> if (v != "" || descriptor.shouldEncodeElementDefault(flag, i + 7)) descriptor.encodeStringElement(flag, i + 7, v) }
        descriptor.endStructure(flag)
    }

    /**
     * The order must match the descriptor: position 4 is Boolean, position 6 is a nullable String,
     * and every other position is String.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val a: KSerializer<*> = String.serializer()
        val nullableSerializer = String.serializer().nullable
        return arrayOf(
            a,
            a,
            a,
            a,
            Boolean.serializer(),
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

    /**
     * KycDataModel takes no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
