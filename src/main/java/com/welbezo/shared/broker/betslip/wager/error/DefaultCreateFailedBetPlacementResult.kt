/*
 * Converts each placement result in a place-bet response into an AvailableBetPlacementError for
 * the slip bet it belongs to. invoke matches every result to a bet, resolves a reason with
 * getErrorReason, and then getPlacementErrorFromReason chooses the error subtype from that reason.
 * A mocked reason, kept in a MutableStateFlow and set through setMockError, takes precedence over
 * every reason from the response until NONE clears it.
 */
package com.welbezo.shared.broker.betslip.wager.error

import com.welbezo.shared.api.ats.model.bets.BetPlacementResult
import com.welbezo.shared.api.ats.model.bets.BetResponse
import com.welbezo.shared.api.ats.model.bets.OddResponse
import com.welbezo.shared.api.ats.model.bets.PlaceBetResponse
import com.welbezo.shared.betslip.core.domain.datasource.AvailableBetPlacementError
import com.welbezo.shared.betslip.core.domain.datasource.BetPlacementError
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.AvailableBet.Companion.getBetLegs
import com.welbezo.shared.betslip.core.domain.models.DomainBetItem
import com.welbezo.shared.broker.betslip.wager.success.getBetFromPlacementResponse
import com.welbezo.shared.models.domain.odds.OddsData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

@Suppress("SpellCheckingInspection")
class DefaultCreateFailedBetPlacementResult : CreateFailedBetPlacementResult {

    /**
     * Null means no override. The value is read again for every result, so a change affects the
     * next invoke.
     */
    private val _mockedError = MutableStateFlow<BetPlacementErrorReason?>(null)
    override val mockedError: BetPlacementErrorReason?
        get() = _mockedError.value

    /**
     * Sources are tried in order: mock, status, bet.betStatus, rejectionReason. A string that
     * names no constant gives null and falls through. For example, status "FOO" with betStatus
     * "MAX_STAKE" resolves to MAX_STAKE.
     */
    private fun getErrorReason(placementResult: BetPlacementResult): BetPlacementErrorReason = _mockedError.value
        ?: toReason(placementResult.status)
        ?: placementResult.bet?.betStatus?.let { toReason(it) }
        ?: placementResult.rejectionReason?.let { toReason(it) }
        ?: BetPlacementErrorReason.UNKNOWN

    /**
     * For straight bets, the new odds come from the first part result and stay null when that
     * result carries none.
     */
    private fun getOddsChangedError(
        bet: AvailableBet,
        allBets: List<DomainBetItem>,
        result: BetPlacementResult,
        betResponse: BetResponse,
        reason: String,
    ): BetPlacementError.OddsChanged = when (bet) {
        is AvailableBet.ParlayBet -> {
            // Each leg result is matched by turning its selectionId into a string and comparing it
            // with the parlay's leg ids. Leg results with no matching leg or no new odds are
            // dropped.
            val updatedLegs = result.betPartPlacementResult.orEmpty().mapNotNull {
                val selectionKey = it.selectionId?.toString().orEmpty()
                val match = allBets.getBetLegs(bet.legIds)
                    .find { leg -> leg.id == selectionKey }
                BetPlacementError.OddsChanged.StraightBetUpdated(
                    availableBet = match?.bet ?: return@mapNotNull null,
                    newOdds = it.newOdds?.toOddsData() ?: return@mapNotNull null,
                    errorReason = reason,
                )
            }

            // The parlay's total odds use newTotalPrice and fall back to the original totalPrice
            // from the bet response when none is given.
            BetPlacementError.OddsChanged.ParlayBetUpdated(
                availableBet = bet,
                newOdds = OddsData(decimal = result.bet?.newTotalPrice ?: betResponse.totalPrice),
                errorReason = reason,
                straightUpdates = updatedLegs,
            )
        }

        is AvailableBet.StraightBet -> BetPlacementError.OddsChanged.StraightBetUpdated(
            availableBet = bet,
            newOdds = result.betPartPlacementResult?.firstOrNull()?.newOdds?.toOddsData(),
            errorReason = reason,
        )
    }

