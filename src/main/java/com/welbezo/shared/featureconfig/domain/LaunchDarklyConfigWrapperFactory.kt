/*
 * Creates config wrappers that query the repository's latest provider again on every read.
 */
package com.welbezo.shared.featureconfig.domain

import com.welbezo.shared.featureconfig.domain.repository.FeatureConfigurationRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer

class LaunchDarklyConfigWrapperFactory(
    private val repository: FeatureConfigurationRepository
) {
    /**
     * When no serializer is passed, one is looked up from the default value's runtime class, which
     * needs the opt-in and an unchecked cast.
     */
    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> createWrapper(key: String, default: T, serializer: KSerializer<T>? = null): LaunchDarklyConfigWrapper<T> = object : LaunchDarklyConfigWrapper<T> {
        // Returns the default when no provider exists; otherwise returns the provider's own
        // result.
        override val value: T
            get() = repository.latestProvider()
                ?.getConfigValue<T>(
                    key = key,
                    defaultValue = default,
                    serializer = serializer ?: default::class.serializer() as KSerializer<T>
                )
                ?: default
        // With no provider, returns an empty flow that completes without emitting anything, not a
        // flow that emits the default.
        override fun asFlow(): Flow<T> = repository.latestProvider()
            ?.getConfigFlow(
                key = key,
                defaultValue = default,
                serializer = serializer ?: default::class.serializer() as KSerializer<T>
            )
            ?: flowOf()
    }
}
