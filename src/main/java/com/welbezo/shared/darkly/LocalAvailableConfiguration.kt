package com.welbezo.shared.darkly

import kotlinx.serialization.DeserializationStrategy

/**
 * Simple data class to store [BooleanDarkConfiguration]s, [IntDarkConfiguration]s,
 *  [StringDarkConfiguration]s, and [JsonDarkConfiguration]s.
 */
internal data class LocalAvailableConfiguration(
    private val booleans: Map<String, Boolean>,
    private val ints: Map<String, Int>,
    private val strings: Map<String, String>
) {
    /**
     * Takes [BooleanDarkConfiguration]s for keys that are present in [LocalAvailableConfiguration]'s [booleans]
     *  and returns their corresponding values, else returns the [BooleanDarkConfiguration]'s default value.
     */
    fun getValue(configuration: BooleanDarkConfiguration): Boolean =
        booleans[configuration.key] ?: configuration.default

    /**
     * Takes [IntDarkConfiguration]s for keys that are present in [LocalAvailableConfiguration]'s [ints]
     *  and returns their corresponding values, else returns the [IntDarkConfiguration]'s default value.
     */
    fun getValue(configuration: IntDarkConfiguration): Int =
        ints[configuration.key] ?: configuration.default

    /**
     * Takes [StringDarkConfiguration]s for keys that are present in [LocalAvailableConfiguration]'s [strings]
     *  and returns their corresponding values, else returns the [StringDarkConfiguration]'s default value.
     */
    fun getValue(configuration: StringDarkConfiguration): String =
        strings[configuration.key] ?: configuration.default

    /**
     * Takes [JsonDarkConfiguration]s for keys that are present in [LocalAvailableConfiguration]'s [strings]
     *  and returns their corresponding values, otherwise throws an [IllegalArgumentException].
     */
    fun <T : Any> getValue(configuration: JsonDarkConfiguration, serializer: DeserializationStrategy<T>): T =
        getJson().decodeFromString(
            deserializer = serializer,
            string = requireNotNull(strings[configuration.key])
        )

    /**
     * Takes [JsonDarkConfiguration]s for keys that are present in [LocalAvailableConfiguration]'s [strings]
     *  and returns their corresponding values, otherwise, or when decoding fails, returns [default].
     */
    @Suppress("TooGenericExceptionCaught")
    fun <T : Any> getValueOrDefault(configuration: JsonDarkConfiguration, serializer: DeserializationStrategy<T>, default: T): T =
        when (val json = strings[configuration.key]) {
            // A missing key returns default without decoding. A present value that fails to decode
            // or doesn't match the serializer is caught by runCatching and also yields default.
            // Unlike getValue, this never throws for absent or malformed data.
            null -> default
            else ->
                runCatching { getJson().decodeFromString(deserializer = serializer, string = json) }
                    .getOrElse { default }
        }
}
