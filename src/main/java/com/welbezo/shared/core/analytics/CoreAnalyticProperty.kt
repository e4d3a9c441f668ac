/*
 * Wraps analytic values in one serializable type that pairs a type tag with a string value, a list
 * of properties, or a list of property maps. The companion's extension functions turn ints,
 * booleans, strings, decimals, enums, collections and pair arrays into tagged properties via the
 * create functions, and toString renders them back to text. Fields are mutable so the
 * analyticProperty builder can set them after construction.
 */
package com.welbezo.shared.core.analytics

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

@Serializable
data class CoreAnalyticProperty(
    var value: String? = null,
    var listValue: List<Map<String, CoreAnalyticProperty>>? = emptyList(),
    var arrayValue: List<CoreAnalyticProperty>? = emptyList(),
    var type: CoreAnalyticPropertyType = CoreAnalyticPropertyType.STRING
) {

    /**
     * Scalars print their stored string, or an empty string when it is null. For ARRAY_LIST, each
     * element's text becomes a JSON string primitive, so createInt(1) and createString("a")
     * together render as ["1","a"], with the number quoted.
     */
    override fun toString(): String = when (type) {
        CoreAnalyticPropertyType.INT,
        CoreAnalyticPropertyType.BOOLEAN,
        CoreAnalyticPropertyType.STRING,
        CoreAnalyticPropertyType.STRING_HASHED,
        CoreAnalyticPropertyType.DECIMAL,
        CoreAnalyticPropertyType.ENUM -> value.orEmpty()
        CoreAnalyticPropertyType.ARRAY_LIST -> arrayValue.orEmpty().map { JsonPrimitive(it.toString()) }
            .joinToString(separator = ",", prefix = "[", postfix = "]")
        // Each map becomes a JSON object whose values are also quoted strings, so a nested list is
        // rendered to text first and then appears as an escaped string, not as nested JSON.
        CoreAnalyticPropertyType.OBJECT_LIST -> listValue.orEmpty().map {
            JsonObject(it.mapValues { JsonPrimitive(it.value.toString()) })
        }
            .joinToString(separator = ",", prefix = "[", postfix = "]")
    }

    companion object {

        fun Int.toCoreAnalyticProperty(): CoreAnalyticProperty = createInt(this)

        fun Boolean.toCoreAnalyticProperty(): CoreAnalyticProperty = createBoolean(this)

        fun String.toCoreAnalyticProperty(): CoreAnalyticProperty = createString(this)

        /**
         * Decimals keep Kotlin's own number text: 1.5 gives "1.5" and 2.0 gives "2.0".
         */
        fun Double.toCoreAnalyticProperty(): CoreAnalyticProperty = createDecimal(toString())

        fun Float.toCoreAnalyticProperty(): CoreAnalyticProperty = createDecimal(toString())

        fun Array<CoreAnalyticProperty>.toCoreAnalyticProperty(): CoreAnalyticProperty = createArrayList(toList())

        // Elements of unsupported types are skipped.
        fun Collection<Any?>.toCoreAnalyticProperty(): CoreAnalyticProperty = mapNotNull {
            // Nulls and values such as Long or nested collections map to null and are dropped by
            // mapNotNull, so listOf(1, null, 2L) yields an ARRAY_LIST holding one INT property.
            when (it) {
                is Int -> it.toCoreAnalyticProperty()
                is Boolean -> it.toCoreAnalyticProperty()
                is String -> it.toCoreAnalyticProperty()
                is Double -> it.toCoreAnalyticProperty()
                is Float -> it.toCoreAnalyticProperty()
                else -> null
            }
        }.toTypedArray().toCoreAnalyticProperty()

        fun <T : Enum<T>> Enum<T>.toCoreAnalyticProperty(): CoreAnalyticProperty = createEnum(name)

        /**
         * Each inner array of pairs becomes one map, and where keys repeat, mapOf keeps the last
         * pair.
         */
        fun Array<Array<Pair<String, CoreAnalyticProperty>>>.toCoreAnalyticProperty(): CoreAnalyticProperty =
            createObjectList(map { mapOf(*it) })

        fun String.toHashedCoreAnalyticProperty(): CoreAnalyticProperty = createStringHashed(this)

        /**
         * The block runs on a default property with a null value, empty lists and type STRING, and
         * it may change any field before the property is returned.
         */
        fun analyticProperty(block: CoreAnalyticProperty.() -> Unit): CoreAnalyticProperty {
            val property = CoreAnalyticProperty()
            block(property)
            return property
        }

        fun createArrayList(value: List<CoreAnalyticProperty>): CoreAnalyticProperty = CoreAnalyticProperty(
            value = null,
            arrayValue = value,
            type = CoreAnalyticPropertyType.ARRAY_LIST
        )

        fun createBoolean(value: Boolean): CoreAnalyticProperty = CoreAnalyticProperty(
            value = value.toString(),
            type = CoreAnalyticPropertyType.BOOLEAN
        )

        fun createDecimal(value: String): CoreAnalyticProperty = CoreAnalyticProperty(
            value = value,
            type = CoreAnalyticPropertyType.DECIMAL
        )

        fun createEnum(value: String): CoreAnalyticProperty = CoreAnalyticProperty(
            value = value,
            type = CoreAnalyticPropertyType.ENUM
        )

        fun createInt(value: Int): CoreAnalyticProperty = CoreAnalyticProperty(
            value = value.toString(),
            type = CoreAnalyticPropertyType.INT
        )

        /**
         * value stays null here, so listValue alone carries the data that toString reads.
         */
        fun createObjectList(value: List<Map<String, CoreAnalyticProperty>>): CoreAnalyticProperty = CoreAnalyticProperty(
            listValue = value,
            type = CoreAnalyticPropertyType.OBJECT_LIST
        )

        fun createString(value: String): CoreAnalyticProperty = CoreAnalyticProperty(
            value = value,
            type = CoreAnalyticPropertyType.STRING
        )

        fun createStringHashed(value: String): CoreAnalyticProperty = CoreAnalyticProperty(
            value = value,
            type = CoreAnalyticPropertyType.STRING_HASHED
        )
    }
}
