/*
 * Computes and stores per-bet stakes. Wager and win amounts are derived from each other through
 * CalculateStakeAmountUseCase, adjusted by any profit boost offer applied to the bet, and the
 * stake state comes from the resolver. Bets are looked up in BetslipStore, and each result is
 * written to the repository's stake map flow, keyed by betslip id.
 */
package com.welbezo.domain.betslipv2.domainactions

import com.welbezo.domain.betslipv2.BetslipV2Feature
import com.welbezo.domain.betslipv2.BetslipStakeResolver
import com.welbezo.domain.betslipv2.repo.BetslipStakeRepository
import com.welbezo.shared.betslipOffers.domain.actions.AppliedOffersDomainActions
import com.welbezo.shared.models.domain.betslip.BetslipItemStake
import com.welbezo.shared.odds.domain.usecase.CalculateStakeAmountUseCase
import com.welbezo.shared.offers.domain.data.OfferDomainData
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class BetslipStakeCalculator(
    private val repo: BetslipStakeRepository,
    private val betsDomainActions: BetslipStore,
    private val appliedOffersDomainActions: AppliedOffersDomainActions,
    private val calulateStakeState: BetslipV2Feature,
    private val calculateStakeAmountUseCase: CalculateStakeAmountUseCase,
): BetslipActionResult {
    /**
     * Empties the stake map before rebuilding, so stakes for ids no longer among the bets do not
     * survive. Each current bet is then recomputed through setWagerAmount.
     */
    override fun recalculateAllStakes() {
        repo.stakes.update { emptyMap() }
        betsDomainActions.getAllBets().forEach {
            setWagerAmount(it.betslipId, getStake(it.betslipId).wagerAmount)
        }
    }
    override fun recalculateStake(betslipId: String) {
        repo.stakes.update { it - betslipId }
        setWagerAmount(betslipId, getStake(betslipId).wagerAmount)
    }
    /**
     * Returns an empty stake, not null, for an id with nothing stored.
     */
    override fun getStake(betslipId: String): BetslipItemStake {
        return repo.stakes.value[betslipId] ?: BetslipItemStake.emptyState(betslipId)
    }
    override fun getStake(): StateFlow<Map<String, BetslipItemStake>> {
        return repo.stakes
    }
    override fun setWinAmount(betslipId: String, winAmount: Double) {
        // An id with no matching bet stores nothing.
        val betslipItem = betsDomainActions.getBetById(betslipId) ?: return
        val appliedOffer = appliedOffersDomainActions.getAppliedOffer(betslipId)
        val appliedBoost =
            (appliedOffer as? OfferDomainData.ProfitBoostDomainData)?.boostPercentage
        // Works backwards from the requested win amount to the wager. The boost percentage is
        // passed in, or null when no profit boost applies.
        val wagerAmount = calculateStakeAmountUseCase.calculateWagerAmount(
            betslipItem.oddsData.decimal,
            winAmount,
            appliedBoost
        )
        // Holds the wager the same win would need without the boost, and stays null when no boost
        // is applied.
        val approximate = appliedBoost?.let {
            calculateStakeAmountUseCase.calculateWagerAmount(
                betslipItem.oddsData.decimal,
                winAmount,
                null
            )
        }
        val item = BetslipItemStake(
            betslipId,
            wagerAmount,
            winAmount,
            (calulateStakeState as BetslipStakeResolver).resolveStakeState(
                betslipItem,
                wagerAmount,
                appliedOffer
            ),
            approximate
        )
        repo.addStake(betslipId, item)
    }
    override fun setWagerAmount(betslipId: String, wagerAmount: Double) {
        val betslipItem = betsDomainActions.getBetById(betslipId) ?: return
        val appliedOffer = appliedOffersDomainActions.getAppliedOffer(betslipId)
        val appliedBoost =
            (appliedOffer as? OfferDomainData.ProfitBoostDomainData)?.boostPercentage
        // Mirrors setWinAmount: the win follows from the wager, and approximate holds the
        // unboosted win when a boost applies.
        val winAmount = calculateStakeAmountUseCase.calculateWinAmount(
            betslipItem.oddsData.decimal,
            wagerAmount,
            appliedBoost
        )
        val approximate = appliedBoost?.let {
            calculateStakeAmountUseCase.calculateWinAmount(betslipItem.oddsData.decimal, wagerAmount, null)
        }
        val item = BetslipItemStake(
            betslipId,
            wagerAmount,
            winAmount,
            (calulateStakeState as BetslipStakeResolver).resolveStakeState(
                betslipItem,
                wagerAmount,
                appliedOffer
            ),
            approximate
        )
        repo.addStake(betslipId, item)
    }
}
