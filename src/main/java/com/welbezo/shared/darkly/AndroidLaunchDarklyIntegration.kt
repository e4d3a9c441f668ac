package com.welbezo.shared.darkly

import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.darkly.configuration.LaunchDarklyEnvironment
import com.welbezo.shared.featureconfig.domain.FeatureConfigurationContract

/**
 * Create a new [FeatureConfigurationContract] for the application.
 *
 * @param logbook used for logging
 * @param environment used to identify the [LaunchDarklyEnvironment] to connect to LaunchDarkly, evaluated at time of initialization
 * @return [FeatureConfigurationContract]
 */
fun getFeatureConfigurationContract(
    logbook: Logbook,
    environment: () -> LaunchDarklyEnvironment,
    cacheStore: CacheStore
): FeatureConfigurationContract = LaunchDarklyBaseContract(
    logbook,
    AndroidPlatformClient(environment, logbook, cacheStore)
)
