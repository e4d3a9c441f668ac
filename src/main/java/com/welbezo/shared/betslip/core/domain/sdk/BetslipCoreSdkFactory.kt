/*
 * Assembles a betslip SDK from fifteen caller-supplied collaborators. Each create call makes fresh
 * available-bets, wager-status and wallet-status stores, wraps them in warehouses, and shares one
 * available-bets store with the actions, the market-store monitor and the returned SDK. Inbound
 * data reaches the bet updates warehouse along two paths: monitor batches pass through the funnels
 * given to the monitor runner, and data-sync results pass through DefaultBetslipCoreDataSync. The
 * warehouses are built first because the actions, the data sync and the runner all deliver into
 * them.
 */
package com.welbezo.shared.betslip.core.domain.sdk

import com.welbezo.shared.betslip.core.domain.BetUpdatesWarehouse
import com.welbezo.shared.betslip.core.domain.BetslipSocketSource
import com.welbezo.shared.betslip.core.domain.actions.DefaultBetslipActions
import com.welbezo.shared.betslip.core.domain.analytics.CoreBetslipAnalyticsDelegate
import com.welbezo.shared.betslip.core.domain.auth.BetslipCoreAuthenticationUpdates
import com.welbezo.shared.betslip.core.domain.config.BetslipConfigProvider
import com.welbezo.shared.betslip.core.domain.datasource.BetPlacementDataSource
import com.welbezo.shared.betslip.core.domain.geo.BetslipCoreGeoStatusUpdates
import com.welbezo.shared.betslip.core.domain.helpers.BetslipOddsHelper
import com.welbezo.shared.betslip.core.domain.helpers.StakeCalculator
import com.welbezo.shared.betslip.core.domain.lifecycle.BetslipCoreLifecycleDelegate
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.updates.BetStructureUpdate
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.models.updates.StructureUpdateSource
import com.welbezo.shared.betslip.core.domain.models.updates.WagerStatusUpdate
import com.welbezo.shared.betslip.core.domain.models.updates.WalletStatusUpdate
import com.welbezo.shared.betslip.core.domain.monitors.AuthenticationMonitor
import com.welbezo.shared.betslip.core.domain.monitors.BetMarketStoreMonitor
import com.welbezo.shared.betslip.core.domain.monitors.BetOffersMonitor
import com.welbezo.shared.betslip.core.domain.monitors.BetUpdatesMonitor
import com.welbezo.shared.betslip.core.domain.monitors.BetslipCoreMonitor
import com.welbezo.shared.betslip.core.domain.monitors.BetslipCoreMonitorRunner
import com.welbezo.shared.betslip.core.domain.monitors.DefaultBetslipCoreMonitorRunner
import com.welbezo.shared.betslip.core.domain.monitors.GeoStatusMonitor
import com.welbezo.shared.betslip.core.domain.monitors.WalletBalanceMonitor
import com.welbezo.shared.betslip.core.domain.persistence.AvailableBetsPersistence
import com.welbezo.shared.betslip.core.domain.placement.BetPlacementSuccessfulDelegate
import com.welbezo.shared.betslip.core.domain.placement.DefaultBetPlacementManager
import com.welbezo.shared.betslip.core.domain.placement.WagerStatusWarehouse
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsStore
import com.welbezo.shared.betslip.core.domain.store.DefaultAvailableBetsStore
import com.welbezo.shared.betslip.core.domain.store.DefaultWagerStatusStore
import com.welbezo.shared.betslip.core.domain.store.DefaultWalletStatusStore
import com.welbezo.shared.betslip.core.domain.sync.BetslipCoreDataSyncDelegate
import com.welbezo.shared.betslip.core.domain.sync.BetslipCoreDataSyncUpdate
import com.welbezo.shared.betslip.core.domain.sync.DefaultBetslipCoreDataSync
import com.welbezo.shared.betslip.core.domain.wallet.BetslipCoreMarketStoreUpdates
import com.welbezo.shared.betslip.core.domain.wallet.BetslipCoreWalletUpdates
import com.welbezo.shared.betslip.core.domain.wallet.WalletStatusWarehouse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Builds the [BetslipCoreSdk] by wiring together its stores, warehouses,
 * monitors and delegates.
 */
class BetslipCoreSdkFactory {

