/*
 * Describes typed config entries, each pairing a key and default value with the
 * ConfigSettingFactory that resolves it. Reads go back through that factory, which receives the
 * definition itself and so can tell the subtype and its fields.
 */
package com.welbezo.shared.featureflags.domain.factory

import kotlinx.serialization.DeserializationStrategy

sealed class ConfigDefinition<T> {
    abstract val key: String
    abstract val defaultValue: T
    abstract val factory: ConfigSettingFactory
    /**
     * The custom getter asks the factory for a new Flow on every access instead of caching one.
     */
    val flow get() = factory.getConfigFlow(this)

    /**
     * Suspends until the factory resolves the value; the result is nullable because the factory's
     * return type is T?.
     */
    suspend fun get() = factory.getConfigValue(this)

    /**
     * The internal constructors mean definitions can only be created inside this module, for
     * example by ConfigDefinitionStore.
     */
    data class IntConfigDefinition internal constructor(
        override val key: String,
        override val defaultValue: Int,
        override val factory: ConfigSettingFactory
    ) : ConfigDefinition<Int>()

    data class StringConfigDefinition internal constructor(
        override val key: String,
        override val defaultValue: String,
        override val factory: ConfigSettingFactory
    ) : ConfigDefinition<String>()

    data class BooleanConfigDefinition internal constructor(
        override val key: String,
        override val defaultValue: Boolean,
        override val factory: ConfigSettingFactory
    ) : ConfigDefinition<Boolean>()

    data class DoubleConfigDefinition internal constructor(
        override val key: String,
        override val defaultValue: Double,
        override val factory: ConfigSettingFactory
    ) : ConfigDefinition<Double>()

    /**
     * Carries the deserialization strategy the factory needs to turn the stored value into T.
     */
    data class JsonConfigDefinition<T> internal constructor(
        override val key: String,
        override val defaultValue: T,
        override val factory: ConfigSettingFactory,
        val serializer: DeserializationStrategy<T>
    ) : ConfigDefinition<T>()
}
