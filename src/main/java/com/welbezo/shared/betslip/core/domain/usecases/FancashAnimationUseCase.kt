/*
 * Turns fan cash animation flows for a bare AvailableBet into flows for the DomainBetItem that
 * wraps it. The DomainBetItem overload calls the abstract AvailableBet invoke on the wrapped bet
 * and copies each animated bet back into the item. The companion holds one shared default instance
 * and two helpers: one for a single bet, and one that follows a flow of domain bets and restarts
 * animations for each new item.
 */
package com.welbezo.shared.betslip.core.domain.usecases

import com.welbezo.shared.betslip.core.domain.customers.AnimationValue
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.DomainBetItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull

/**
 * [FancashAnimationUseCase] provides flows of fan cash change animation values for an [AvailableBet]
 * or a [DomainBetItem] wrapping one.
 */
interface FancashAnimationUseCase {
    /**
     * Source of every animation here; the DomainBetItem overload and both companion helpers depend
     * on it.
     */
    operator fun invoke(bet: AvailableBet): Flow<AnimationValue<AvailableBet>>

    // Maps the animations of the wrapped bet back onto a copy of the domain bet item
    operator fun invoke(domainBet: DomainBetItem): Flow<AnimationValue<DomainBetItem>> {
        val animationFlow: Flow<AnimationValue<DomainBetItem>> = when (domainBet) {
            is DomainBetItem.PreviewBetItem -> {
                invoke(domainBet.bet)
                    .mapLatest { underlyingAnimation ->
                        AnimationValue(domainBet.copy(bet = underlyingAnimation.value))
                    }
            }

            is DomainBetItem.ParlayBetItem -> {
                // A parlay item can only hold a ParlayBet, so any other emitted bet maps to null,
                // and filterIsInstance then drops it. If the wrapped flow emits a StraightBet,
                // nothing reaches the caller.
                invoke(domainBet.bet)
                    .mapLatest { underlyingAnimation ->
                        (underlyingAnimation.value as? AvailableBet.ParlayBet)?.let { pBet ->
                            AnimationValue(domainBet.copy(bet = pBet))
                        }
                    }
                    .filterIsInstance<AnimationValue<DomainBetItem.ParlayBetItem>>()
            }

            is DomainBetItem.StraightBetItem -> {
                // Same narrowing as the parlay branch, keeping only StraightBet values.
                invoke(domainBet.bet)
                    .mapLatest { underlyingAnimation ->
                        (underlyingAnimation.value as? AvailableBet.StraightBet)?.let { sBet ->
                            AnimationValue(domainBet.copy(bet = sBet))
                        }
                    }
                    .filterIsInstance<AnimationValue<DomainBetItem.StraightBetItem>>()
            }
        }

        return animationFlow
    }

    companion object {
        val default: FancashAnimationUseCase = DefaultFancashAnimationUseCase()

        fun AvailableBet.listenForFanCashChangeAnimations(): Flow<AnimationValue<AvailableBet>> =
            default(this)

        /**
         * flatMapLatest cancels the previous item's animation flow when a new item arrives, so
         * only the newest bet animates. mapNotNull drops values whose payload is not a
         * DomainBetItem.
         */
        @Suppress("UNCHECKED_CAST")
        fun <BET : DomainBetItem> listenForFanCashChangeAnimationsWithDomainBets(domainBetFlow: Flow<BET>): Flow<BET> =
            domainBetFlow.flatMapLatest { bet ->
                default(bet)
                    .mapNotNull { animationValue ->
                        (animationValue.value as? DomainBetItem) as BET?
                    }
            }

    }

}
