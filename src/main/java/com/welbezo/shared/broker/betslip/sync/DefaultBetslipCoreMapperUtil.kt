/*
 * Builds betslip straight bets from a market selection and its optional market and event.
 * mapToAvailableBet takes all three from the caller, while mapToAvailableBetFromId fetches them by
 * id from the market store. Both wrap them in SelectionBetslipData and hand off to one private
 * builder. The bet status comes from getState, which weighs the selection's own state together
 * with its market's state. A missing market or event never stops the mapping, and only an unknown
 * selection id yields null.
 */
package com.welbezo.shared.broker.betslip.sync

import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.BetEventData
import com.welbezo.shared.betslip.core.domain.models.BetMarketData
import com.welbezo.shared.betslip.core.domain.models.BetSelectionData
import com.welbezo.shared.betslip.core.domain.models.BetSlipOdds
import com.welbezo.shared.betslip.core.domain.models.BetStake
import com.welbezo.shared.betslip.core.domain.models.BetStatus
import com.welbezo.shared.betslip.core.domain.models.FancashEarnRate
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipCoreMapperUtil
import com.welbezo.shared.betslipdatasource.domain.repository.SelectionBetslipData
import com.welbezo.shared.core.NativeExtensionsAndroid
import com.welbezo.shared.marketstore.domain.MarketStore
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketStateName
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionStateName
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.markets.SportingEventMatchState

/**
 * The market store is read only by mapToAvailableBetFromId; the other mapping path never touches
 * it.
 */
class DefaultBetslipCoreMapperUtil(
    private val marketStore: MarketStore,
) : BetslipCoreMapperUtil {
    /**
     * Either the selection or its market can close or suspend the bet, and a null market leaves
     * only the selection's own state to decide.
     */
    private fun SelectionData.getState(marketData: MarketData?): BetStatus {
        val isClosed =
            state == SelectionStateName.CLOSED || marketData?.state == MarketStateName.CLOSED
        val isSuspended =
            state == SelectionStateName.SUSPENDED || marketData?.state == MarketStateName.SUSPENDED

        // Closed is tested before suspended, so a suspended selection in a closed market and a
        // closed selection in a suspended market both report CLOSED; anything else is ACTIVE.
        return when {
            isClosed -> BetStatus.CLOSED
            isSuspended -> BetStatus.SUSPENDED
            else -> BetStatus.ACTIVE
        }
    }

    /**
     * A missing market or event leaves its string fields empty. A missing stake gives
     * BetStake.EMPTY, and a missing fan cash rate gives a rate of 0.0. id is the bare
     * selection id, but cardIdForAndroid appends a fresh uuid. Mapping the same selection twice therefore
     * yields equal ids with distinct cardIdForAndroid values.
     */
    private fun SelectionBetslipData.toAvailableBet(): AvailableBet.StraightBet =
        AvailableBet.StraightBet(
            id = selection.id,
            null,
            status = selection.getState(marketData),
            odds = BetSlipOdds(
                american = selection.oddsData.americanDisplay ?: "",
                decimal = selection.oddsData.decimal,
                decimalDisplay = selection.oddsData.decimalDisplay
            ),
            betMarketData = BetMarketData(
                id = marketData?.id ?: "",
                title = marketData?.name ?: "",
                code = marketData?.code ?: "",
                description = marketData?.description,
            ),
            betSelectionData = BetSelectionData(
                id = selection.id,
                title = selection.name,
                code = selection.type
            ),
            betEventData = BetEventData(
                id = eventData?.id ?: "",
                title = eventData?.name ?: "",
                startTime = eventData?.dateTime,
                isInPlay = eventData?.eventMatchState == SportingEventMatchState.LIVE,
                leagueName = eventData?.leagueName ?: "",
            ),
            betStake = stake?.let {
                BetStake(
                    wager = it.wagerAmount,
                    toWin = it.toWinAmount
                )
            } ?: BetStake.EMPTY,
            fancashEarnRate = FancashEarnRate(rate = fanCashRate ?: 0.0),
            cardIdForAndroid = selection.id + NativeExtensionsAndroid.uuid()
        )

    /**
     * Uses the caller's market and event as given, without consulting the store; no stake or fan
     * cash rate is passed to SelectionBetslipData here.
     */
    override fun mapToAvailableBet(
        selectionData: SelectionData,
        marketData: MarketData?,
        eventData: SportingEventData?
    ): AvailableBet.StraightBet {
        return SelectionBetslipData(
            selection = selectionData,
            marketData = marketData,
            eventData = eventData
        ).toAvailableBet()
    }

    override fun mapToAvailableBetFromId(selectionId: String): AvailableBet.StraightBet? {
        // An unknown selection id is the only case that returns null.
        val selection = marketStore.getSelection(selectionId) ?: return null
        // A null marketId or eventId is turned into an empty string so the lookup still runs; if
        // the store finds nothing, the bet is still built with empty market or event fields.
        val marketData = marketStore.getMarket(selection.marketId.orEmpty())
        val eventData = marketStore.getEvent(selection.eventId.orEmpty())
        return SelectionBetslipData(
            selection = selection,
            marketData = marketData,
            eventData = eventData
        ).toAvailableBet()
    }
}
