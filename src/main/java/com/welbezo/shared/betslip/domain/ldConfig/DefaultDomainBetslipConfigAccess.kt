/*
 * Exposes two betslip feature settings by building one LaunchDarklyConfigWrapper per flag key at
 * construction time. Each wrapper is given the default and the serializer from its contributor
 * delegate. The getters read the wrapper on every access, and only the warehouse monitoring
 * setting is also offered as a Flow.
 */
package com.welbezo.shared.betslip.domain.ldConfig

import com.welbezo.shared.betslip.domain.config.BetPlacedContentServiceEnabledConfig
import com.welbezo.shared.betslip.domain.config.BetPlacedContentServiceEnabledConfigContributorDelegate
import com.welbezo.shared.betslip.domain.config.BetUpdatesWarehouseMonitoringConfig
import com.welbezo.shared.betslip.domain.config.BetUpdatesWarehouseMonitoringConfigContributorDelegate
import com.welbezo.shared.featureconfig.domain.LaunchDarklyConfigWrapper
import com.welbezo.shared.featureconfig.domain.LaunchDarklyConfigWrapperFactory
import kotlinx.coroutines.flow.Flow

/**
 * The factory and the delegates are used only while fields are initialised; none of them is kept
 * as a field.
 */
class DefaultDomainBetslipConfigAccess(
    creator: LaunchDarklyConfigWrapperFactory,
    betPlacedContentServiceEnabledConfigContributorDelegate: BetPlacedContentServiceEnabledConfigContributorDelegate,
    betUpdatesWarehouseMonitoringConfigContributorDelegate: BetUpdatesWarehouseMonitoringConfigContributorDelegate
) : DomainBetslipConfigAccess {

    /**
     * Both wrappers are created eagerly when the object is built, so the factory is called once
     * per key for each instance rather than once per read.
     */
    private val mobileBetplacedScreenC2EnabledWrapper: LaunchDarklyConfigWrapper<BetPlacedContentServiceEnabledConfig> =
        creator.createWrapper(
            "mobile-betplaced-screen-c2-enabled",
            betPlacedContentServiceEnabledConfigContributorDelegate.provideDefault(),
            betPlacedContentServiceEnabledConfigContributorDelegate.provideSerializer()
        )

    private val clientSbBetUpdatesWarehouseMonitoringWrapper: LaunchDarklyConfigWrapper<BetUpdatesWarehouseMonitoringConfig> =
        creator.createWrapper(
            "client-sb-bet-updates-warehouse-monitoring",
            betUpdatesWarehouseMonitoringConfigContributorDelegate.provideDefault(),
            betUpdatesWarehouseMonitoringConfigContributorDelegate.provideSerializer()
        )

    /**
     * This is a custom getter, not a stored value: each access returns whatever the wrapper holds
     * at that moment.
     */
    override val mobileBetplacedScreenC2Enabled: BetPlacedContentServiceEnabledConfig
        get() = mobileBetplacedScreenC2EnabledWrapper.value

    override val clientSbBetUpdatesWarehouseMonitoring: BetUpdatesWarehouseMonitoringConfig
        get() = clientSbBetUpdatesWarehouseMonitoringWrapper.value

    /**
     * Each access calls asFlow() again, and the C2 setting has no Flow counterpart here.
     */
    override val clientSbBetUpdatesWarehouseMonitoringFlow: Flow<BetUpdatesWarehouseMonitoringConfig>
        get() = clientSbBetUpdatesWarehouseMonitoringWrapper.asFlow()
}
