/*
 * Turns the bet and cashout endpoints into domain results for the My Bets screens: open and
 * settled bet lists, bet counts, cashout offers and cashout execution. Raw responses come from the
 * two API clients and are mapped bet by bet into parlay, teaser or straight bet data. Multi-leg
 * bets keep their legs as straight bet data. Feature configuration is read on each call for the
 * cashout path parameter, settled-bet pagination and the non-American sport name setting, so a
 * config change applies on the next call. Cashout offers are computed for a list of bet data of
 * the same kinds the listings produce, and a successful cashout triggers a wallet balance refresh.
 */
package com.welbezo.shared.broker.sportsbook.mybets

import com.welbezo.shared.api.ats.AtsApi
import com.welbezo.shared.api.ats.AtsChildApi
import com.welbezo.shared.api.ats.model.bets.Bet
import com.welbezo.shared.api.ats.model.bets.BetPart
import com.welbezo.shared.api.ats.model.bets.BetResponse
import com.welbezo.shared.api.ats.model.bets.Bets
import com.welbezo.shared.api.ats.model.bets.CalculateCashoutRequest
import com.welbezo.shared.api.ats.model.bets.CashoutRequest
import com.welbezo.shared.api.ats.model.bets.MyBetsResponse
import com.welbezo.shared.api.ats.model.bets.Parts
import com.welbezo.shared.api.ats.model.bets.Stake
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.broker.sportsbook.bets.toBetData
import com.welbezo.shared.broker.sportsbook.bets.toBetStatus
import com.welbezo.shared.broker.sportsbook.bets.toBetslipMessages
import com.welbezo.shared.broker.sportsbook.bets.toOddsData
import com.welbezo.shared.broker.sportsbook.xsellpromotion.takeIfNotNullOrBlank
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.mapError
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.core.extensions.isNullOrZero
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.location.GeoStateLocationRepository
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.mybets.domain.CashoutData
import com.welbezo.shared.mybets.domain.CashoutRejectionReason
import com.welbezo.shared.mybets.domain.CashoutResultData
import com.welbezo.shared.mybets.domain.Cashouts
import com.welbezo.shared.mybets.domain.MyBetsResult
import com.welbezo.shared.mybets.domain.data.source.MyBetsDataSource
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * Holds only injected collaborators and keeps no bet data between calls; each method reads what it
 * needs from them when it runs.
 */
