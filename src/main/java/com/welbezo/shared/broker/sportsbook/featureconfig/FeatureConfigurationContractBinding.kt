/*
 * Supplies a FeatureConfigurationContract by handing the shared getFeatureConfigurationContract
 * helper the logbook, the cache store and a reader for the LaunchDarkly configuration's
 * environment.
 */
package com.welbezo.shared.broker.sportsbook.featureconfig

import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.darkly.configuration.LaunchDarklyConfiguration
import com.welbezo.shared.darkly.getFeatureConfigurationContract
import com.welbezo.shared.featureconfig.domain.FeatureConfigurationContract

class FeatureConfigurationContractBinding(
    private val logbook: Logbook,
    private val darklyConfiguration: LaunchDarklyConfiguration,
    val cacheStore: CacheStore
) {
    /**
     * Nothing is stored here, so each call goes back to the helper for its contract.
     */
    fun provide(): FeatureConfigurationContract {
        // The environment is read lazily from the configuration on each request
        return getFeatureConfigurationContract(
            logbook,
            { darklyConfiguration.environment },
            cacheStore
        )
    }
}