    /**
     * The suppression silences the static-analysis rule on long parameter lists, since create
     * takes fifteen collaborators.
     */
    @Suppress("LongParameterList")
    fun create(
        socketSource: BetslipSocketSource,
        betPlacementDataSource: BetPlacementDataSource,
        stakeCalculator: StakeCalculator,
        lifecycleDelegate: BetslipCoreLifecycleDelegate,
        authUpdates: BetslipCoreAuthenticationUpdates,
        walletUpdates: BetslipCoreWalletUpdates,
        geoUpdates: BetslipCoreGeoStatusUpdates,
        oddsHelper: BetslipOddsHelper,
        dataSyncDelegate: BetslipCoreDataSyncDelegate,
        analyticsDelegate: CoreBetslipAnalyticsDelegate,
        betslipCoreMarketStoreUpdates: BetslipCoreMarketStoreUpdates,
        betPlacementSuccessfulDelegate: BetPlacementSuccessfulDelegate,
        scope: CoroutineScope,
        betslipConfigProvider: BetslipConfigProvider,
        availableBetsPersistence: AvailableBetsPersistence
    ): BetslipCoreSdk {
        // New stores on every call mean two SDKs from one factory share no bet, wager or wallet
        // state; this store instance goes to the bet updates warehouse, the actions, the
        // market-store monitor and the SDK.
        val store = DefaultAvailableBetsStore()
        val wagerStatusStore = DefaultWagerStatusStore()
        val walletStatusStore = DefaultWalletStatusStore()
        // The placement manager is given no store or scope here; it is only handed on to the SDK.
        val betPlacementManager = DefaultBetPlacementManager(
            dataSource = betPlacementDataSource,
            analyticsDelegate = analyticsDelegate,
            betPlacementSuccessfulDelegate = betPlacementSuccessfulDelegate,
        )
        // CoroutineScope(context) reuses the Job already in the caller's context when there is
        // one, so this scope cancels together with the caller's scope. It drives both status
        // warehouses and the actions, while the bet updates warehouse gets the caller's scope
        // directly.
        val sdkWarehouseScope = CoroutineScope(scope.coroutineContext)
        // The actions, the runner's wager funnel and the SDK all receive this same wager-status
        // warehouse instance.
        val wagerStatusWarehouse = WagerStatusWarehouse.Builder()
            .build(
                wagerStatusStore,
                sdkWarehouseScope,
            )
        // The wallet-status warehouse is not passed to the SDK; its only user here is the runner's
        // wallet funnel, which delivers wallet updates into it.
        val walletStatusWarehouse = WalletStatusWarehouse.Builder()
            .build(
                walletStatusStore,
                sdkWarehouseScope,
            )
        // The dataSync callback forwards each BetslipCoreDataSyncUpdate to
        // dataSyncDelegate.onCoreBetslipUpdate. That is the same delegate later passed to
        // DefaultBetslipCoreDataSync, whose results come back into this warehouse.
        val betUpdatesWarehouse = BetUpdatesWarehouse.Builder(
            stakeCalculator = stakeCalculator,
            store = store,
            availableBetsPersistence = availableBetsPersistence,
            scope = scope,
            analytics = analyticsDelegate,
            updateSource = socketSource,
            betslipConfigProvider = betslipConfigProvider,
            dataSync = { update: BetslipCoreDataSyncUpdate ->
                dataSyncDelegate.onCoreBetslipUpdate.invoke(update)
            },
        ).build()

        // The actions get both warehouses, plus the same store and socket source as the bet
        // updates warehouse, so user edits and socket-driven updates work on shared state.
        val betslipActions = DefaultBetslipActions(
            store = store,
            updateDataSource = socketSource,
            warehouse = betUpdatesWarehouse,
            wagerStatusWarehouse = wagerStatusWarehouse,
            configProvider = betslipConfigProvider,
            availableBetsPersistence = availableBetsPersistence,
            scope = sdkWarehouseScope,
        )

        // Data sync results are turned into bet updates for the bet updates warehouse.
        val coreBetslipDataSync = DefaultBetslipCoreDataSync(
            dataSyncDelegate,
            { straightItem: AvailableBet.StraightBet ->
                val straightBetUpdate = listOf(
                    BetStructureUpdate.Straight(
                        id = straightItem.id,
                        betslipOfferId = straightItem.betslipOfferId,
                        selectionData = straightItem.betSelectionData,
                        marketData = straightItem.betMarketData,
                        eventData = straightItem.betEventData,
                        odds = straightItem.odds,
                        status = straightItem.status,
                        fancashEarnRateUpdate = straightItem.fancashEarnRate,
                        betPage = straightItem.betPage,
                    )
                )
                // Each synced straight bet becomes a one-element list holding a Straight structure
                // update, copied field by field with fancashEarnRate renamed to
                // fancashEarnRateUpdate.
                betUpdatesWarehouse.delivery(BetslipUpdate.StraightBetUpdate(straightBetUpdate))
            },
            { betUpdatesWarehouse.delivery(BetslipUpdate.BetRemoval(it)) },
            { parlays: List<AvailableBet.ParlayBet> ->
                val parlayUpdate = BetslipUpdate.ParlayUpdate(
                    parlays.map {
                        // Parlays go through the shared mapper, and the whole batch is tagged
                        // DATA_SYNC; the straight path passes no such source.
                        it.asBetStructureUpdate()
                    },
                    StructureUpdateSource.DATA_SYNC
                )
                // A sync batch of three parlays yields one ParlayUpdate holding three structure
                // updates, delivered in one call.
                betUpdatesWarehouse.delivery(parlayUpdate)
            },
        )
        // Each monitor update batch is delivered to its warehouse in a single call.
        val coreBetslipMonitors = createMonitorRunner(
            betslipCoreAuthenticationUpdates = authUpdates,
            betslipCoreWalletUpdates = walletUpdates,
            betslipCoreGeoStatusUpdates = geoUpdates,
            betslipSocketSource = socketSource,
            betslipCoreMarketStoreUpdates = betslipCoreMarketStoreUpdates,
            betslipCoreLifecycleDelegate = lifecycleDelegate,
            availableBetsStore = store,
            betslipUpdateFunnel = { updates -> betUpdatesWarehouse.delivery(*updates.toTypedArray()) },
            wagerStatusUpdateFunnel = { updates -> wagerStatusWarehouse.delivery(*updates.toTypedArray()) },
            walletStatusUpdateFunnel = { updates -> walletStatusWarehouse.delivery(*updates.toTypedArray()) },
        )

        // The arguments are positional, so their order must match the DefaultBetslipCoreSdk
        // constructor. The scope built inline is new, runs on Dispatchers.Default and has its own
        // Job with no parent, so cancelling the caller's scope or sdkWarehouseScope does not
        // cancel it.
        return DefaultBetslipCoreSdk(
            betslipActions,
            betUpdatesWarehouse,
            wagerStatusStore,
            betPlacementManager,
            store,
            coreBetslipMonitors,
            CoroutineScope(Dispatchers.Default),
            coreBetslipDataSync,
            walletStatusStore,
            analyticsDelegate,
            oddsHelper,
            betslipConfigProvider,
            wagerStatusWarehouse,
        )
    }