    /**
     * Group predicates are checked before the single-reason cases, and reasons not covered, such
     * as SYSTEM_ERROR or NETWORK_TIMEOUT, end as Unknown carrying their name.
     */
    private fun getPlacementErrorFromReason(
        bet: AvailableBet,
        allBets: List<DomainBetItem>,
        reason: BetPlacementErrorReason,
        result: BetPlacementResult,
    ): BetPlacementError {
        // Without a bet response every reason, odds changes included, becomes Unknown with the
        // text "No bet response".
        return result.bet?.let {
            when {
                reason.isOddsChangeError() -> getOddsChangedError(bet, allBets, result, it, reason.name)

                // Line changes get no dedicated type; they surface as Unknown with the reason
                // name.
                reason.isLineChange() -> BetPlacementError.Unknown(bet, reason.name)

                reason.isUnavailableSelection() -> BetPlacementError.UnavailableSelection(bet, reason.name)

                // A missing limitedStake is reported as 0.0.
                reason.isMaxStakeError() -> BetPlacementError.MaxStake(
                    bet,
                    reason.name,
                    result.limitedStake ?: 0.0,
                )

                reason.isMaxBetLimits() -> BetPlacementError.MaxBetLimit(
                    bet,
                    reason.name,
                    result.limitedStake ?: 0.0,
                )

                reason.isLocationErrors() -> BetPlacementError.LocationErrorData(bet, reason.name)

                reason == BetPlacementErrorReason.BET_REPETITIVE_COMBINATIONS -> BetPlacementError.BetRepeat(bet,
                    reason.name)

                reason == BetPlacementErrorReason.SELF_EXCLUSION_ERROR -> BetPlacementError.SelfExclusion(bet, reason.name)

                // This case carries the user-facing message instead of the reason name, and a
                // blank message becomes null.
                reason == BetPlacementErrorReason.BONUS_VALIDATION -> BetPlacementError.InvalidBonus(
                    bet,
                    result.messageToUser?.takeIf { msg -> msg.isNotBlank() },
                )

                reason == BetPlacementErrorReason.BONUS_REQUIREMENTS_NOT_MET ->
                    BetPlacementError.InvalidBonusRequirements(bet, reason.name)

                reason == BetPlacementErrorReason.INSUFFICIENT_FUNDS -> BetPlacementError.InsufficientFunds(bet, reason.name)

                reason == BetPlacementErrorReason.REGULATION_ERROR -> BetPlacementError.UnsupportedSelection(bet,
                    reason.name)

                // Both the limited stake and the total stake default to 0.0 when absent.
                reason == BetPlacementErrorReason.SELF_STAKE_LIMIT -> BetPlacementError.SelfStakeLimit(
                    bet,
                    reason.name,
                    result.limitedStake ?: 0.0,
                    result.totalStake ?: 0.0,
                )

                reason == BetPlacementErrorReason.LIFETIME_DEPOSIT_LIMIT_EXCEEDED -> BetPlacementError.DepositLimitReached(
                    bet,
                    reason.name,
                )

                reason == BetPlacementErrorReason.KYC_ERROR -> BetPlacementError.KycError(bet, reason.name)

                reason == BetPlacementErrorReason.BETSLIP_REJECTED -> BetPlacementError.BetslipRejected(bet, reason.name)

                reason == BetPlacementErrorReason.NONEQUIVALENT_TOTAL_REQUEST_PRICE -> {
                    BetPlacementError.NonEquivalentTotalPrice(bet, reason.name)
                }

                else -> BetPlacementError.Unknown(bet, reason.name)
            }
        } ?: BetPlacementError.Unknown(bet, "No bet response")
    }

    /**
     * Moneyline is only turned into display text; decimal and fractional values are copied across
     * as given.
     */
    @Suppress("SpellCheckingInspection")
    private fun OddResponse.toOddsData() = OddsData(
        decimal = decimal,
        fractionalDisplay = fractional,
        americanDisplay = moneyline?.toString(),
    )

    /**
     * valueOf throws IllegalArgumentException for an unknown or differently cased name.
     * runCatching turns that into null so getErrorReason can try its next source.
     */
    private fun toReason(reason: String) = runCatching { BetPlacementErrorReason.valueOf(reason) }.getOrNull()

    /**
     * Results whose bet cannot be matched are dropped, so the output can be shorter than
     * betPlacementResult. A null result list gives an empty list.
     */
    override fun invoke(
        placeBetResponse: PlaceBetResponse,
        bets: List<DomainBetItem>,
    ) = placeBetResponse.betPlacementResult.orEmpty().mapNotNull { result ->
        getBetFromPlacementResponse(bets.map { it.bet }, result)?.let { bet ->
            AvailableBetPlacementError(
                bet = bet,
                error = getPlacementErrorFromReason(
                    bet = bet,
                    allBets = bets,
                    reason = getErrorReason(result),
                    result = result,
                ),
            )
        }
    }

    /**
     * Any other reason, UNKNOWN included, is stored and then overrides the reason for every later
     * result.
     */
    override fun setMockError(error: BetPlacementErrorReason) = _mockedError.update {
        // NONE clears the mocked error
        error.takeIf { it != BetPlacementErrorReason.NONE }
    }
}
