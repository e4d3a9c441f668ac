/*
 * Implements ConfigurationProvider with fixed answers and no remote lookups. The configurations
 * are given at construction and returned as is. Value lookups return the caller's default, and
 * tracking and user updates do nothing. Flag checks go through one helper that yields false.
 */
package com.welbezo.shared.featureconfig.domain.failure

import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.featureconfig.domain.ConfigurationProvider
import com.welbezo.shared.featureconfig.domain.actions.OnDemandFeatureFlags
import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.DeserializationStrategy

class FailureToLaunchDarklyProvider(
    val availableConfigurations: AvailableConfigurations,
): ConfigurationProvider {

    override fun getConfigurations(): Flow<AvailableConfigurations> {
        return flowOf(availableConfigurations)
    }

    override suspend fun ensureFields(): AvailableConfigurations {
        return availableConfigurations
    }

    /**
     * The key and serializer are ignored, so the caller's default is always the result.
     */
    override fun <T> getConfigValue(key: String, defaultValue: T, serializer: DeserializationStrategy<T>?): T {
        return defaultValue
    }

    override fun trackEvent(eventName: String, payload: Map<String, CoreAnalyticProperty>) {}

    override fun trackMetricEvent(eventName: String, payload: CoreAnalyticProperty) {}

    /**
     * The flow emits the default once and then completes; it never updates.
     */
    override fun <T> getConfigFlow(key: String, defaultValue: T, serializer: DeserializationStrategy<T>?): Flow<T> {
        return flowOf(defaultValue)
    }

    override suspend fun <T> getJsonFlag(
        flag: String,
        deserializationStrategy: DeserializationStrategy<T>
    ): T {
        // Returns null for every flag, cast to T without a check.
        @Suppress("UNCHECKED_CAST")
        return null as T
    }

    override suspend fun updateUserId(userId: String?) {}

    override fun listenForFlagEnabled(flag: String): Flow<Boolean> {
        // Emits a single value and completes, so listeners never see a change.
        return flowOf(isOnDemandFeatureFlagEnabled(flag))
    }

    override suspend fun isFlagEnabled(flag: String): Boolean {
        return isOnDemandFeatureFlagEnabled(flag)
    }

    /**
     * The enum entry is matched by key, and unknown keys fall through to the elvis false. Every
     * listed entry maps to false too, so any input gives false. The when is exhaustive, so a new
     * enum entry needs a branch here to compile.
     */
    private fun isOnDemandFeatureFlagEnabled(flag: String): Boolean {
        return OnDemandFeatureFlags.entries.firstOrNull { it.key == flag }?.let { lookupFlag ->
            when (lookupFlag) {
                OnDemandFeatureFlags.SCHEDULE_BET_COUNTER_ENABLED -> false
                OnDemandFeatureFlags.NON_COMBINABLE_BETSLIP_ENABLED -> false
                OnDemandFeatureFlags.SEP_LAZY_LOAD_ENABLED -> false
                OnDemandFeatureFlags.DISCOVER_MARQUEE_BET_COUNTER_ENABLED -> false
                OnDemandFeatureFlags.SOCKET_MOST_BALANCED_ENABLED -> false
                OnDemandFeatureFlags.SOCKET_RETRY_ANALYTICS -> false
                OnDemandFeatureFlags.BETSLIP_FANCASH_CONVERSION_ENABLED -> false
            }
        } ?: false
    }
}