    /**
     * Builds six monitors around the update sources and hands them to one runner, together with
     * the lifecycle delegate and the three funnels. No monitor is given a warehouse, so only the
     * runner's funnels reach one.
     */
    private fun createMonitorRunner(
        betslipCoreAuthenticationUpdates: BetslipCoreAuthenticationUpdates,
        betslipCoreWalletUpdates: BetslipCoreWalletUpdates,
        betslipCoreGeoStatusUpdates: BetslipCoreGeoStatusUpdates,
        betslipSocketSource: BetslipSocketSource,
        betslipCoreMarketStoreUpdates: BetslipCoreMarketStoreUpdates,
        betslipCoreLifecycleDelegate: BetslipCoreLifecycleDelegate,
        availableBetsStore: AvailableBetsStore,
        betslipUpdateFunnel: ((List<BetslipUpdate>) -> Unit),
        wagerStatusUpdateFunnel: ((List<WagerStatusUpdate>) -> Unit),
        walletStatusUpdateFunnel: ((List<WalletStatusUpdate>) -> Unit),
    ): BetslipCoreMonitorRunner {
        // The geo, authentication and wallet monitors each wrap just their own update source.
        val coreBettingGeoStatusMonitor = GeoStatusMonitor(
            geoUpdates = betslipCoreGeoStatusUpdates,
        )
        val authenticationMonitor = AuthenticationMonitor(
            authUpdates = betslipCoreAuthenticationUpdates,
        )
        val walletBalanceMonitor = WalletBalanceMonitor(
            walletBalanceUpdates = betslipCoreWalletUpdates,
        )
        // BetUpdatesMonitor and BetOffersMonitor read the same socket source that the actions and
        // the bet updates warehouse use.
        val betUpdatesMonitor = BetUpdatesMonitor(
            updateDataSource = betslipSocketSource,
        )
        // The market-store monitor is the only monitor given the available-bets store, the same
        // instance that the SDK and the actions hold.
        val betMarketStoreMonitor = BetMarketStoreMonitor(
            betslipCoreMarketStoreUpdates = betslipCoreMarketStoreUpdates,
            store = availableBetsStore,
        )
        val betOffersMonitor = BetOffersMonitor(
            updateDataSource = betslipSocketSource,
        )
        // The runner receives the monitors in this list order.
        val monitors: List<BetslipCoreMonitor> = listOf(
            coreBettingGeoStatusMonitor,
            authenticationMonitor,
            walletBalanceMonitor,
            betUpdatesMonitor,
            betMarketStoreMonitor,
            betOffersMonitor,
        )
        // Each funnel spreads its list into the vararg delivery, so a batch of two updates becomes
        // delivery(a, b) via toTypedArray.
        return DefaultBetslipCoreMonitorRunner(
            monitors = monitors,
            lifecycleDelegate = betslipCoreLifecycleDelegate,
            betslipUpdates = betslipUpdateFunnel,
            wagerStatusUpdates = wagerStatusUpdateFunnel,
            walletStatusUpdates = walletStatusUpdateFunnel,
        )
    }
}
