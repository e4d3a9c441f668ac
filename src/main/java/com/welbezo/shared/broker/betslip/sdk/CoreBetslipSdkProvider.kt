/*
 * Builds a betslip core SDK from collaborators injected into the constructor. provide() makes a
 * new coroutine scope and a new BetslipCoreSdkFactory, then hands the collaborators and the scope
 * to the factory. The same scope is first used to create the socket config object, so that config
 * and the SDK run in one coroutine scope.
 */
package com.welbezo.shared.broker.betslip.sdk

import com.welbezo.shared.betslip.core.domain.BetslipSocketSource
import com.welbezo.shared.betslip.core.domain.analytics.CoreBetslipAnalyticsDelegate
import com.welbezo.shared.betslip.core.domain.auth.BetslipCoreAuthenticationUpdates
import com.welbezo.shared.betslip.core.domain.datasource.BetPlacementDataSource
import com.welbezo.shared.betslip.core.domain.geo.BetslipCoreGeoStatusUpdates
import com.welbezo.shared.betslip.core.domain.helpers.BetslipOddsHelper
import com.welbezo.shared.betslip.core.domain.helpers.BetslipPromotionsActions
import com.welbezo.shared.betslip.core.domain.helpers.StakeCalculator
import com.welbezo.shared.betslip.core.domain.lifecycle.BetslipCoreLifecycleDelegate
import com.welbezo.shared.betslip.core.domain.persistence.AvailableBetsPersistence
import com.welbezo.shared.betslip.core.domain.placement.BetPlacementSuccessfulDelegate
import com.welbezo.shared.betslip.core.domain.sdk.BetslipCoreSdk
import com.welbezo.shared.betslip.core.domain.sdk.BetslipCoreSdkFactory
import com.welbezo.shared.betslip.core.domain.sync.BetslipCoreDataSyncDelegate
import com.welbezo.shared.betslip.core.domain.wallet.BetslipCoreMarketStoreUpdates
import com.welbezo.shared.betslip.core.domain.wallet.BetslipCoreWalletUpdates
import com.welbezo.shared.broker.betslip.socket.BetslipConfigProviderFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class CoreBetslipSdkProvider(
    private val socketSource: BetslipSocketSource,
    private val authenticationUpdates: BetslipCoreAuthenticationUpdates,
    private val walletUpdates: BetslipCoreWalletUpdates,
    private val geoUpdates: BetslipCoreGeoStatusUpdates,
    private val stakeCalculator: StakeCalculator,
    private val placementSource: BetPlacementDataSource,
    private val oddsHelper: BetslipOddsHelper,
    private val lifecycleDelegate: BetslipCoreLifecycleDelegate,
    private val dataSyncDelegate: BetslipCoreDataSyncDelegate,
    private val betslipCoreMarketStoreUpdates: BetslipCoreMarketStoreUpdates,
    private val betslipPromotionsActions: BetslipPromotionsActions,
    private val analyticsDelegate: CoreBetslipAnalyticsDelegate,
    private val betPlacementSuccessfulDelegate: BetPlacementSuccessfulDelegate,
    private val betslipConfigProvider: BetslipConfigProviderFactory,
    private val availableBetsPersistence: AvailableBetsPersistence,
) {
    /**
     * Each call makes a fresh scope, config and factory, so two calls return SDKs that share no
     * scope; a caller that needs one SDK must keep the result.
     */
    fun provide(): BetslipCoreSdk {
        // Dispatchers.Default runs the SDK's coroutines on the shared background pool, not the
        // main thread. No Job is given, so the scope gets a plain Job, and one failing child
        // cancels the whole scope.
        val scope = CoroutineScope(Dispatchers.Default)
        val factory = BetslipCoreSdkFactory()

        // The arguments are positional, so their order must match the factory's parameter list
        // exactly. The config is built from the same scope inside this call, before create runs.
        return factory.create(
            socketSource,
            placementSource,
            stakeCalculator,
            lifecycleDelegate,
            authenticationUpdates,
            walletUpdates,
            geoUpdates,
            oddsHelper,
            dataSyncDelegate,
            analyticsDelegate,
            betslipCoreMarketStoreUpdates,
            betPlacementSuccessfulDelegate,
            scope,
            betslipConfigProvider.create(scope),
            availableBetsPersistence,
        )
    }
}
