/*
 * Turns the results of a bet placement call into a list of typed placement errors, one at most per
 * result, and puts generic system errors last. Each result's status, bet status and rejection
 * reason form a list of codes. A chain of checks, in a fixed priority order, picks the first error
 * kind that matches. The request whose legs match the placed bet's selections supplies the
 * selection id and stake limits. A stored mock error, set through setMockError, replaces the codes
 * of every result until it is set back to NONE.
 */
package com.welbezo.shared.broker.sportsbook.wager

import com.welbezo.shared.models.domain.odds.OddsData
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.AvailableParlay
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.ParlayCombinationUpdate
import com.welbezo.shared.wager.domain.models.BetPlacementErrorData
import com.welbezo.shared.wager.domain.models.WagerRequest
import com.welbezo.shared.api.ats.model.bets.BetPlacementResult
import com.welbezo.shared.broker.sportsbook.wager.PlacementErrors.Companion.containsError

class DefaultGetBetPlacementErrors: GetBetPlacementErrors
{
    // Holds NONE by default; any other value makes every result in later invoke calls be
    // classified by this one code instead of its real codes.
    private var _mockError: PlacementErrors = PlacementErrors.NONE

    // Results that map to null are dropped by mapNotNull, so a call where every result succeeds or
    // is a no-op returns an empty list.
    override fun invoke(
        requests: List<WagerRequest>,
        results: List<BetPlacementResult>,
        walletBalance: Double,
        isQuickbet: Boolean,
    ): List<BetPlacementErrorData>
    {
        return results.mapNotNull { betPlaceResp ->
            val status = betPlaceResp.status
            // Missing values become empty strings, so the status list never holds nulls and an
            // absent rejection reason can reach the empty-reason check near the end.
            val betStatus = betPlaceResp.bet?.betStatus.orEmpty()
            val rejectionReason = betPlaceResp.rejectionReason.orEmpty()
            // Holds the bet id, which is passed as betId to every error that has one.
            val responseMessage = betPlaceResp.betId.orEmpty()

            // A mock error gives a one-item list holding only its value; otherwise the list is the
            // real status, bet status and rejection reason, in that order.
            val statusList = _mockError.takeIf { it != PlacementErrors.NONE }?.let { listOf(it.value) }
                ?: listOf(status, betStatus, rejectionReason)

            // Selection ids of the placed bet's parts, as strings; empty when the bet or its parts
            // are missing, so only a request with no leg ids could then match.
            val idsTotal = betPlaceResp.bet?.parts?.betPart?.map { it.selection.id.toString() } ?: emptyList()

            // The request whose leg ids match the placed bet's selection ids, regardless of order
            val matchedRequest = requests.firstOrNull { request ->
                request.legIds.groupBy { it.hashCode() } == idsTotal.groupBy { it.hashCode() }
            }

            // An empty string when no request matched, so errors built from this result then carry
            // an empty selection id.
            val id = when (matchedRequest) {
                null -> ""
                is WagerRequest.BetRequestData -> matchedRequest.selectionData.id.orEmpty()
                is WagerRequest.ParlayRequestData -> matchedRequest.parlayItem.id.orEmpty()
                is WagerRequest.TeaserRequestData -> matchedRequest.teaserItem.id.orEmpty()
            }

            // Null when no request matched; the parlay update below then uses its default stake
            // bounds.
            val limit = when (matchedRequest) {
                null -> null
                is WagerRequest.BetRequestData -> matchedRequest.selectionData.selectionLimitData
                is WagerRequest.ParlayRequestData -> matchedRequest.parlayItem.selectionLimitData
                is WagerRequest.TeaserRequestData -> matchedRequest.teaserItem.selectionLimitData
            }

            when {
                // The branches are tried top to bottom and the first match wins. For example,
                // codes that hold both the odds-changed and a max-stake value yield OddsChanged,
                // never MaxStake.
                statusList.containsError(PlacementErrors.oddsChanged) -> {
                    // For a SINGLE bet the first part's new odds are used; for MULTIPLE the new
                    // total price, falling back to the old total price. Any other type, or no bet,
                    // gives null.
                    val updatedOdds = betPlaceResp.bet?.let { bet ->
                        when (bet.type) {
                            "SINGLE" -> betPlaceResp.betPartPlacementResult?.firstOrNull()?.newOdds?.let { odds ->
                                OddsData(
                                    price = odds.decimal,
                                    fractional = odds.fractional,
                                    moneyline = odds.moneyline,
                                )
                            }

                            "MULTIPLE" -> OddsData(
                                decimal = bet.newTotalPrice ?: bet.totalPrice
                            )

                            else -> null
                        }
                    }

                    // For MULTIPLE bets only: pairs each part's selection id with its new odds,
                    // skipping parts that have none. Null for other types becomes an empty list
                    // when passed on below.
                    val updatedOddsMultiple = betPlaceResp.bet?.takeIf { it.type == "MULTIPLE" }?.let {
                        betPlaceResp.betPartPlacementResult?.mapNotNull { result ->
                            result.newOdds?.let { odds ->
                                result.selectionId.toString() to OddsData(
                                    price = odds.decimal,
                                    fractional = odds.fractional,
                                    moneyline = odds.moneyline,
                                )
                            }
                        }
                    }
                    // Built whenever a bet is present. With no matched limit the stakes default to
                    // 0.0 and Double.MAX_VALUE. The selection ids stay empty unless the matched
                    // request is a parlay or teaser.
                    val availableParlays = betPlaceResp.bet?.let { r ->
                        val newTotalPrice = r.newTotalPrice ?: r.totalPrice
                        val newMinRequestedStake = limit?.minStake ?: 0.0
                        val newMaxRequestedStake = limit?.maxStake ?: Double.MAX_VALUE
                        val parlayCombinationUpdate = ParlayCombinationUpdate(
                            selectionIds = when (matchedRequest) {
                                is WagerRequest.ParlayRequestData -> matchedRequest.parlayItem.legs.map { it.selectionId.toLong() }
                                is WagerRequest.TeaserRequestData -> matchedRequest.teaserItem.legs.map { it.selectionId.toLong() }
                                else -> emptyList()
                            },
                            odds = newTotalPrice,
                            oddsData = OddsData(decimal = newTotalPrice),
                            minStake = newMinRequestedStake,
                            maxStake = newMaxRequestedStake,
                        )

                        // The parlay type picks the wrapper; an unknown type gives null. For a
                        // same game parlay the event id comes from the first part, and a missing
                        // id turns into the text "null" through toString.
                        when (r.parlayType) {
                            "STRAIGHT_PARLAY" -> AvailableParlay.Standard(parlayCombinationUpdate)
                            "SAME_GAME_PARLAY_STACK" -> AvailableParlay.PowerParlay(parlayCombinationUpdate)
                            "SAME_GAME_PARLAY" -> AvailableParlay.SameGameParlay(
                                eventId = r.parts?.betPart?.firstOrNull()?.event?.id.toString(),
                                combination = parlayCombinationUpdate
                            )
                            else -> null
                        }
                    }

                    BetPlacementErrorData.OddsChanged(
                        selectionId = id,
                        errorReason = rejectionReason,
                        betId = responseMessage,
                        isQuickbet = isQuickbet,
                        newOdds = updatedOdds,
                        parlayUpdate = availableParlays,
                        betPartPlacement = updatedOddsMultiple.orEmpty(),
                    )
                }

                // Every field here is read from the first part placement result only.
                statusList.containsError(PlacementErrors.lineChanged) -> {
                    val firstPlacementResult = betPlaceResp.betPartPlacementResult?.firstOrNull()
                    // Falls back to the matched request's id when there is no first result. The
                    // next lines do not fall back: toString on a null value gives the text "null".
                    val selectionId = firstPlacementResult?.selectionId?.toString() ?: id
                    val selectionIdStr = firstPlacementResult?.selectionId.toString()
                    val marketId = firstPlacementResult?.marketId.toString()
                    // Unlike the odds-changed branch, the same game parlay types also take the
                    // total price here.
                    val updatedOdds = betPlaceResp.bet?.let { bet ->
                        when (bet.type) {
                            "SINGLE" -> firstPlacementResult?.newOdds?.let { odds ->
                                OddsData(
                                    price = odds.decimal,
                                    fractional = odds.fractional,
                                    moneyline = odds.moneyline,
                                )
                            }

                            "SAME_GAME_PARLAY_STACK", "SAME_GAME_PARLAY", "MULTIPLE" -> OddsData(
                                decimal = (bet.newTotalPrice ?: bet.totalPrice)
                            )

                            else -> null
                        }
                    }
                    val updatedLines = firstPlacementResult?.newLine
                    // As with the new selection and market ids, these become the text "null" when
                    // no first result exists.
                    val originalSelectionId = firstPlacementResult?.originalSelectionId.toString()
                    val originalMarketId = firstPlacementResult?.originalMarketId.toString()

                    BetPlacementErrorData.LineChanged(
                        id = selectionId,
                        selectionId = selectionIdStr,
                        newMarketId = marketId,
                        errorReason = rejectionReason,
                        betId = responseMessage,
                        isQuickbet = isQuickbet,
                        newOdds = updatedOdds,
                        newLine = updatedLines,
                        originalSelectionId = originalSelectionId,
                        originalMarketId = originalMarketId,
                    )
                }

                // The unavailable selection, max stake, max bet limit, location and system checks
                // use containsError with a group of codes. Most other checks use contains with one
                // exact code value.
                statusList.containsError(PlacementErrors.unavailableSelectionErrors) ->
                    BetPlacementErrorData.UnavailableSelection(
                        selectionId = id,
                        errorReason = rejectionReason,
                        betId = responseMessage,
                    )

                // A missing limited stake is reported as 0.0.
                statusList.containsError(PlacementErrors.maxStakeErrors) ->
                    BetPlacementErrorData.MaxStake(
                        selectionId = id,
                        maxStake = betPlaceResp.limitedStake ?: 0.0,
                        errorReason = rejectionReason,
                        betId = responseMessage,
                    )

                statusList.containsError(PlacementErrors.maxBetLimits) ->
                    BetPlacementErrorData.MaxBetLimit(
                        selectionId = id,
                        maxStake = betPlaceResp.limitedStake ?: 0.0,
                        errorReason = rejectionReason,
                        betId = responseMessage,
                    )

                // An exact match on one code; all three entries of the status list are compared.
                statusList.contains(PlacementErrors.NONEQUIVALENT_TOTAL_REQUEST_PRICE.value) ->
                    BetPlacementErrorData.NonequivalentTotalPrice(
                        selectionId = id,
                        errorReason = rejectionReason,
                        betId = responseMessage,
                    )

                statusList.contains(PlacementErrors.BET_REPETITIVE_COMBINATIONS.value) ->
                    BetPlacementErrorData.BetRepeat(
                        selectionId = id,
                        errorReason = rejectionReason,
                        betId = responseMessage,
                    )

                // Carries no selection or bet data, so several such results give several identical
                // entries.
                statusList.contains(PlacementErrors.SELF_EXCLUSION_ERROR.value) ->
                    BetPlacementErrorData.SelfExclusion

                // The user message is shown when present and not blank. Otherwise a fixed fallback
                // text is used in place of the rejection reason.
                statusList.contains(PlacementErrors.BONUS_VALIDATION.value) ->
                    BetPlacementErrorData.InvalidBonus(
                        selectionId = id,
                        errorReason = betPlaceResp.messageToUser?.ifBlank { null }
                            ?: "Bonus applied to this bet may have expired or already been used. If you think that is incorrect, please contact customer support.",
                        betId = responseMessage,
                    )

                statusList.contains(PlacementErrors.BONUS_REQUIREMENTS_NOT_MET.value) ->
                    BetPlacementErrorData.InvalidBonusRequirements(
                        selectionId = id,
                        errorReason = rejectionReason,
                        betId = responseMessage,
                    )

                // The balance comes from the caller, not from the result; a missing total stake is
                // reported as 0.0.
                statusList.contains(PlacementErrors.INSUFFICIENT_FUNDS.value) ->
                    BetPlacementErrorData.InsufficientFunds(
                        selectionId = id,
                        errorReason = rejectionReason,
                        betId = responseMessage,
                        walletBalance = walletBalance,
                        totalStakeAmount = betPlaceResp.totalStake ?: 0.0,
                    )

                statusList.contains(PlacementErrors.KYC_ERROR.value) ->
                    BetPlacementErrorData.KycError()

                // Both the limit and the total stake fall back to 0.0 when missing.
                statusList.contains(PlacementErrors.SELF_STAKE_LIMIT.value) ->
                    BetPlacementErrorData.SelfStakeLimit(
                        selectionId = id,
                        limit = betPlaceResp.limitedStake ?: 0.0,
                        errorReason = rejectionReason,
                        betId = responseMessage,
                        totalStake = betPlaceResp.totalStake ?: 0.0,
                    )

                statusList.containsError(PlacementErrors.locationErrors) ->
                    BetPlacementErrorData.LocationErrorData(
                        selectionId = id,
                        errorReason = rejectionReason,
                        betId = responseMessage,
                    )

                statusList.contains(PlacementErrors.REGULATION_ERROR.value) ->
                    BetPlacementErrorData.UnsupportedSelection(
                        selectionId = id,
                        errorReason = rejectionReason,
                        betId = responseMessage,
                    )

                // Like SelfExclusion and NetworkTimeout, this carries no selection id or bet id.
                statusList.contains(PlacementErrors.LIFETIME_DEPOSIT_LIMIT_EXCEEDED.value) ->
                    BetPlacementErrorData.DepositLimitReached

                statusList.contains(PlacementErrors.NETWORK_TIMEOUT.value) ->
                    BetPlacementErrorData.NetworkTimeout()

                // Known system error codes give a SystemError without a reason text. The catch-all
                // branch below adds one.
                statusList.containsError(PlacementErrors.systemErrors) ->
                    BetPlacementErrorData.SystemError(id = id)

                // No-op codes, or any result with an empty rejection reason that matched nothing
                // above, give null and are dropped. This also applies while a mock error is set,
                // if its code matches no earlier branch.
                statusList.containsError(PlacementErrors.noOp) || rejectionReason.isEmpty() ->
                    null

                else ->
                    BetPlacementErrorData.SystemError(
                        errorReason = rejectionReason,
                        id = id,
                    )
            }
        }.let { sortErrors(it) }
    }

    // Takes effect on the next invoke call and stays in force until it is replaced; passing NONE
    // restores the real codes.
    override fun setMockError(errors: PlacementErrors)
    {
        _mockError = errors
    }

    // sortedBy on a Boolean puts false before true and keeps the original order within each group.
    // For example, [SystemError, MaxStake, SystemError, OddsChanged] becomes [MaxStake,
    // OddsChanged, SystemError, SystemError].
    internal fun sortErrors(errors: List<BetPlacementErrorData>): List<BetPlacementErrorData> =
        errors.sortedBy { it is BetPlacementErrorData.SystemError }
}
