/*
 * Declares bet placement, a stream of bet wager statuses and clearing of wager errors; create
 * wires the customer, store, placement manager, analytics, update delegate, warehouse and config
 * provider into DefaultWagerStatusOperator.
 */
package com.welbezo.shared.betslip.core.domain.operator

import com.welbezo.shared.betslip.core.domain.analytics.CoreBetslipAnalyticsDelegate
import com.welbezo.shared.betslip.core.domain.config.BetslipConfigProvider
import com.welbezo.shared.betslip.core.domain.customers.AvailableBetsCustomer
import com.welbezo.shared.betslip.core.domain.datasource.WagerPlacementResult
import com.welbezo.shared.betslip.core.domain.placement.BetPlacementLocation
import com.welbezo.shared.betslip.core.domain.placement.BetPlacementManager
import com.welbezo.shared.betslip.core.domain.placement.WagerStatusWarehouse
import com.welbezo.shared.betslip.core.domain.store.WagerStatusStore

import kotlinx.coroutines.flow.Flow

interface WagerStatusOperator {
    /**
     * Sends bets for placement.
     */
    suspend fun placeBet(bets: List<String>, location: BetPlacementLocation): Flow<WagerPlacementResult>

    /**
     * Unlike placeBet, this is not suspending, so the Flow can be obtained outside a coroutine,
     * though collecting it still needs one.
     */
    fun listenToBetStatus(): Flow<BetWagerStatus>

    fun clearWagerErrors()

    companion object {
        // The wagerStatusStore argument is passed as userStatusStore; named arguments tie each
        // value to its parameter, so reordering the constructor's parameters cannot silently swap
        // two values of the same type.
        fun create(
            customer: AvailableBetsCustomer,
            wagerStatusStore: WagerStatusStore,
            placementManager: BetPlacementManager,
            analyticsDelegate: CoreBetslipAnalyticsDelegate,
            betslipUpdateDelegate: WagerStatusBetslipUpdatesDelegate,
            wagerStatusWarehouse: WagerStatusWarehouse,
            betslipConfigProvider: BetslipConfigProvider
        ): WagerStatusOperator = DefaultWagerStatusOperator(
            customer = customer,
            userStatusStore = wagerStatusStore,
            placementManager = placementManager,
            betslipUpdateDelegate = betslipUpdateDelegate,
            analyticsDelegate = analyticsDelegate,
            wagerStatusWarehouse = wagerStatusWarehouse,
            betslipConfigProvider = betslipConfigProvider
        )
    }
}