class DefaultMyBetsDataSource(
    private val atsApi: AtsApi,
    private val atsChildRepository: AtsChildApi,
    private val authenticationDomainActions: AuthenticationDomainActions,
    private val geoLocationDomain: GeoStateLocationRepository,
    private val walletBalanceDomainActions: WalletBalanceDomainActions,
    private val logbook: Logbook,
    private val mappings: DefaultMyBetsDataSourceMappings,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
): MyBetsDataSource {

    /**
     * Always cashes out the whole bet: the percentage is fixed at 100, and the last successful
     * geolocation packet is sent, or an empty value when there is none. Both outcomes are
     * CashoutResultData. A transport or API error becomes an unsuccessful result with the FAILURE
     * reason and a zero value, so callers read isSuccess rather than which side of the result they
     * got.
     */
    override suspend fun cashout(cashoutData: CashoutData): DataResult<CashoutResultData, CashoutResultData> {
        // The cashout path parameter is read from feature config on every call, as
        // getCashoutValues also does.
        return atsChildRepository
            .cashout(
                cashoutData.betId,
                cashoutData.selectionId,
                CashoutRequest(
                    cashoutData.cashoutValue,
                    cashOutPercentage = 100.0,
                    geolocationDetails = geoLocationDomain.lastSuccessfulPacket ?: "",
                ),
                featureConfigDomainActions.configurations.sportsbookCashOutPathParameter,
            )
            .mapSuccess { cashoutResult ->
                if ((cashoutResult.status ?: "").equals("success", ignoreCase = true)) {
                    // The balance is refreshed only when the status equals success, ignoring case;
                    // any other status leaves the wallet untouched.
                    walletBalanceDomainActions.retry()
                }
                // The rejection reason is the first enum entry, in declaration order, whose codes
                // contain either the rejection code or the status; if no entry matches, NONE is
                // used. Null amounts become 0.0. For example, status SUCCESS with no rejection
                // code gives isSuccess true and reason NONE, unless some entry lists that status.
                CashoutResultData(
                    betId = cashoutResult.betId.toString(),
                    cashedOutValue = cashoutResult.cashedOutAmount ?: 0.0,
                    isSuccess = (cashoutResult.status ?: "").equals("success", ignoreCase = true),
                    errorReason = CashoutRejectionReason.values().firstOrNull { reasons ->
                        reasons.codes.contains((cashoutResult.rejectionCode ?: "")) || reasons.codes.contains(
                            (cashoutResult.status ?: "")
                        )
                    } ?: CashoutRejectionReason.NONE,
                    calculatedOfferAmount = cashoutResult.calculatedOfferAmount,
                )
            }
            .mapError { CashoutResultData(betId = cashoutData.betId, cashedOutValue = 0.0, isSuccess = false, errorReason = CashoutRejectionReason.FAILURE)  }
    }

    /**
     * Two independent requests run one after the other. If one fails, only its half of the pair is
     * 0. The first value is settled and the second is open.
     */
    override suspend fun getAllPlacedBetsCount(): Pair<Int, Int> {
        // The same pagination flag that getSettledBets uses is passed here, so the count and the
        // list request use the same paging mode.
        val paginate = featureConfigDomainActions.configurations.myBetsConfig.enableSettledBetsPagination
        val settledCount = atsApi.getSettledBets(paginated = paginate).getOrNull()?.count
        val openBetsCount = atsApi.getOpenBets().getOrNull()?.count
        return Pair(settledCount ?: 0, openBetsCount ?: 0)
    }

    /**
     * Free bets are dropped first, so they never get an offer. Each remaining bet becomes a
     * request Bet with an empty stake and WIN type. A straight bet sends one part numbered 1.
     * Parlays and teasers send one part per leg, numbered from 1 in leg order; for example, a
     * three-leg parlay sends parts 1, 2 and 3 typed MULTIPLE. The whole list goes out in one
     * calculate request.
     */
    override suspend fun getCashoutValues(betsData: List<BetData>): DataResult<Cashouts, Unit> = betsData
        .filterNot { it.freeBet }
        .map { betData ->
            when (betData) {
                is BetData.ParlayBetData -> Bet(
                    id = betData.id,
                    stake = Stake(),
                    parts = Parts(betData.betLegs.mapIndexed { index, betLeg ->
                        BetPart(
                            partNo = index + 1,
                            selectionId = betLeg.selectionId,
                        )
                    }),
                    type = "MULTIPLE",
                    winType = "WIN",
                )
                is BetData.StraightBetData -> Bet(
                    id = betData.id,
                    stake = Stake(),
                    parts = Parts(
                        listOf(
                            BetPart(
                                partNo = 1,
                                selectionId = betData.selectionId,
                            )
                        )
                    ),
                    type = "SINGLE",
                    winType = "WIN",
                )
                is BetData.TeaserBetData -> Bet(
                    id = betData.id,
                    stake = Stake(),
                    parts = Parts(betData.betLegs.mapIndexed { index, betLeg ->
                        BetPart(
                            partNo = index + 1,
                            selectionId = betLeg.selectionId,
                        )
                    }),
                    type = "TEASER",
                    winType = "WIN",
                )
            }
        }
        .let { listOfBetsToCalculate ->
            val accountId = authenticationDomainActions.observeAuthenticationChanges()
                .filterIsInstance<AuthenticationStatus.Authenticated>()
                .firstOrNull()?.accountId ?: ""
            // The account id is taken from the first Authenticated emission of the authentication
            // flow, so this suspends until such a status appears; if the flow completes without
            // one, an empty id is sent. The request id is the current time in epoch seconds, so
            // two calls within the same second share an id.
            val calculatedCashout = atsChildRepository
                .calculateCashout(
                    request = CalculateCashoutRequest(
                        accountId = accountId,
                        bets = Bets(listOfBetsToCalculate),
                        reqId = Clock.System.now().epochSeconds,
                    ),
                    featureConfigDomainActions.configurations.sportsbookCashOutPathParameter,
                )
            // Only results kept by the filter below are returned, in response order, so other
            // rejections are left out rather than reported. The selection id comes from the input
            // bet with the same id: a straight bet's own selection id, the bet id for parlays and
            // teasers, and empty when no input bet has that id. The displayed status is left to
            // the mappings helper.
            calculatedCashout.mapSuccess { calculateCashOut ->
                val success = calculateCashOut.cashoutResult
                    .filter { filteredCashout ->
                        // keep ok results and rejections whose reason is a known suspended or unavailable one
                        val cashoutOk = filteredCashout.status.equals("ok", ignoreCase = true)
                        // A rejection is kept when some entry in the suspended list or the
                        // unavailable list ends with its reason. The suspended list is checked
                        // first, but a match in either list keeps the result.
                        val validRejected = if (filteredCashout.status.equals("rejected", ignoreCase = true)) {
                            DefaultMyBetsDataSourceMappings.cashoutSuspendedReasons.any { cashoutStatus ->
                                val rejectionReason = filteredCashout.rejectionReason ?: ""
                                // The match is by suffix, so the reported reason may be just the
                                // trailing part of a listed entry rather than the whole entry.
                                cashoutStatus.endsWith(rejectionReason)
                            } || DefaultMyBetsDataSourceMappings.cashoutUnavailableReasons.any { cashoutStatus ->
                                val rejectionReason = filteredCashout.rejectionReason ?: ""
                                cashoutStatus.endsWith(rejectionReason)
                            }
                        } else { false }
                        // Results with any other status, and rejections whose reason is in neither
                        // list, are dropped.
                        cashoutOk || validRejected
                    }
                    .map { cashoutResult ->
                        CashoutData(
                            betId = cashoutResult.betId,
                            selectionId = betsData
                                .find { it.id == cashoutResult.betId }
                                ?.let { (it as? BetData.StraightBetData)?.selectionId ?: it.id } ?: "",
                            cashoutValue = cashoutResult.cashoutValue ?: 0.0,
                            status = mappings.mapCashoutStatus(cashoutResult),
                        )
                    }
                // The wrapper holds only the kept results, so an empty list is still a success.
                Cashouts(success)
            }
                .mapError {
                    // The error detail is logged at debug level and discarded, which leaves Unit
                    // as the error value.
                    logbook.d { "Failed to calculate Cashouts" }
                }
        }

    /**
     * Returns None for a logged-out user without calling the API. Otherwise a failed request gives
     * Failed, and any response gives Success with every bet flattened into one list. Bets whose
     * type is not MULTIPLE, TEASER or SINGLE are skipped.
     */
    override suspend fun getOpenBets(eventId: String?): MyBetsResult =
        if (authenticationDomainActions.isUserLoggedIn) {
            // Read once per call and passed to every conversion, so all bets in one response use
            // the same sport name setting.
            val nonAmericanDisplay = featureConfigDomainActions.configurations.sportsTypeConfig.nonAmericanDisplay
            atsApi.getOpenBets(eventId)
                .getOrNull()
                ?.let { response: MyBetsResponse ->
                    response.bet.mapNotNull { betOpen: BetResponse ->
                        when (betOpen.type) {
                            "MULTIPLE" -> betOpen.toBetData(isParlayLeg = true, nonAmericanDisplaySportNames = nonAmericanDisplay)
                                .let { betDataList ->
                                    val price = if (betOpen.oddsBoostBonus) betOpen.displayBoostedOdds else betOpen.displayOdds
                                    // Each parlay yields a one-element list so it can be flattened
                                    // together with the singles. Odds use the boosted display when
                                    // a boost applies. Potential winnings are potential payout
                                    // minus stake; for example, a 55.0 payout on a 10.0 stake
                                    // gives 45.0. A total price of zero or below is stored as
                                    // null, and a missing payout as 0.0. isSgp and isPP come
                                    // straight from the parlay type string.
                                    listOf(
                                        BetData.ParlayBetData(
                                            id = betOpen.id,
                                            oddsData = betOpen.totalPrice.toOddsData(price),
                                            stake = betOpen.stake.amount,
                                            bonusStake = betOpen.bonusStake?.amount,
                                            payout = betOpen.payout ?: 0.0,
                                            potentialWinnings = betOpen.potentialTotalPayout - betOpen.stake.amount,
                                            potentialPayout = betOpen.potentialTotalPayout,
                                            placedAt = Instant.fromEpochMilliseconds(betOpen.betTime),
                                            settlementTime = betOpen.settlementTime?.let { millis -> Instant.fromEpochMilliseconds(millis.toLong()) },
                                            betStatus = betOpen.toBetStatus(),
                                            freeBet = betOpen.freeBet,
                                            betSlipMessages = response.betslipMessageList.toBetslipMessages(betOpen.id),
                                            isPointsbet = !betOpen.pointsbetBetId.isNullOrZero(),
                                            oddsBoostBonus = betOpen.oddsBoostBonus,
                                            priceAtPlacement = betOpen.priceAtPlacement,
                                            oddsBoostBonusPcnt = betOpen.oddsBoostBonusPcnt,
                                            totalPrice = betOpen.totalPrice.let { if (it > 0.0) it else null },
                                            originalOdds = betOpen.priceAtPlacement?.let {
                                                // Original odds exist only for boosted bets that
                                                // have a placement price. That price is formatted
                                                // with the unboosted display odds, and takeIf yields
                                                // null when there is no boost.
                                                it.toDouble().toOddsData(betOpen.displayOdds)
                                                    .takeIf { betOpen.oddsBoostBonus }
                                            },
                                            promoName = betOpen.promoName.takeIfNotNullOrBlank(),
                                            betLegs = betDataList.filterIsInstance<BetData.StraightBetData>(),
                                            isSgp = betOpen.parlayType == "SAME_GAME_PARLAY",
                                            isPP = betOpen.parlayType == "SAME_GAME_PARLAY_STACK",
                                        ),
                                    )
                                }
                            "TEASER" -> betOpen.toBetData(isParlayLeg = true, nonAmericanDisplaySportNames = nonAmericanDisplay)
                                .let { betDataList ->
                                    val price = if (betOpen.oddsBoostBonus) betOpen.displayBoostedOdds else betOpen.displayOdds
                                    // Teasers are built like parlays, but they are priced from the
                                    // teaser price, 0.0 when missing, and have no total price or
                                    // parlay-type flags. The adjustment comes from the first leg
                                    // with a positive value; for example, legs with null, 0.0 and
                                    // 6.0 give 6.0, and it is 0.0 when no leg has one. A missing
                                    // teaser id becomes an empty string.
                                    listOf(
                                        BetData.TeaserBetData(
                                            id = betOpen.id,
                                            oddsData = (betOpen.teaserPrice ?: 0.0).toOddsData(price),
                                            stake = betOpen.stake.amount,
                                            bonusStake = betOpen.bonusStake?.amount,
                                            payout = betOpen.payout ?: 0.0,
                                            potentialPayout = betOpen.potentialTotalPayout,
                                            potentialWinnings = betOpen.potentialTotalPayout - betOpen.stake.amount,
                                            placedAt = Instant.fromEpochMilliseconds(betOpen.betTime),
                                            settlementTime = betOpen.settlementTime?.let { millis -> Instant.fromEpochMilliseconds(millis.toLong()) },
                                            betStatus = betOpen.toBetStatus(),
                                            freeBet = betOpen.freeBet,
                                            betSlipMessages = response.betslipMessageList.toBetslipMessages(betOpen.id),
                                            isPointsbet = !betOpen.pointsbetBetId.isNullOrZero(),
                                            oddsBoostBonus = betOpen.oddsBoostBonus,
                                            priceAtPlacement = betOpen.priceAtPlacement,
                                            oddsBoostBonusPcnt = betOpen.oddsBoostBonusPcnt,
                                            originalOdds = betOpen.priceAtPlacement?.let {
                                                // Follows the same rule as for parlays: the value is
                                                // null unless the bet carries an odds boost.
                                                it.toDouble().toOddsData(betOpen.displayOdds)
                                                .takeIf { betOpen.oddsBoostBonus }
                                               },
                                            promoName = betOpen.promoName.takeIfNotNullOrBlank(),
                                            teaserAdjust = betOpen.parts.betPart.firstOrNull { (it.teaserAdjust ?: 0.0) > 0.0 }?.teaserAdjust ?: 0.0,
                                            betLegs = betDataList.filterIsInstance<BetData.StraightBetData>(),
                                            teaserId = betOpen.teaserId ?: "",
                                        ),
                                    )
                                }
                            "SINGLE" -> betOpen.toBetData(betslipMessageList = response.betslipMessageList, nonAmericanDisplaySportNames = nonAmericanDisplay)
                            else -> null
                        }
                    }.flatten()
                }
                ?.let { betsData ->
                    MyBetsResult.Success(
                        bets = betsData,
                    )
                } ?: MyBetsResult.Failed(failure = "Failed to get open bets")
        } else {
            // A logged-out state is reported as None, which is distinct from Failed, so callers
            // can tell the absence of a session apart from a failed request.
            MyBetsResult.None
        }

    /**
     * Unlike getOpenBets, this makes no login check. The result is Success carrying the response's
     * next link, or Failed carrying the link that was requested.
     */
    override suspend fun getSettledBets(nextLink: String?, eventId: String?): MyBetsResult {
        val nonAmericanDisplay = featureConfigDomainActions.configurations.sportsTypeConfig.nonAmericanDisplay
        val paginate = featureConfigDomainActions.configurations.myBetsConfig.enableSettledBetsPagination
        // A null or empty link fetches the first page; otherwise the link selects the page to
        // fetch. Both paths pass the event filter and the pagination flag.
        val response = if (nextLink.isNullOrEmpty()) {
            atsApi.getSettledBets(eventId, paginate)
        } else {
            atsApi.getSettledBets(nextLink, eventId, paginate)
        }.getOrNull()
        return if (response != null) {
            // Conversion follows the open-bets path, except that the status also takes the
            // settlement type and fan cash totals are attached. Unknown bet types are skipped here
            // too.
            response.bet.mapNotNull { betSettled ->
                when (betSettled.type) {
                    "MULTIPLE" -> betSettled.toBetData(isParlayLeg = true, nonAmericanDisplaySportNames = nonAmericanDisplay)
                        .let { betDataList ->
                            val price = if (betSettled.oddsBoostBonus) betSettled.displayBoostedOdds else betSettled.displayOdds
                            // Fan cash earned comes from the first betslip message whose bet id,
                            // turned into a string, equals this bet's id; it stays null when no
                            // message matches.
                            listOf(
                                BetData.ParlayBetData(
                                    id = betSettled.id,
                                    oddsData = betSettled.totalPrice.toOddsData(price),
                                    stake = betSettled.stake.amount,
                                    bonusStake = betSettled.bonusStake?.amount,
                                    payout = betSettled.payout ?: 0.0,
                                    potentialWinnings = betSettled.potentialTotalPayout - betSettled.stake.amount,
                                    potentialPayout = betSettled.potentialTotalPayout,
                                    placedAt = Instant.fromEpochMilliseconds(betSettled.betTime),
                                    settlementTime = betSettled.settlementTime?.let { millis -> Instant.fromEpochMilliseconds(millis.toLong()) },
                                    betStatus = betSettled.toBetStatus(betSettled.settlementType),
                                    freeBet = betSettled.freeBet,
                                    totalFanCashEarned = response.betslipMessageList.firstOrNull { betSlipMessage ->
                                        betSlipMessage.betId.toString() == betSettled.id
                                    }?.totalFanCashedEarned,
                                    betSlipMessages = response.betslipMessageList.toBetslipMessages(betSettled.id),
                                    isPointsbet = !betSettled.pointsbetBetId.isNullOrZero(),
                                    oddsBoostBonus = betSettled.oddsBoostBonus,
                                    priceAtPlacement = betSettled.priceAtPlacement,
                                    oddsBoostBonusPcnt = betSettled.oddsBoostBonusPcnt,
                                    totalPrice = betSettled.totalPrice.let { if (it > 0.0) it else null },
                                    originalOdds = betSettled.priceAtPlacement?.let {
                                        // Null for unboosted bets, as in the open-bets mapping.
                                        it.toDouble().toOddsData(betSettled.displayOdds)
                                            .takeIf { betSettled.oddsBoostBonus }
                                    },
                                    promoName = betSettled.promoName.takeIfNotNullOrBlank(),
                                    betLegs = betDataList.filterIsInstance<BetData.StraightBetData>(),
                                    isSgp = betSettled.parlayType == "SAME_GAME_PARLAY",
                                    isPP = betSettled.parlayType == "SAME_GAME_PARLAY_STACK",
                                ),
                            )
                        }
                    "TEASER" -> betSettled.toBetData(isParlayLeg = true, nonAmericanDisplaySportNames = nonAmericanDisplay)
                        .let { betDataList ->
                            val price = if (betSettled.oddsBoostBonus) betSettled.displayBoostedOdds else  betSettled.displayOdds
                            // The isPointsbet flag here first checks for a null id and falls back
                            // to false, while the other branches negate isNullOrZero directly. The
                            // fan cash and settlement-type rules match the parlay branch above.
                            listOf(
                                BetData.TeaserBetData(
                                    id = betSettled.id,
                                    oddsData = (betSettled.teaserPrice ?: 0.0).toOddsData(price),
                                    stake = betSettled.stake.amount,
                                    bonusStake = betSettled.bonusStake?.amount,
                                    payout = betSettled.payout ?: 0.0,
                                    potentialPayout = betSettled.potentialTotalPayout,
                                    potentialWinnings = betSettled.potentialTotalPayout - betSettled.stake.amount,
                                    placedAt = Instant.fromEpochMilliseconds(betSettled.betTime),
                                    settlementTime = betSettled.settlementTime?.let { millis -> Instant.fromEpochMilliseconds(millis.toLong()) },
                                    betStatus = betSettled.toBetStatus(betSettled.settlementType),
                                    freeBet = betSettled.freeBet,
                                    totalFanCashEarned = response.betslipMessageList.firstOrNull { betSlipMessage ->
                                        betSlipMessage.betId.toString() == betSettled.id
                                    }?.totalFanCashedEarned,
                                    betSlipMessages = response.betslipMessageList.toBetslipMessages(betSettled.id),
                                    isPointsbet = betSettled.pointsbetBetId?.let { !it.isNullOrZero() } ?: false,
                                    oddsBoostBonus = betSettled.oddsBoostBonus,
                                    priceAtPlacement = betSettled.priceAtPlacement,
                                    oddsBoostBonusPcnt = betSettled.oddsBoostBonusPcnt,
                                    originalOdds = betSettled.priceAtPlacement?.let {
                                        // Follows the same boost rule as the other branches: the
                                        // value is formatted from the placement price only when an
                                        // odds boost applies.
                                        it.toDouble().toOddsData(betSettled.displayOdds)
                                            .takeIf { betSettled.oddsBoostBonus }
                                    },
                                    promoName = betSettled.promoName.takeIfNotNullOrBlank(),
                                    teaserAdjust = betSettled.parts.betPart.firstOrNull { (it.teaserAdjust ?: 0.0) > 0.0 }?.teaserAdjust ?: 0.0,
                                    betLegs = betDataList.filterIsInstance<BetData.StraightBetData>(),
                                    teaserId = betSettled.teaserId ?: "",
                                ),
                            )
                        }
                    "SINGLE" -> betSettled.toBetData(betslipMessageList = response.betslipMessageList, nonAmericanDisplaySportNames = nonAmericanDisplay)
                    else -> null
                }
            }.flatten().let { betsData ->
                MyBetsResult.Success(
                    bets = betsData,
                    nextLink = response.nextLinkHeaderValue,
                )
            }
        } else {
            // The requested link is returned unchanged, so a retry can ask for the same page
            // again.
            MyBetsResult.Failed(failure = "Failed to get settled bets", nextLink = nextLink)
        }
    }
}
