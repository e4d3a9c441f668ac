/*
 * Hand-written kotlinx serializer for the Navigation search action, encoding it as a two-element
 * structure: a string name at index 0 and a WeatherLocationDetailsArgs destination at index 1.
 * Serialization always writes both elements in index order. Deserialization accepts elements in
 * whatever order the decoder reports them, records which indexes arrived in a bitmask, and builds
 * Navigation only after confirming both are present.
 */
package com.welbezo.feature.weather.models

import com.welbezo.feature.weather.models.WeatherSearchAction.Navigation
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object WeatherSearchActionNavigationSerializer : GeneratedSerializer<Navigation> {
    /**
     * Serial name, element order and count must agree with childSerializers and with the indexes
     * used in serialize and deserialize; the false flags mark both elements as required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.welbezo.feature.weather.models.WeatherSearchAction.Navigation", this, 2).apply {
            addElement("name", false)
            addElement("destination", false)
        }

    override fun deserialize(decoder: Decoder): Navigation {
        val input = decoder.beginStructure(descriptor)
        var bucketView: String? = null
        var indexValue: WeatherLocationDetailsArgs? = null
        var states: Boolean = true
        // Bitmask of elements seen: bit value 1 for name, 2 for destination, so 3 means both were
        // read.
        var typeImpressions: Int = 0

        while (states){
            // The decoder returns -1 when the structure is exhausted; any index other than 0 or 1
            // is rejected as an unknown field.
            when (val ausConfig: Int = input.decodeElementIndex(descriptor)){
                -1 -> states = false
                0 -> {
                    bucketView = input.decodeStringElement(descriptor, 0)
                    typeImpressions = typeImpressions or 1
                }
                1 -> {
                    // The previously decoded value is passed along so a format that sees this
                    // element twice can merge or replace it.
                    indexValue = input.decodeSerializableElement(descriptor, 1, WeatherLocationDetailsArgs.serializer(), indexValue)
                    typeImpressions = typeImpressions or 2
                }
                else -> throw UnknownFieldException(ausConfig)
            }
        }
        // Example: input containing only name leaves the mask at 1, and 1 and 3 gives 1, not 3, so
        // the check below throws.
        input.endStructure(descriptor)
        // Both fields are required; a missing one fails as a missing field.
        if (3 != (typeImpressions and 3)) {
            throwMissingFieldException(typeImpressions, 3, descriptor)
        }
        // The non-null assertions hold because the mask check guarantees both variables were
        // assigned.
        return Navigation(bucketView!!, indexValue!!)
    }

    /**
     * Order must follow the descriptor indexes: String for name, then the args serializer for
     * destination.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), WeatherLocationDetailsArgs.serializer())
    }

    /**
     * Writes both elements unconditionally, so every encoded Navigation satisfies the
     * required-field check on decode.
     */
    override fun serialize(encoder: Encoder, value: Navigation) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.name)
        output.encodeSerializableElement(descriptor, 1, WeatherLocationDetailsArgs.serializer(), value.destination)
        output.endStructure(descriptor)
    }
}
