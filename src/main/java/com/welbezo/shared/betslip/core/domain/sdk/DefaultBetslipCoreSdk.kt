/*
 * Wires the betslip's stores, warehouses, actions and helpers into a single SDK object and starts
 * its background work when constructed. The init block makes a child job of the caller's scope,
 * then launches the monitor runner and the ingest data sync under that job, so stop() can cancel
 * both. Operators and customers are built on demand from the shared stores. Wager status operators
 * get a private callback that forwards bet updates into the bet updates warehouse.
 */
package com.welbezo.shared.betslip.core.domain.sdk

import com.welbezo.shared.betslip.core.domain.BetUpdatesWarehouse
import com.welbezo.shared.betslip.core.domain.actions.BetslipActions
import com.welbezo.shared.betslip.core.domain.actions.BetslipDataEvent
import com.welbezo.shared.betslip.core.domain.analytics.CoreBetslipAnalyticsDelegate
import com.welbezo.shared.betslip.core.domain.config.BetslipConfigProvider
import com.welbezo.shared.betslip.core.domain.customers.AvailableBetsCustomer
import com.welbezo.shared.betslip.core.domain.customers.CustomerType
import com.welbezo.shared.betslip.core.domain.helpers.BetslipOddsHelper
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.monitors.BetslipCoreMonitorRunner
import com.welbezo.shared.betslip.core.domain.operator.BetslipOperator
import com.welbezo.shared.betslip.core.domain.operator.WagerStatusOperator
import com.welbezo.shared.betslip.core.domain.operator.WalletStatusOperator
import com.welbezo.shared.betslip.core.domain.placement.BetPlacementManager
import com.welbezo.shared.betslip.core.domain.placement.WagerStatusWarehouse
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsStore
import com.welbezo.shared.betslip.core.domain.store.WagerStatusStore
import com.welbezo.shared.betslip.core.domain.store.WalletStatusStore
import com.welbezo.shared.betslip.core.domain.sync.DefaultBetslipCoreDataSync
import com.welbezo.shared.models.domain.bets.BetPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Wraps calls to actions, and components like [BetslipOperator] and [WagerStatusOperator]
 * Other details like [coroutineScope], [monitorRunner], and [dataSync] are for orchestrating the SDK
 *
 */
class DefaultBetslipCoreSdk(

    override val betslipActions: BetslipActions,


    private val betUpdatesWarehouse: BetUpdatesWarehouse,
    private val wagerStatusStore: WagerStatusStore,
    private val betPlacementManager: BetPlacementManager,
    private val availableBetsStore: AvailableBetsStore,
    private val monitorRunner: BetslipCoreMonitorRunner,
    private val coroutineScope: CoroutineScope,
    private val dataSync: DefaultBetslipCoreDataSync,
    private val walletStatusStore: WalletStatusStore,
    private val analyticsDelegate: CoreBetslipAnalyticsDelegate,
    betslipOddsHelper: BetslipOddsHelper,
    private val betslipConfigProvider: BetslipConfigProvider,
    private val wagerStatusWarehouse: WagerStatusWarehouse
) : BetslipCoreSdk {

    /**
     * Parent of both background coroutines; cancelling it ends them without cancelling the
     * caller's scope.
     */
    private val sdkJob: Job
    private val sdkScope: CoroutineScope

    init {

        // creates a child-Job from the coroutineScope.coroutineContext
        // allows us to stop 'everything' when stop() is called
        val parentJob = coroutineScope.coroutineContext[Job]
        this.sdkJob = Job(parentJob)
        // Keeps the caller's dispatcher and other context elements but swaps in sdkJob, so work
        // launched through sdkScope() is also stopped by stop().
        this.sdkScope = CoroutineScope(coroutineScope.coroutineContext + sdkJob)

        // Set the default odds helper
        BetslipOddsHelper.setup(betslipOddsHelper)

        // Passing sdkJob as context makes it the parent of this coroutine, even though it is
        // launched from the outer scope.
        coroutineScope.launch(sdkJob) {
            monitorRunner.run()
        }
        coroutineScope.launch(sdkJob) {
            dataSync.startIngestSync()
        }
    }

    /**
     * Resolves the customer through getCustomer, so a new customer and operator are built on each
     * call.
     */
    override fun getWagerStatusOperator(type: CustomerType, dataEventHandler: ((BetslipDataEvent) -> Unit)?): WagerStatusOperator {
        return getWagerStatusOperator(getCustomer(type, dataEventHandler))
    }

    override fun getWagerStatusOperator(customer: AvailableBetsCustomer): WagerStatusOperator {

        // Each call returns a new operator, but all of them share the same stores, manager and
        // warehouse held by this SDK.
        return WagerStatusOperator.create(
            customer,
            wagerStatusStore,
            betPlacementManager,
            analyticsDelegate,
            ::deliverBetUpdates, // DefaultBetslipCoreSdk method
            wagerStatusWarehouse,
            betslipConfigProvider
        )
    }

    /**
     * This is a private DefaultBetslipCoreSdk method to send updates to betUpdatesWarehouse
     */
    private fun deliverBetUpdates(betUpdates: List<BetslipUpdate>) {
        // Spreads the list into the vararg delivery call; an empty list results in a call with no
        // arguments.
        betUpdatesWarehouse.delivery(*betUpdates.toTypedArray())
    }

    override fun addPrePack(prePackItems: List<AvailableBet.StraightBet>, betPage: BetPage) {
        // Always passes true for the second argument, unlike toggleStraight, which adds or removes
        // a single bet.
        betslipActions.addStraightsList(prePackItems, true, betPage)
    }

    override val betStore: AvailableBetsStore
        get() {
            return availableBetsStore
        }

    /**
     * A getter, not a stored value: each read creates a new operator over the same warehouse.
     */
    override val betslipOperator: BetslipOperator
        get() {
            return BetslipOperator.create(betUpdatesWarehouse)
        }

    override val configProvider: BetslipConfigProvider
        get() {
            return betslipConfigProvider
        }

    override fun getCustomer(type: CustomerType, dataEventHandler: ((BetslipDataEvent) -> Unit)?): AvailableBetsCustomer {
        return AvailableBetsCustomer.get(type, betslipActions, availableBetsStore, dataEventHandler, betslipConfigProvider)
    }

    /**
     * Like betslipOperator, this creates a new operator on every read, all backed by the same
     * walletStatusStore.
     */
    override val walletStatusOperator: WalletStatusOperator
        get() {
            return WalletStatusOperator.create(walletStatusStore)
        }

    override fun sdkScope(): CoroutineScope {
        return sdkScope
    }

    override fun stop() {
        // Cancels sdkJob, which stops the monitor runner, the ingest sync and anything launched
        // through sdkScope(). The caller's own scope is left running. A second call has no further
        // effect.
        sdkScope.cancel()
    }

    override fun toggleStraight(straightItem: AvailableBet.StraightBet, betPage: BetPage) {
        this.betslipActions.toggleStraight(straightItem, betPage)
    }

}
