/*
 * Turns one streaming-socket response container into exactly one StreamingSocketUpdate. invoke
 * checks the container's optional payloads in a fixed order and maps only the first one that is
 * non-null; if none is set, the result is UnknownUpdate. Betslip data is split into straights,
 * standard, same-game and power parlays, and teasers by private builders, and bonus-eligibility
 * and fan cash messages go through their own builders. Feature configuration flags decide whether
 * max stakes are passed through and whether teasers are built at all.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.usecase

import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.odds.OddsData
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.OfferBetType
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.Offers
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.StreamingSocketBetslipBonusEligibilityResponse
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.StreamingSocketBetslipDataResponse
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.StreamingSocketBetslipFanCashMessage
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.StreamingSocketResponseContainer

/**
 * Holds no state of its own beyond featureConfigDomainActions; its configurations property is read
 * at each use rather than cached here.
 */
class DefaultCreateSocketUpdateFromResponseUseCase(
    private val featureConfigDomainActions: FeatureConfigDomainActions
) : CreateSocketUpdateFromResponseUseCase {

    /**
     * Precedence follows the order of the when branches, so a container carrying several payloads
     * loses all but one. For example, keepAliveResponse plus accountBalanceUpdate yields
     * KeepAliveUpdate and drops the balance. Reordering branches changes which update wins.
     */
    override fun invoke(response: StreamingSocketResponseContainer): StreamingSocketUpdate {

        // Copying each property into a local val lets the when branches below smart-cast it to
        // non-null, which a property read on another object does not always allow.
        val keepAliveResponse = response.keepAliveResponse
        val betslipDataResponse = response.betslipData
        val depositCompletionUpdate = response.depositCompletionUpdate
        val accountBalanceUpdate = response.accountBalanceUpdate
        val logoffAccountEvent = response.logoffAccountEvent
        val depositThresholdTrigger = response.depositThresholdTrigger
        val w2gEvent = response.w2gEvent
        val betslipBonusEligibilityMessage = response.betslipBonusEligibilityMessage
        val betslipFanCashMessage = response.betslipFanCashMessage
        val accountRegistrationStatusUpdateEvent = response.accountRegistrationStatusUpdateEvent
        val overaskUpdate = response.overaskUpdate

        return when {
            keepAliveResponse != null -> {
                StreamingSocketUpdate.KeepAliveUpdate
            }

            betslipDataResponse != null -> {
                val selectionsData = betslipDataResponse.selectionIdToDetails
                // Scans the map's entries for the SINGLE key; no such entry gives an empty list.
                // Each straight uses only its first selection id, and straights with no ids are
                // dropped by mapNotNull. Selection details are looked up by the id's string form,
                // and a miss leaves the details null.
                val straights = betslipDataResponse.betTypeToStandardBetData
                    .asSequence()
                    .find { it.key == STANDARD_STRAIGHT_KEY }
                    ?.value
                    ?.mapNotNull { straight ->
                        straight.selectionIds.firstOrNull()?.let { selectionId ->

                            val selectionDetails = selectionsData[selectionId.toString()]

                            // Sources are mixed per field. oddsData.price prefers the selection's
                            // decimal over straight.price. Fractional, moneyline and index prefer
                            // displayOdds over the selection's odds, and decimal comes only from
                            // displayOdds. Example: price 2.5 with selection decimal 2.4 gives
                            // odds 2.5 but oddsData.price 2.4. With preBetMaxStakeEnabled off,
                            // maxStake is 0.0 whatever the response says; with it on, a missing
                            // maxStake becomes Double.MAX_VALUE.
                            StraightUpdate(
                                id = selectionId,
                                odds = straight.price,
                                oddsData = OddsData(
                                    price = selectionDetails?.odds?.decimal ?: straight.price,
                                    fractional = straight.displayOdds?.fractional ?: selectionDetails?.odds?.fractional,
                                    moneyline = straight.displayOdds?.moneyLine ?: selectionDetails?.odds?.moneyLine,
                                    index = straight.displayOdds?.rootIdx ?: selectionDetails?.odds?.rootIdx,
                                    decimal = straight.displayOdds?.decimal
                                ),
                                line = selectionDetails?.line,
                                minStake = straight.minStake,
                                maxStake = if (featureConfigDomainActions.configurations.preBetMaxStakeEnabled) straight.maxStake ?: Double.MAX_VALUE else 0.0,
                                availability = (selectionDetails?.bettingAvailability ?: straight.bettingAvailability).asBettingAvailability(),
                                betslipOfferId = straight.betslipOfferId
                            )
                        }
                    }
                    ?: emptyList()

                // Keeps the order standard, then same-game, then power parlays. A null result from
                // createStandardParlays becomes an empty array so the spread still works.
                val availableParlays: List<AvailableParlay> =
                    listOf<AvailableParlay>(
                        *(createStandardParlays(betslipDataResponse) ?: emptyArray<AvailableParlay>()),
                        *createSameGameParlays(betslipDataResponse).toTypedArray(),
                        *createPowerParlays(betslipDataResponse).toTypedArray()
                    )

                // When the teaser flag is off, no teasers are emitted even if the response has
                // them. When it is on, stakes are fixed at 0.0 and Double.MAX_VALUE, ignoring
                // preBetMaxStakeEnabled. Point options are sorted ascending, e.g. points 7 then 6
                // become 6 then 7. Each payout table is sorted by numOfLegs.
                val teasers = if (featureConfigDomainActions.configurations.betslipTeaserEnabled) {
                    betslipDataResponse.teasers.map { teaser ->
                        TeaserTableUpdate(
                            id = teaser.teaserId,
                            selectionIds = teaser.selectionIds,
                            minStake = 0.0,
                            maxStake = Double.MAX_VALUE,
                            pointsAvailable = teaser.pointsAvailable.sortedBy { it.points }
                                .map { pointsAvailable ->
                                    TeaserPointsData(
                                        points = pointsAvailable.points,
                                        table = pointsAvailable.table.sortedBy { tableData -> tableData.numOfLegs }.map { data ->
                                            TeaserTableData(
                                                price = data.price,
                                                numOfLegs = data.numOfLegs
                                            )
                                        }
                                    )
                                }
                        )
                    }
                } else {
                    emptyList()
                }

                StreamingSocketUpdate.BetslipDataUpdate(
                    straightUpdates = straights,
                    parlays = availableParlays,
                    teasers = teasers
                )
            }

            // Straight, parlay and teaser lists are each empty rather than null when the response
            // has nothing for them.
            depositCompletionUpdate != null -> {
                // equals with false is case-sensitive, so only exact upper-case matches map to a
                // named status. Any other description, such as "success" or an unknown word,
                // becomes FAILURE.
                val status: DepositCompletionSocketStatus = when {
                    depositCompletionUpdate.description.equals(SUCCESS_DESCRIPTION, false) -> DepositCompletionSocketStatus.SUCCESS
                    depositCompletionUpdate.description.equals(PENDING_DESCRIPTION, false) -> DepositCompletionSocketStatus.PENDING
                    depositCompletionUpdate.description.equals(INVALID_DESCRIPTION, false) -> DepositCompletionSocketStatus.INVALID
                    depositCompletionUpdate.description.equals(REAUTH_DESCRIPTION, false) -> DepositCompletionSocketStatus.REAUTH
                    else -> DepositCompletionSocketStatus.FAILURE
                }

                // A missing error code becomes an empty string, so DepositCompletionUpdate always
                // receives a non-null code.
                val errorCode = depositCompletionUpdate.errorCode ?: ""
                StreamingSocketUpdate.DepositCompletionUpdate(status, errorCode)
            }

            accountBalanceUpdate != null -> {
                // Field names differ between layers: playable comes from playableAmount, cash from
                // withdrawal and bonus from reserve.
                StreamingSocketUpdate.BalanceUpdate(
                    playableBalance = accountBalanceUpdate.balance.playableAmount,
                    cashBalance = accountBalanceUpdate.balance.withdrawal,
                    bonusBalance = accountBalanceUpdate.balance.reserve,
                )
            }

            // Carries no data; only the presence of the event matters.
            logoffAccountEvent != null -> {
                StreamingSocketUpdate.LogoffEvent
            }

            // Like LogoffEvent, a data-free signal triggered by presence alone.
            depositThresholdTrigger != null -> {
                StreamingSocketUpdate.DepositThresholdTrigger
            }

            w2gEvent != null -> {
                // Defaults fill the optional fields: transactionId becomes empty, w9Required
                // becomes false and a missing transactionSource becomes "CASINO".
                StreamingSocketUpdate.W2GEvent(
                    accountId = w2gEvent.accountId,
                    gameType = w2gEvent.gameType,
                    transactionId = w2gEvent.transactionId ?: "",
                    payout = w2gEvent.payout,
                    w9Required = w2gEvent.w9Required ?: false,
                    transactionSource = w2gEvent.transactionSource
                        ?: "CASINO"
                )
            }

            betslipBonusEligibilityMessage != null -> {
                createBetslipBonusUpdate(betslipBonusEligibilityMessage)
            }

            betslipFanCashMessage != null -> {
                createFancashUpdate(betslipFanCashMessage)
            }

            accountRegistrationStatusUpdateEvent != null -> {
                StreamingSocketUpdate.AccountRegistrationStatusUpdate(
                    accountId = accountRegistrationStatusUpdateEvent.accountId,
                    accountUpdateReason = accountRegistrationStatusUpdateEvent.accountUpdateReason
                )
            }

            overaskUpdate != null -> {
                StreamingSocketUpdate.OveraskUpdate(
                    betId = overaskUpdate.betId.toString(),
                    status = overaskUpdate.status,
                    rejectionReason = overaskUpdate.rejectionReason
                )
            }

            else -> {
                // Reached when no recognised payload is set, so callers always get a value rather
                // than null.
                StreamingSocketUpdate.UnknownUpdate
            }
        }
    }

    // Returns null when the response carries no standard parlay entry.
    private fun createStandardParlays(betDataResponse: StreamingSocketBetslipDataResponse): Array<AvailableParlay.Standard>? {
        // Returns null when no MULTIPLE entry exists, but an empty array when the entry exists
        // with an empty list. Unlike the same-game and power builders, minStake comes from the
        // response. Availability comes from the parlay itself, with no per-selection override.
        val standardParlays = betDataResponse.betTypeToStandardBetData
            .asSequence()
            .find { it.key == STANDARD_PARLAY_KEY }
            ?.value
            ?.map { standardParlay ->
                AvailableParlay.Standard(
                    ParlayCombinationUpdate(
                        odds = standardParlay.price,
                        oddsData = OddsData(
                            price = standardParlay.price,
                            fractional = standardParlay.displayOdds?.fractional,
                            moneyline = standardParlay.displayOdds?.moneyLine,
                            index = standardParlay.displayOdds?.rootIdx,
                            decimal = standardParlay.displayOdds?.decimal
                        ),
                        minStake = standardParlay.minStake,
                        maxStake = if (featureConfigDomainActions.configurations.preBetMaxStakeEnabled) standardParlay.maxStake ?: Double.MAX_VALUE else 0.0,
                        selectionIds = standardParlay.selectionIds,
                        betslipOfferId = standardParlay.betslipOfferId,
                        bettingAvailablity = (standardParlay.bettingAvailability).asBettingAvailability(),
                        probability = standardParlay.probability,
                        reasonForFailure = standardParlay.reasonForFailure
                    )
                )
            }
        // Every price field is copied into the odds price unchanged; only the display formats come
        // from displayOdds.
        return standardParlays?.toTypedArray()
    }

    private fun createSameGameParlays(betDataResponse: StreamingSocketBetslipDataResponse): List<AvailableParlay.SameGameParlay> {
        // Entries with validOffer false are removed before mapping, and each kept parlay carries
        // its map key as the event id. Selection ids prefer chosenSelectionsIds, falling back to
        // selectionIds only when that list is empty. For example, chosen [] and selection ids [1,
        // 2] give [1, 2]. minStake is always 0.0.
        return betDataResponse.eventIdToSameGameParlayData.filterValues { it.validOffer }.map { (eventIdToSameGameParlay, sameGameParlay) ->
            AvailableParlay.SameGameParlay(
                eventIdToSameGameParlay,
                ParlayCombinationUpdate(
                    odds = sameGameParlay.price,
                    oddsData = OddsData(
                        price = sameGameParlay.price,
                        fractional = sameGameParlay.displayOdds?.fractional,
                        moneyline = sameGameParlay.displayOdds?.moneyLine,
                        index = sameGameParlay.displayOdds?.rootIdx,
                        decimal = sameGameParlay.displayOdds?.decimal
                    ),
                    minStake = 0.0,
                    maxStake = if (featureConfigDomainActions.configurations.preBetMaxStakeEnabled) sameGameParlay.maxStake ?: Double.MAX_VALUE else 0.0,
                    selectionIds = sameGameParlay.chosenSelectionsIds.ifEmpty { sameGameParlay.selectionIds },
                    betslipOfferId = sameGameParlay.betslipOfferId,
                    bettingAvailablity = (sameGameParlay.bettingAvailability).asBettingAvailability(),
                    probability = sameGameParlay.probability,
                    reasonForFailure = sameGameParlay.reasonForFailure
                )
            )
        }
    }

    private fun createPowerParlays(betDataResponse: StreamingSocketBetslipDataResponse): List<AvailableParlay.PowerParlay> {
        // Has no validity filter, so every power parlay in the list is emitted. Stake and
        // selection-id rules match the same-game builder.
        return betDataResponse.powerParlayData.map { powerParlay ->
            AvailableParlay.PowerParlay(
                ParlayCombinationUpdate(
                    odds = powerParlay.price,
                    oddsData = OddsData(
                        price = powerParlay.price,
                        fractional = powerParlay.displayOdds?.fractional,
                        moneyline = powerParlay.displayOdds?.moneyLine,
                        index = powerParlay.displayOdds?.rootIdx,
                        decimal = powerParlay.displayOdds?.decimal
                    ),
                    minStake = 0.0,
                    maxStake = if (featureConfigDomainActions.configurations.preBetMaxStakeEnabled) powerParlay.maxStake ?: Double.MAX_VALUE else 0.0,
                    selectionIds = powerParlay.chosenSelectionsIds.ifEmpty { powerParlay.selectionIds },
                    betslipOfferId = powerParlay.betslipOfferId,
                    bettingAvailablity = (powerParlay.bettingAvailability).asBettingAvailability(),
                    probability = powerParlay.probability,
                    reasonForFailure = powerParlay.reasonForFailure
                )
            )
        }
    }

    /**
     * Runs five independent lookups, one per bet type. Any type missing from the message yields an
     * empty list for that field.
     */
    private fun createBetslipBonusUpdate(betslipBonusEligibilityMessage: StreamingSocketBetslipBonusEligibilityResponse): StreamingSocketUpdate.BetslipBonusUpdate {
        return StreamingSocketUpdate.BetslipBonusUpdate(
            timestamp = betslipBonusEligibilityMessage.createdAtTimestamp,
            responseCode = betslipBonusEligibilityMessage.responseCode,
            straightBonuses = createBonusAssociations(betslipBonusEligibilityMessage, OfferBetType.SINGLE),
            standardParlayBonuses = createBonusAssociations(betslipBonusEligibilityMessage, OfferBetType.STRAIGHT_PARLAY),
            sgpBonuses = createBonusAssociations(betslipBonusEligibilityMessage, OfferBetType.SAME_GAME_PARLAY),
            sgpStackBonuses = createBonusAssociations(betslipBonusEligibilityMessage, OfferBetType.SAME_GAME_PARLAY_STACK),
            teaserBonuses = createBonusAssociations(betslipBonusEligibilityMessage, OfferBetType.TEASER)
        )
    }

    private fun createBonusAssociations(
        betslipBonusEligibilityMessage: StreamingSocketBetslipBonusEligibilityResponse,
        key: OfferBetType
    ): List<BetslipBonusAssociation> {
        // The map is keyed by the enum constant's name string, so OfferBetType.TEASER looks up
        // "TEASER". An absent key gives an empty list. A null accountBonusOffers gives a null
        // Offers rather than an empty one.
        return betslipBonusEligibilityMessage.betTypeToBonusEligibility
            .get(key.name)
            ?.map { eligibility ->
                BetslipBonusAssociation(
                    eligibility.selectionIds,
                    eligibility.accountBonusOffers?.let { Offers(it) },
                    eligibility.betslipOfferId
                )
            } ?: emptyList()
    }

    private fun createFancashUpdate(fancashMessage: StreamingSocketBetslipFanCashMessage): StreamingSocketUpdate.BetslipFancashEarnRateUpdate {
        // Arguments are positional, so their order must match the constructor of
        // BetslipFancashEarnRateUpdate.
        return StreamingSocketUpdate.BetslipFancashEarnRateUpdate(
            fancashMessage.createdAtTimestamp,
            fancashMessage.responseCode,
            fancashMessage.betslipOfferIdToEarnRate
        )
    }

    companion object {
        /**
         * Compared by exact string equality against the keys of betTypeToStandardBetData.
         */
        private const val STANDARD_PARLAY_KEY = "MULTIPLE"
        private const val STANDARD_STRAIGHT_KEY = "SINGLE"
        /**
         * These four descriptions are matched case-sensitively in invoke; anything else maps to
         * FAILURE.
         */
        private const val SUCCESS_DESCRIPTION = "SUCCESS"
        private const val PENDING_DESCRIPTION = "PENDING"
        private const val INVALID_DESCRIPTION = "INVALID"
        private const val REAUTH_DESCRIPTION = "REAUTH"
    }
}
