/*
 * Binds the bet-placement success delegate and the factory that turns a wager placement result
 * into bet data, both as singletons. The delegate receives the factory, so requesting the delegate
 * also creates the factory.
 */
package com.welbezo.shared.broker.betslip.di

import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.betslip.core.domain.placement.BetPlacementSuccessfulDelegate
import com.welbezo.shared.broker.betslip.placement.CreateBetDataFromWagerPlacementResult
import com.welbezo.shared.broker.betslip.placement.DefaultBetPlacementSuccessfulDelegate
import com.welbezo.shared.broker.betslip.placement.DefaultCreateBetDataFromWagerPlacementResult
import com.welbezo.shared.cards.domain.actions.CardDomainActions
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

val brokerBetslipPlacementKoinModule = module {
    configureBrokerBetslipPlacementModule()
}

private fun Module.configureBrokerBetslipPlacementModule() {
    with(this) {
        // Koin runs get() only when a definition is built, so the delegate can be declared before
        // the factory it depends on.
        single<BetPlacementSuccessfulDelegate> { betPlacementSuccessfulDefinition() }
        single<CreateBetDataFromWagerPlacementResult> { createBetDataDefinition() }
    }
}

private fun Scope.betPlacementSuccessfulDefinition() = DefaultBetPlacementSuccessfulDelegate(
    createBetDataFromWagerPlacementResult = get<CreateBetDataFromWagerPlacementResult>(),
    cardDomainActions = get<CardDomainActions>(),
    walletBalanceDomainActions = get<WalletBalanceDomainActions>(),
)

/**
 * The MarketUpdateSource instance is passed in under the constructor's name marketDomainActions.
 */
private fun Scope.createBetDataDefinition() = DefaultCreateBetDataFromWagerPlacementResult(
    marketDomainActions = get<MarketUpdateSource>(),
)
