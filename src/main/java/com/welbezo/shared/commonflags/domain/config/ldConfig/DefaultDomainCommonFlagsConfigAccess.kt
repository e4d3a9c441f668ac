/*
 * Creates four LaunchDarkly-backed config wrappers when it is constructed and exposes each
 * wrapper's value through the interface. Each wrapper is keyed by a fixed flag key and receives a
 * default and a serializer from its contributor delegate. The delegates are constructor parameters
 * only, not properties, so they are consulted once during construction and never kept. Every
 * property read goes straight to the matching wrapper's value, so this class holds no copy of the
 * flag data itself.
 */
package com.welbezo.shared.commonflags.domain.config.ldConfig

import com.welbezo.shared.commonflags.domain.config.DepositMethodLimitsContributorDelegate
import com.welbezo.shared.commonflags.domain.config.DepositPresetsConfig
import com.welbezo.shared.commonflags.domain.config.DepositPresetsConfigContributorDelegate
import com.welbezo.shared.commonflags.domain.config.LiveActivityConfig
import com.welbezo.shared.commonflags.domain.config.LiveActivityConfigContributorDelegate
import com.welbezo.shared.commonflags.domain.config.QuickDepositsConfig
import com.welbezo.shared.commonflags.domain.config.QuickDepositsConfigContributorDelegate
import com.welbezo.shared.featureconfig.domain.LaunchDarklyConfigWrapperFactory

internal class DefaultDomainCommonFlagsConfigAccess(
    creator: LaunchDarklyConfigWrapperFactory,
    depositPresetsConfigContributorDelegate: DepositPresetsConfigContributorDelegate,
    quickDepositsConfigContributorDelegate: QuickDepositsConfigContributorDelegate,
    depositMethodLimitsContributorDelegate: DepositMethodLimitsContributorDelegate,
    liveActivityConfigContributorDelegate: LiveActivityConfigContributorDelegate,
): DomainCommonFlagsConfigAccess {

    /**
     * Wrappers are created in declaration order, so provideDefault and then provideSerializer run
     * for each delegate in turn, once per instance.
     */
    private val depositPresetsWrapper = creator.createWrapper(
        key = "deposit-presets",
        default = depositPresetsConfigContributorDelegate.provideDefault(),
        serializer = depositPresetsConfigContributorDelegate.provideSerializer(),
    )

    private val quickDepositsConfigWrapper = creator.createWrapper(
        key = "quick-deposits-config",
        default = quickDepositsConfigContributorDelegate.provideDefault(),
        serializer = quickDepositsConfigContributorDelegate.provideSerializer(),
    )

    /**
     * The depositMethodLimits getter returns this wrapper's value as a Boolean, so the delegate's
     * default and serializer have to produce a Boolean.
     */
    private val depositMethodLimitsWrapper = creator.createWrapper(
        key = "deposit-method-limits",
        default = depositMethodLimitsContributorDelegate.provideDefault(),
        serializer = depositMethodLimitsContributorDelegate.provideSerializer(),
    )

    private val liveActivityConfigurationWrapper = creator.createWrapper(
        key = "live-activity-configuration",
        default = liveActivityConfigContributorDelegate.provideDefault(),
        serializer = liveActivityConfigContributorDelegate.provideSerializer(),
    )

    /**
     * The wrapper's value is re-read on every access rather than captured once.
     */
    override val depositMethodLimits: Boolean
        get() = depositMethodLimitsWrapper.value

    override val depositPresets: DepositPresetsConfig
        get() = depositPresetsWrapper.value

    override val liveActivityConfiguration: LiveActivityConfig
        get() = liveActivityConfigurationWrapper.value

    override val quickDepositsConfig: QuickDepositsConfig
        get() = quickDepositsConfigWrapper.value

}
