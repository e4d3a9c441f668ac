/*
 * Turns bets and domain bet items into flows of animated values taken from the default
 * implementation, rebuilding each item wrapper around every emitted bet. A parlay combines one
 * animation flow per straight leg with one for the parlay bet itself, so each emission carries the
 * latest value of every part. Two helper extensions either clear a bet's odds change state or
 * advance it to its end state, for both straight and parlay bets.
 */
package com.welbezo.shared.betslip.core.domain.usecases

import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.BetslipOddsChangeState
import com.welbezo.shared.betslip.core.domain.customers.AnimationValue
import com.welbezo.shared.betslip.core.domain.customers.toDomainBet
import com.welbezo.shared.betslip.core.domain.models.DomainBetItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.transformLatest

/**
 * Resets the AvailableBet's odds change state so it does not animate again.
 */
internal fun AvailableBet.ensureOddsChangeReset(): AvailableBet {
    // Both branches replace only the odds change state with a fresh None; the rest of the bet and
    // its odds are copied as they were.
    return when (this) {
        is AvailableBet.StraightBet -> copy(
            odds = odds.copy(
                oddsChangeState = BetslipOddsChangeState.None(),
            )
        )

        is AvailableBet.ParlayBet -> copy(
            odds = odds.copy(
                oddsChangeState = BetslipOddsChangeState.None(),
            )
        )
    }
}

/**
 * Delegates to animateToEndState on the current odds change state and copies everything else
 * unchanged, covering the same two bet kinds as the reset above.
 */
internal fun AvailableBet.moveToEndState(): AvailableBet {
    return when (this) {
        is AvailableBet.StraightBet -> copy(
            odds = odds.copy(
                oddsChangeState = odds.oddsChangeState.animateToEndState(),
            )
        )

        is AvailableBet.ParlayBet -> copy(
            odds = odds.copy(
                oddsChangeState = odds.oddsChangeState.animateToEndState(),
            )
        )
    }
}

/**
 * As a fun interface, a lambda can supply the single abstract invoke for AvailableBet; the
 * DomainBetItem overload below has a body and builds on it.
 */
fun interface OddsAnimationUseCase {
    operator fun invoke(bet: AvailableBet): Flow<AnimationValue<AvailableBet>>

    companion object {
        val default: OddsAnimationUseCase = DefaultOddsAnimationUseCase()
        
        fun AvailableBet.listenForOddsChangeAnimations(): Flow<AnimationValue<AvailableBet>> {
            return default(this)
        }
        
        // transformLatest drops the previous item's animation when a new item arrives. mapNotNull
        // discards values that are not DomainBetItem. The unchecked cast trusts that each value is
        // the same BET subtype the caller passed in.
        @Suppress("UNCHECKED_CAST")
        fun <BET : DomainBetItem> listenForOddsChangeAnimationsWithDomainBets(domainBetFlow: Flow<BET>): Flow<BET> {
            return domainBetFlow.transformLatest { emitAll(default(it).mapNotNull { (it.value as? DomainBetItem) as BET? }) }
        }
    }
    
    /**
     * Chooses a strategy per item kind, so each emitted AnimationValue wraps a copy of the
     * original item holding the newest bet.
     */
    operator fun invoke(domainBet: DomainBetItem): Flow<AnimationValue<*>> {
        return when (domainBet) {
            is DomainBetItem.ParlayBetItem -> {
                // Rebuild the parlay from the latest parlay value and the latest straight leg values
                combine(domainBet.legs.map { invoke(it.bet) } + invoke(domainBet.bet)) { values ->
                    val bet = values.find { it.value is AvailableBet.ParlayBet }?.value as? AvailableBet.ParlayBet
                    // The parlay flow is placed last and legs first, and combine keeps that order,
                    // so legs are rebuilt in their original order. If no value is a ParlayBet, the
                    // lambda yields null and filterIsInstance drops it.
                    bet?.let {
                        AnimationValue(domainBet.copy(
                            bet = it,
                            legs = values.map { it.value }.filterIsInstance<AvailableBet.StraightBet>().map { it.toDomainBet() }
                        ))
                    }
                }.filterIsInstance<AnimationValue<*>>()
            }
            is DomainBetItem.StraightBetItem -> {
                // Values that are not StraightBet become null and are filtered out, so only
                // rebuilt straight items are emitted.
                invoke(domainBet.bet)
                    .mapLatest {
                        (it.value as? AvailableBet.StraightBet)?.let { item ->
                            AnimationValue(domainBet.copy(bet = item))
                        }
                    }.filterIsInstance<AnimationValue<*>>()
            }
            is DomainBetItem.PreviewBetItem -> {
                // A preview item takes any AvailableBet, so every value is wrapped and none are
                // filtered.
                invoke(domainBet.bet)
                    .mapLatest { AnimationValue(domainBet.copy(bet = it.value)) }
            }
        }
    }
}
