/*
 * Supplies a fallback TimeoutConfiguration built only from its constructor defaults, so the
 * feature starts disabled.
 */
package com.welbezo.shared.limits.domain.config

import com.welbezo.shared.featureconfig.domain.ConfigContributorDelegate

/**
 * Used to provide default configuration for timeouts.
 */
class TimeoutConfigurationContributorDelegate :
    ConfigContributorDelegate<TimeoutConfiguration> {
    /**
     * Each call returns a new instance.
     */
    override fun provideDefault(): TimeoutConfiguration {
        return TimeoutConfiguration()
    }
}
