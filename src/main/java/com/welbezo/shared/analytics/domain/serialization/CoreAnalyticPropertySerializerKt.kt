/*
 * Converts kotlinx JSON values into CoreAnalyticProperty values for the map deserializer. Strings
 * stay strings; other primitives are tried as boolean, then int, then double, so 5 becomes an int
 * and 5.5 a decimal stored as text. Lists of objects become lists of flat property maps, and enum
 * text becomes the name of its matching entry.
 */
@file:JvmName("CoreAnalyticPropertySerializerKt")

package com.welbezo.shared.analytics.domain.serialization

import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import kotlinx.serialization.SerialName
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull

/**
 * Each object becomes its own map, and nested objects, arrays and nulls inside it are dropped
 * because toCoreAnalyticProperty returns null for them.
 */
internal fun getListOfMaps(elements: List<JsonObject>): List<Map<String, CoreAnalyticProperty>> {
    return elements.map { element ->
        val properties = mutableMapOf<String, CoreAnalyticProperty>()
        for ((key, jsonElement) in element.toMap()) {
            jsonElement.toCoreAnalyticProperty()?.let { properties[key] = it }
        }
        properties
    }.toList()
}

internal fun mapPrimitives(primatives: List<JsonPrimitive>): List<CoreAnalyticProperty> {
    return primatives.map { jsonPrimitive ->
        if (jsonPrimitive.isString) {
            CoreAnalyticProperty.createString(jsonPrimitive.content)
        } else {
            // This follows the same order as toCoreAnalyticProperty, but a JSON null falls through
            // to a string holding its text "null" instead of being dropped.
            when {
                jsonPrimitive.booleanOrNull != null -> CoreAnalyticProperty.createBoolean(
                    jsonPrimitive.boolean
                )

                // intOrNull works only for whole numbers in Int range, so 3000000000 goes on to
                // the double branch and is stored as "3.0E9".
                jsonPrimitive.intOrNull != null -> CoreAnalyticProperty.createInt(
                    jsonPrimitive.int
                )

                jsonPrimitive.doubleOrNull != null -> CoreAnalyticProperty.createDecimal(
                    jsonPrimitive.double.toString()
                )

                else -> CoreAnalyticProperty.createString(jsonPrimitive.toString())
            }
        }
    }
}

fun JsonElement.toCoreAnalyticProperty(): CoreAnalyticProperty? {
    // Only primitives convert, and a JSON null gets past the string check but matches no branch,
    // so it returns null.
    return if (this is JsonPrimitive) {
        when {
            this.isString -> {
                CoreAnalyticProperty.createString(this.content)
            }

            else -> {
                when {
                    this.booleanOrNull != null -> CoreAnalyticProperty.createBoolean(this.boolean)
                    this.intOrNull != null -> CoreAnalyticProperty.createInt(this.int)
                    this.doubleOrNull != null -> CoreAnalyticProperty.createDecimal(this.double.toString())
                    else -> null
                }
            }
        }

    } else {
        null
    }
}

fun JsonPrimitive.toEnumCoreAnalyticProperty(descriptor: SerialDescriptor): CoreAnalyticProperty? {
    val elementContent = this.content
    // Entries are scanned in index order, and the first one whose name matches the text wins.
    for (index in 0 until descriptor.elementsCount) {
        val entryName = descriptor.getElementName(index)
        val serialName =
            descriptor.getElementDescriptor(index).annotations
                .filterIsInstance<SerialName>()
                .firstOrNull()?.value ?: entryName

        if (elementContent == serialName) return CoreAnalyticProperty.createString(entryName)
    }

    // If no entry matches, the result is null and callers skip the field.
    return null
}
