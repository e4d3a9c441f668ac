/*
 * Exposes the client-cat-timeout-config flag as a TimeoutConfiguration. The wrapper is created
 * once at construction, using the delegate's default value and serializer, and each read of
 * clientCatTimeoutConfig returns whatever the wrapper holds at that moment.
 */
package com.welbezo.shared.limits.domain.ldConfig

import com.welbezo.shared.featureconfig.domain.LaunchDarklyConfigWrapper
import com.welbezo.shared.featureconfig.domain.LaunchDarklyConfigWrapperFactory
import com.welbezo.shared.limits.domain.config.TimeoutConfiguration
import com.welbezo.shared.limits.domain.config.TimeoutConfigurationContributorDelegate

internal class DefaultDomainLimitsConfigAccess(
    creator: LaunchDarklyConfigWrapperFactory,
    timeoutConfigurationContributorDelegate: TimeoutConfigurationContributorDelegate,
): DomainLimitsConfigAccess {

    private val clientCatTimeoutConfigWrapper: LaunchDarklyConfigWrapper<TimeoutConfiguration> = creator.createWrapper(
        "client-cat-timeout-config",
        timeoutConfigurationContributorDelegate.provideDefault(),
        timeoutConfigurationContributorDelegate.provideSerializer()
    )
    /**
     * A getter rather than a stored value, so every access goes back to the wrapper instead of
     * keeping a copy taken at construction.
     */
    override val clientCatTimeoutConfig: TimeoutConfiguration
        get() = clientCatTimeoutConfigWrapper.value
}
