/*
 * Declares the betslip SDK contract: calls that add straight and pre-packed bets, lookups that
 * build a customer or a wager-status operator for a CustomerType, access to the bet store,
 * actions, operators and config, and the scope for internal work plus a stop call.
 */
package com.welbezo.shared.betslip.core.domain.sdk

import com.welbezo.shared.betslip.core.domain.actions.BetslipActions
import com.welbezo.shared.betslip.core.domain.actions.BetslipDataEvent
import com.welbezo.shared.betslip.core.domain.config.BetslipConfigProvider
import com.welbezo.shared.betslip.core.domain.customers.AvailableBetsCustomer
import com.welbezo.shared.betslip.core.domain.customers.CustomerType
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.operator.BetslipOperator
import com.welbezo.shared.betslip.core.domain.operator.WagerStatusOperator
import com.welbezo.shared.betslip.core.domain.operator.WalletStatusOperator
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsStore
import com.welbezo.shared.models.domain.bets.BetPage
import kotlinx.coroutines.CoroutineScope

interface BetslipCoreSdk {

    /**
     * When the caller gives no page, betPage falls back to BetPage.Unknown; addPrePack uses the
     * same default.
     */
    fun toggleStraight(straightItem: AvailableBet.StraightBet, betPage: BetPage = BetPage.Unknown)
    fun addPrePack(prePackItems: List<AvailableBet.StraightBet>, betPage: BetPage = BetPage.Unknown)
    /**
     * dataEventHandler is optional and defaults to null.
     */
    fun getCustomer(type: CustomerType, dataEventHandler: ((BetslipDataEvent) -> Unit)? = null): AvailableBetsCustomer

    val betStore: AvailableBetsStore
    val betslipActions: BetslipActions
    val betslipOperator: BetslipOperator
    val walletStatusOperator: WalletStatusOperator
    val configProvider: BetslipConfigProvider

    fun getWagerStatusOperator(type: CustomerType, dataEventHandler: ((BetslipDataEvent) -> Unit)? = null): WagerStatusOperator
    /**
     * Overload for callers that already hold a customer rather than a CustomerType.
     */
    fun getWagerStatusOperator(customer: AvailableBetsCustomer): WagerStatusOperator

    /**
     * The [CoroutineScope] used to run internal Betslip processes.
     */
    fun sdkScope(): CoroutineScope

    /**
     * Stops the Betslip SDK.
     */
    fun stop()
}
