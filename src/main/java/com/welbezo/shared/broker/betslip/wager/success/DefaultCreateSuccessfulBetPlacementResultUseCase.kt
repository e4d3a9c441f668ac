/*
 * Builds the success result for a placed betslip in three steps. First, it maps each response item
 * back to its originating bet through getBetFromPlacementResponse and attaches wager data taken
 * from the placed bet. Items are dropped when they match no bet or lack a bet or display odds.
 * Second, it picks the first item carrying an overask expiration, starts the overask flow through
 * OveraskDomainActions, and reports a pending status. Finally, it wraps everything in a Success
 * result, even when no bets survived the mapping.
 */
package com.welbezo.shared.broker.betslip.wager.success

import com.welbezo.shared.api.ats.model.bets.PlaceBetResponse
import com.welbezo.shared.betslip.core.domain.datasource.AvailableBetSuccessfulWagerData
import com.welbezo.shared.betslip.core.domain.datasource.OveraskStatus
import com.welbezo.shared.betslip.core.domain.datasource.PendingOverask
import com.welbezo.shared.betslip.core.domain.datasource.SuccessfulAvailableBet
import com.welbezo.shared.betslip.core.domain.datasource.SuccessfulPlacementResult
import com.welbezo.shared.betslip.core.domain.datasource.WagerPlacementResult
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.models.domain.odds.OddsData
import com.welbezo.shared.overask.domain.actions.OveraskDomainActions

class DefaultCreateSuccessfulBetPlacementResultUseCase(
    private val overaskActions: OveraskDomainActions
) : CreateSuccessfulBetPlacementResultUseCase {
    override operator fun invoke(
        duration: Long,
        placeBetResponse: PlaceBetResponse,
        bets: List<AvailableBet>
    ): WagerPlacementResult.Processed {
        // A missing betslip id becomes an empty string instead of failing.
        val betSlipId = placeBetResponse.betSlipId.orEmpty()

        val successfulBets = (placeBetResponse.betPlacementResult ?: emptyList()).let { responseItems ->
            responseItems.mapNotNull { responseItem ->
                val originatingBet = getBetFromPlacementResponse(bets, responseItem)
                    ?: return@mapNotNull null
                val betPlaced = responseItem.bet
                val displayOdds = betPlaced?.displayOdds

                // The wager data needs both the placed bet and its display odds, so an item
                // missing either becomes null and is skipped by mapNotNull.
                val betDetail = if (displayOdds != null && betPlaced != null) {
                    // Display odds fill both price and decimal. Potential winnings are total
                    // payout minus stake; for example, a payout of 25.0 on a 10.0 stake gives
                    // 15.0. Original odds prefer the price at placement and fall back to the
                    // display decimal, taking their other formats from displayOdds in both cases.
                    // A missing placed time becomes 0 and a missing payout becomes 0.0.
                    SuccessfulAvailableBet(
                        bet = originatingBet,
                        wagerData = AvailableBetSuccessfulWagerData(
                            placedTime = placeBetResponse.placedTime ?: 0L,
                            placementId = responseItem.betId.orEmpty(),
                            oddsData = OddsData(
                                price = displayOdds.decimal,
                                fractional = displayOdds.fractional,
                                moneyline = displayOdds.moneyline,
                                index = null,
                                decimal = displayOdds.decimal
                            ),
                            stake = betPlaced.stake.amount,
                            bonusStake = betPlaced.bonusStake?.amount,
                            potentialPayout = betPlaced.potentialPayout,
                            payout = betPlaced.payout ?: 0.0,
                            potentialWinnings = betPlaced.potentialTotalPayout - betPlaced.stake.amount,
                            isFreeBet = betPlaced.freeBet,
                            oddsBoostBonus = betPlaced.oddsBoostBonus,
                            priceAtPlacement = betPlaced.priceAtPlacement,
                            oddsBoostBonusPct = betPlaced.oddsBoostBonusPcnt,
                            totalPrice = betPlaced.totalPrice,
                            originalOdds = betPlaced.priceAtPlacement?.toOddsData(
                                displayOdds
                            )
                                ?: displayOdds.decimal.toOddsData(displayOdds),
                            promoName = betPlaced.promoName
                        )
                    )
                } else {
                    null
                }
                betDetail
            }
        }

        // Only the first item with an overask expiration is used, even if several items carry one.
        val overaskBet = placeBetResponse.betPlacementResult.orEmpty()
            .firstOrNull { it.bet?.overAskExpirationSeconds != null }

        if (overaskBet != null && placeBetResponse.betPlacementResult != null) {
            // Starting the overask is a side effect of each invoke. The selection id comes from
            // the first leg that has one. When values are missing, the expiration defaults to 90
            // seconds and the maximum stake to 0.0.
            overaskActions.startOverAsk(
                betId = overaskBet.betId,
                selectionId = overaskBet.betPartPlacementResult?.firstOrNull { it.selectionId != null }?.selectionId?.toString(),
                overaskExpirationSeconds = overaskBet.bet?.overAskExpirationSeconds ?: 90,
                maxStake = overaskBet.limitedStake ?: 0.0,
                shouldAlwaysShowGenericError = true,
                wagerRequests = null,
                wagerResult = null
            )
        }

        // Pending carries the expiration seconds widened to Long along with the limited stake,
        // defaulting to 0.0 when absent. Without an overask item, the status is NoOverask.
        val overaskStatus = overaskBet?.let {
            OveraskStatus.Pending(
                PendingOverask(
                    expirationTime = it.bet?.overAskExpirationSeconds?.toLong() ?: 0,
                    limitedStake = it.limitedStake ?: 0.0
                )
            )
        } ?: OveraskStatus.NoOverask

        // The result is Success even when successfulBets is empty because no response item
        // matched.
        return WagerPlacementResult.Processed.Success(
            duration = duration,
            betslipId = betSlipId,
            overaskStatus = overaskStatus,
            result = SuccessfulPlacementResult(successfulBets)
        )
    }
}
