/*
 * Contract for reading feature flags and typed configuration values, either once or as flows, and
 * for sending analytics events through the same provider.
 */
package com.welbezo.shared.featureconfig.domain

import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.DeserializationStrategy

interface ConfigurationProvider {
    /**
     * Takes a nullable user id.
     */
    suspend fun updateUserId(userId: String?)
    suspend fun ensureFields(): AvailableConfigurations
    fun getConfigurations(): Flow<AvailableConfigurations>
    fun listenForFlagEnabled(flag: String): Flow<Boolean>
    suspend fun isFlagEnabled(flag: String): Boolean
    suspend fun <T> getJsonFlag(flag: String, deserializationStrategy: DeserializationStrategy<T>): T
    fun trackEvent(eventName: String, payload: Map<String, CoreAnalyticProperty>)
    fun trackMetricEvent(eventName: String, payload: CoreAnalyticProperty)
    /**
     * The flow and one-shot lookups take the same parameters: a key, a fallback default value and
     * a nullable deserialization strategy for structured values.
     */
    fun <T> getConfigFlow(key: String, defaultValue: T, serializer: DeserializationStrategy<T>?): Flow<T>
    fun <T> getConfigValue(key: String, defaultValue: T, serializer: DeserializationStrategy<T>?): T
}
