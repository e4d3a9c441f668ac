/*
 * Builds placed-bet screen data from the placed bets, their cash-outs and FanCash earnings. Each
 * bet is paired with the first cash-out carrying its id. A finished cash-out turns the bet into a
 * cashed-out bet, which myBetsItemViewDataProvider then turns into a view item. That provider
 * receives id callbacks that route through the action handler, so tapped items come back as
 * handled actions. FanCash is then gathered for bets that are not free and not cashed out.
 * Everything is handed to the creator.
 */
package com.welbezo.shared.betslip.placed

import com.welbezo.shared.betslip.model.AllFanCash
import com.welbezo.shared.fancash.domain.data.source.FanCashEarningsData
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.location.domain.GeoVerificationStatus
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.models.domain.bets.BetStatus
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.mybets.domain.CashoutData
import com.welbezo.shared.mybets.domain.CashoutStatus
import com.welbezo.shared.mybets.domain.Cashouts
import com.welbezo.shared.mybets.model.provider.MyBetsItemViewDataProvider

internal class DefaultBetPlacedDataProvider(
    private val myBetsItemViewDataProvider: MyBetsItemViewDataProvider,
    private val configDomainActions: FeatureConfigDomainActions,
    private val creator: BetPlacedScreenDataCreator
) : BetPlacedDataProvider {

    override fun invoke(
        bets: List<BetData>,
        keepBets: Boolean,
        actionHandler: BetPlacedActionHandler,
        geoStatus: GeoVerificationStatus,
        cashoutData: Cashouts,
        allFanCash: AllFanCash,
        myBetsEventMetadata: Map<String, SportingEventData>,
    ): BetPlacedScreenData {
        // A bet with no matching cash-out, or a null status, is passed through unchanged.
        val betSlip = bets.map { bet ->
            val cashout = cashoutData.items.firstOrNull { it.betId == bet.id }

            val updateBet = when (cashout?.status) {
                // A finished cashout marks parlay and straight bets as CASH_OUT with the cashout
                // value as payout. Teaser bets are left unchanged.
                CashoutStatus.Done -> when (bet) {
                    is BetData.ParlayBetData -> bet.copy(
                        betStatus = BetStatus.CASH_OUT,
                        payout = cashout.cashoutValue
                    )
                    is BetData.StraightBetData -> bet.copy(
                        betStatus = BetStatus.CASH_OUT,
                        payout = cashout.cashoutValue
                    )
                    is BetData.TeaserBetData -> bet
                }
                else -> bet
            }
            // The earnings passed here are place-bet and settled earnings combined. The
            // card-expanded callback uses the original bet's id, which the copy keeps anyway.
            myBetsItemViewDataProvider(
                betData = updateBet,
                cashouts = cashoutData,
                fancash = FanCashEarningsData(
                    allFanCash.placeBetFanCashEarnings.plus(allFanCash.settledFanCashEarnings)
                ),
                geoStatus = geoStatus,
                createBetLegId = { it.createEventPageId(actionHandler) },
                createHouseRuleButtonId = { createHouseRulePageId(actionHandler) },
                createCashoutId = { it.createCashOutId(actionHandler) },
                createBetCardExpandedId = { bet.createBetCardExpandedId(actionHandler) },
                createFanCashButtonId = {
                    it.createFanCashModalButtonId(actionHandler)
                },
                myBetsEventMetadata = myBetsEventMetadata
            )
        }

        // This works on the original bets, not the updated ones, so it checks both the bet status
        // and the cash-out status. Every eligible bet contributes the whole place-bet earnings
        // list. With two eligible bets the list appears twice, and the creator takes only the
        // first entry per bet id.
        val fancashEarnings = bets.filter { !it.freeBet }
            .mapNotNull { bet ->
                val status = cashoutData.items.firstOrNull { it.betId == bet.id }?.status
                if (bet.betStatus != BetStatus.CASH_OUT && status != CashoutStatus.Done && status != CashoutStatus.CashedOut) {
                    allFanCash.placeBetFanCashEarnings
                } else {
                    null
                }
            }
            .flatten()
        // The creator gets the original bets for its totals. The updated view items are wrapped as
        // LegacyOpenBets.
        return creator.invoke(
            bets = bets,
            fancashEarnings = fancashEarnings,
            openBets = OpenBetsContentType.LegacyOpenBets(betSlip)
        )
    }

    /**
     * The pair's second element is the first EventPage argument and its first element is the
     * second.
     */
    private fun Pair<String, String>.createEventPageId(
        actionHandler: BetPlacedActionHandler
    ): String = actionHandler.createId(
        BetPlacedActionType.EventPage(second, first)
    )

    /**
     * The house-rule URL's colons become semicolons so they do not clash with the id's separator.
     * The action handler swaps them back when navigating.
     */
    private fun createHouseRulePageId(
        actionHandler: BetPlacedActionHandler
    ): String = actionHandler.createId(
        type = BetPlacedActionType.HouseRulePage(
            url = configDomainActions.configurations
                .houseRuleUrlConfig.houseRuleUrl.replace(":", ";")
        )
    )

    /**
     * The id carries the cash-out's bet id.
     */
    private fun CashoutData.createCashOutId(
        actionHandler: BetPlacedActionHandler
    ): String = actionHandler.createId(
        BetPlacedActionType.CashOut(this)
    )

    private fun BetData.createBetCardExpandedId(
        actionHandler: BetPlacedActionHandler
    ): String = actionHandler.createId(
        BetPlacedActionType.BetCardExpanded(id)
    )

    /**
     * The receiver string is the URL path put into the id.
     */
    private fun String.createFanCashModalButtonId(
        actionHandler: BetPlacedActionHandler
    ) = actionHandler.createId(
        BetPlacedActionType.FanCashModalButton(this)
    )
}
