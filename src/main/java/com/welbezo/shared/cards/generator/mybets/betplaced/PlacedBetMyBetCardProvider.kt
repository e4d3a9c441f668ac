package com.welbezo.shared.cards.generator.mybets.betplaced

import com.welbezo.shared.cards.assistants.MyBetsParlayExpansionOperator
import com.welbezo.shared.cards.domain.mybets.StagedBetPlacement
import com.welbezo.shared.cards.domain.operators.MyBetsTrackerToggleOperator
import com.welbezo.shared.cashout.domain.CashoutDomainOperator
import kotlinx.coroutines.flow.Flow

/**
 * Supplies My Bets cards, or only their source data, for a list of bet IDs. Both results are
 * Flows, not single values. The cashout, parlay expansion and tracker toggle operators passed to
 * getBetPlacedMyBetCard handle those parts of the produced cards. Both calls also take the staged
 * bet placement.
 */
interface PlacedBetMyBetCardProvider {
    /**
     * Returns a [Flow] of My Bets cards for the bets in [betIds].
     *
     * @param betIds : List of [String] which represents the betIds that we want to get the cards for.
     * @param cashoutDomainOperator: [CashoutDomainOperator] as a cashout operator that handles cashout cards.
     */
    fun getBetPlacedMyBetCard(
        betIds: List<String>,
        cashoutDomainOperator: CashoutDomainOperator,
        parlayExpansionOperator: MyBetsParlayExpansionOperator,
        trackerToggleOperator: MyBetsTrackerToggleOperator,
        stagedBetPlacement: StagedBetPlacement
    ): Flow<BetPlacedMyBetsAvailability>

    /**
     * Returns a [Flow] of [BetPlacedMyBetsSourceAvailability] for the bets in [betIds].
     *
     * @param betIds : List of [String] which represents the betIds that we want to get the source data for.
     */
    fun getBetPlacedMyBetCardSourceData(
        betIds: List<String>,
        stagedBetPlacement: StagedBetPlacement
    ): Flow<BetPlacedMyBetsSourceAvailability>
}
