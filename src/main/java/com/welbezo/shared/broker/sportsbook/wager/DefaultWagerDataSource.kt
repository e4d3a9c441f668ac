/*
 * Places a batch of wager requests through the sportsbook child API and turns the outcome into a
 * single WagerResult. placeBet first rejects empty or kill-switch-blocked batches, converts each
 * request to an API Bet, waits for an authenticated session, and sends one PlaceBetRequest
 * carrying the odds-change preference and the last geolocation packet. A successful response is
 * classified as Failed, Pending or Success. The Pending and Success paths match each placement
 * result back to the request it came from to build BetData, then update offers, wallet balance,
 * cashouts and fan cash. Transport errors become Failed results with a placement error kind, and
 * each result produced after the API call carries the time elapsed since placement started.
 */
package com.welbezo.shared.broker.sportsbook.wager

import com.welbezo.shared.accountpreferences.domain.AccountPreferenceData
import com.welbezo.shared.accountpreferences.domain.AccountPreferenceType
import com.welbezo.shared.accountpreferences.domain.AccountPreferencesActions
import com.welbezo.shared.accountpreferences.domain.OddsChangeAcceptanceType
import com.welbezo.shared.api.ats.AtsChildApi
import com.welbezo.shared.api.ats.model.bets.Bet
import com.welbezo.shared.api.ats.model.bets.BetPlacementResult
import com.welbezo.shared.api.ats.model.bets.BetResponse
import com.welbezo.shared.api.ats.model.bets.Bets
import com.welbezo.shared.api.ats.model.bets.PlaceBetRequest
import com.welbezo.shared.api.ats.model.bets.PlaceBetResponse
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.betslip.domain.usecase.GetBlockedBetslipDataUseCase
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.isJs
import com.welbezo.shared.core.mapErrorWithCode
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.core.extensions.isNullOrZero
import com.welbezo.shared.core.api.ClientErrorType
import com.welbezo.shared.broker.sportsbook.bets.toBetData
import com.welbezo.shared.broker.sportsbook.bets.toBetStatus
import com.welbezo.shared.broker.sportsbook.bets.toBetslipMessages
import com.welbezo.shared.broker.sportsbook.bets.toOddsData
import com.welbezo.shared.broker.sportsbook.bets.toTeaserBetData
import com.welbezo.shared.broker.sportsbook.xsellpromotion.takeIfNotNullOrBlank
import com.welbezo.shared.fancash.domain.FanCashUpdatesRepository
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.location.GeoStateLocationRepository
import com.welbezo.shared.models.domain.betslip.BlockedBetslipData
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.models.domain.bets.BetStatus
import com.welbezo.shared.mybets.domain.actions.CashoutDataRepository
import com.welbezo.shared.offers.domain.actions.OffersDomainActions
import com.welbezo.shared.wager.domain.datasource.WagerDataSource
import com.welbezo.shared.wager.domain.models.BetPlacementErrorData
import com.welbezo.shared.wager.domain.models.ClientErrorData
import com.welbezo.shared.wager.domain.models.WagerRequest
import com.welbezo.shared.wager.domain.models.WagerResult
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions

import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.json.Json

/**
 * Every collaborator is injected as a val and the class holds no mutable state of its own, so each
 * placeBet call works only from its arguments, the clock and what these dependencies return.
 */
internal class DefaultWagerDataSource(
    private val atsChildApi: AtsChildApi,
    private val authenticationDomainActions: AuthenticationDomainActions,
    private val walletBalanceDomainActions: WalletBalanceDomainActions,
    private val geoLocationDomain: GeoStateLocationRepository,
    private val accountPreferencesActions: AccountPreferencesActions,
    private val getBetPlacementErrors: GetBetPlacementErrors,
    private val cashoutDataRepository: CashoutDataRepository,
    private val fanCashRepository: FanCashUpdatesRepository,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val wagerDataSourceMappings: WagerDataSourceMappings,
    private val offersDomainActions: OffersDomainActions,
    private val getBlockedBetslipDataUseCase: GetBlockedBetslipDataUseCase,
    private val processOveraskFromBetPlacementUseCase: ProcessOveraskFromBetPlacementUseCase,
    private val trackBetPlacementOddsComparisonUseCase: TrackBetPlacementOddsComparisonUseCase,
) : WagerDataSource {

    /**
     * Returns early with a prerequisite error before touching the network, and otherwise returns
     * whatever the API result resolves to. isQuickbet is only forwarded to the error classifier as
     * its areDepositsLocked flag.
     */
    public override suspend fun placeBet(
        requests: List<WagerRequest>,
        isQuickbet: Boolean,
    ): WagerResult {
        // An empty batch yields a prerequisite error with no client error data. This happens
        // before the kill-switch check, the authentication wait or any API call.
        if (requests.isEmpty()) return WagerResult.makePrerequisiteError(null)
        val getBlockedBetslipDataUseCase: GetBlockedBetslipDataUseCase = getBlockedBetslipDataUseCase
        // Only the selection, parlay and teaser payloads are checked, so requests of any other
        // subtype contribute nothing here. A non-null result means something in the slip is
        // blocked.
        val blockedBetslipData: BlockedBetslipData? = getBlockedBetslipDataUseCase(
            /* selectionData = */ requests.mapNotNull { wagerRequest ->
                (wagerRequest as? WagerRequest.BetRequestData)?.selectionData
            },
            /* parlayData = */ requests.mapNotNull { wagerRequest ->
                (wagerRequest as? WagerRequest.ParlayRequestData)?.parlayItem
            },
            /* teaserData = */ requests.mapNotNull { wagerRequest ->
                (wagerRequest as? WagerRequest.TeaserRequestData)?.teaserItem
            },
        )
        // The blocked data is wrapped in KillSwitchBlock and returned as a prerequisite error, and
        // no bet is sent.
        if (blockedBetslipData != null)
            return WagerResult.makePrerequisiteError(ClientErrorData.KillSwitchBlock(blockedBetslipData))
        // One Bet per request, in the same order. This list is both the request body and the
        // baseline handed to the odds comparison tracker once the response arrives.
        val betData1: List<Bet> = requests.map { request ->
            wagerDataSourceMappings.convertToPlaceBetRequestBetType(request)
        }
        // Suspends until the authentication flow emits an Authenticated status and skips any other
        // status, so placement cannot proceed while signed out.
        val authenticationStatus: AuthenticationStatus.Authenticated = authenticationDomainActions
            .observeAuthenticationChanges()
            .filterIsInstance<AuthenticationStatus.Authenticated>()
            .first()
        // The timer starts after the authentication wait but before the preference read and the
        // API call, so wagerDurationMs includes both of those.
        val placeBetStart: Long = Clock.System.now().toEpochMilliseconds()
        // A failed preference read, or a preference of another subtype, gives null. That null
        // later sends acceptPriceChange as false.
        val currentOddsAcceptanceSetting: OddsChangeAcceptanceType? =
            (accountPreferencesActions.getPreference(AccountPreferenceType.PLACEMENT_ODDS_CHANGE)
                .getOrNull() as? AccountPreferenceData.BetPlacementOddsChange)?.acceptance
        // accountId falls back to 0 when the account id is missing or not numeric, so "abc"
        // becomes 0. reqId is the current time in whole epoch seconds, so two calls in the same
        // second send the same value. acceptPriceChange is true only for ALWAYS_ACCEPT.
        val placedRequestDataResult = atsChildApi.placeBet(
            /* placeBetRequest = */ PlaceBetRequest(
            accountId = (authenticationStatus.accountId?.toIntOrNull() ?: 0),
            bets = Bets(betData1),
            reqId = Clock.System.now().epochSeconds,
            acceptPriceChange = (currentOddsAcceptanceSetting == OddsChangeAcceptanceType.ALWAYS_ACCEPT),
            geolocationDetails = geoLocationDomain.lastSuccessfulPacket
        ),
            /* enterpriseId = */ featureConfigDomainActions.configurations.sportsBookBetsPathParameter
        ).mapSuccess { placedRequestData: PlaceBetResponse ->
            trackBetPlacementOddsComparisonUseCase(
                /* oddsAcceptanceSettingDuringPlacement = */ currentOddsAcceptanceSetting,
                /* betData = */ betData1,
                /* placedRequestData = */ placedRequestData
            )
            // Measured after the odds comparison tracking call, so the success-path duration
            // includes that call's time.
            val betPlacementEnd: Instant = Clock.System.now()
            val betPlacementDurationMs: Long = betPlacementEnd.toEpochMilliseconds() - placeBetStart
            // provId is the response's betslip id. It is attached to the Failed and Pending
            // results below.
            val provId: String? = placedRequestData.betSlipId
            val betPlacementResult: List<BetPlacementResult>? = placedRequestData.betPlacementResult
            // A response with no placement results makes the success branch yield null. That null
            // falls through to the generic Failed built at the end of placeBet.
            if (betPlacementResult == null) return@mapSuccess null
            // The playable balance defaults to 0.00 when no wallet balance is available. In the
            // resulting list, None entries mark bets without a placement error.
            val placedBetsAsErrors: List<BetPlacementErrorData> = getBetPlacementErrors(
                /* requests = */ requests,
                /* betPlacementResults = */ betPlacementResult,
                /* userPlayableBalance = */ walletBalanceDomainActions.getCurrentWalletBalance()?.playableBalance
                    ?: 0.00,
                /* areDepositsLocked = */ isQuickbet
            )
            // Fails only when the list is non-empty and no entry is None. For example,
            // [SystemError, None] moves on to the checks below, and so does an empty list. Here
            // the error list is returned and the failure text is empty.
            if (placedBetsAsErrors.isNotEmpty() && placedBetsAsErrors.none { betsAsError -> betsAsError is BetPlacementErrorData.None }) {
                return@mapSuccess WagerResult.Failed(
                    /* errorMessage = */ "",
                    /* isAuthenticationFailure = */ false,
                    /* betPlacementErrors = */ placedBetsAsErrors,
                    /* provId = */ provId,
                    /* wagerDurationMs = */ betPlacementDurationMs.toInt()
                )
            } else if (betPlacementResult.any { betPlacement: BetPlacementResult ->
                    betPlacement.bet?.betStatus == "REJECTED"
                }) {
                // Checked after the error list: if any placed bet's own betStatus is REJECTED, the
                // whole wager fails, and the full response is serialized to JSON as the failure
                // text.
                return@mapSuccess WagerResult.Failed(
                    failure = Json.encodeToString(PlaceBetResponse.serializer(), placedRequestData),
                    oddsChange = false,
                    betSlipId = provId,
                    wagerDurationMs = betPlacementDurationMs.toInt()
                )
            } else if (betPlacementResult.any { betPlacement: BetPlacementResult -> betPlacement.status == "REJECTED" }) {
                // Gives the same outcome when the placement-level status, rather than the bet's
                // status, is REJECTED. The two fields are checked separately, so either one
                // rejects the batch.
                return@mapSuccess WagerResult.Failed(
                    failure = Json.encodeToString(PlaceBetResponse.serializer(), placedRequestData),
                    oddsChange = false,
                    betSlipId = provId,
                    wagerDurationMs = betPlacementDurationMs.toInt()
                )
            } else {
                // Collects applied offer ids in request order and skips requests with no offer or
                // no offer id. Duplicates are kept.
                val offerIds: List<String> = buildList {
                    requests.forEach { wagerRequest ->
                        wagerRequest.appliedBetOffer?.offerId?.let { offerId ->
                            add(
                                offerId
                            )
                        }
                    }
                }
                // With eligibility enabled, every offer is cleared. Otherwise only the offers used
                // in this batch are updated, so the collected ids matter only on the else branch
                // and for the refresh check below.
                if (featureConfigDomainActions.configurations.betslipOffersEligibilityEnabled) {
                    offersDomainActions.clearAll()
                } else {
                    offersDomainActions.updateOffersAfterBetPlacement(offerIds)
                }
                // Metadata is refreshed whenever at least one request carried an offer id,
                // whichever branch ran above.
                if (offerIds.isNotEmpty()) {
                    offersDomainActions.refreshMetadata()
                }
                // Read once and passed to each leg mapper below as nonAmericanDisplaySportNames.
                val nonAmericanDisplay: List<String> = featureConfigDomainActions.configurations
                    .sportsTypeConfig.nonAmericanDisplay

                // Each placement result maps to a list of BetData, and flatMap joins them. A
                // result with a null bet, an unknown type or no mapped data contributes an empty
                // list, so betsList can be shorter than betPlacementResult.
                val betsList: List<BetData> = betPlacementResult.flatMap { betPlacement ->
                    val betData = when (betPlacement.bet?.type ?: "") {
                        "MULTIPLE" -> {
                            // Finds the first parlay request whose leg selection ids have the same
                            // count as the placed parts and contain every placed selection id.
                            // Order is ignored, so legs "11","12" match placed ids 12, 11. A bet
                            // with no parts compares as an empty list, which matches only a parlay
                            // with no legs. If nothing matches, the legs are empty and parlayID is
                            // blank below.
                            val parlayData: WagerRequest.ParlayRequestData? =
                                requests.filterIsInstance<WagerRequest.ParlayRequestData>()
                                    .find {
                                    parlayData ->
                                        val parlaySelectionIds = parlayData.parlayItem.legs
                                            .map { leg -> leg.selectionId }
                                        val placedRequestSelectionIds = betPlacement.bet?.parts
                                            ?.betPart
                                            ?.map { betPart -> betPart.selection.id.toString() }
                                            ?: emptyList()
                                        parlaySelectionIds.size == placedRequestSelectionIds.size &&
                                                placedRequestSelectionIds.all { placedRequestSelectionId ->
                                                    placedRequestSelectionId in parlaySelectionIds
                                                }
                                    }
                            // Odds prefer newTotalPrice, then totalPrice, then 0.00, and missing
                            // bet fields fall back to zero, false, NONE or the current time.
                            // potentialWinnings is potentialTotalPayout minus stake, so a payout
                            // of 25.0 on a 10.0 stake gives 15.0. Fan cash and betslip messages
                            // are picked by comparing each message's betId as text with this
                            // placement's betId. totalPrice is kept only when above 0.0, and the
                            // SGP and PP flags come from parlayType.
                            listOf(
                                element = BetData.ParlayBetData(
                                    id = betPlacement.betId ?: "",
                                    oddsData = (betPlacement.bet?.newTotalPrice
                                        ?: betPlacement.bet?.totalPrice ?: 0.00).toOddsData(
                                        /* finalValue = */ if (betPlacement.bet?.oddsBoostBonus == true) {
                                            // With an odds boost, the displayed odds string is the
                                            // boosted one.
                                            betPlacement.bet?.displayBoostedOdds
                                        } else {
                                            // Without a boost, or when the bet is null, the plain
                                            // display string is used.
                                            betPlacement.bet?.displayOdds
                                        }
                                    ),
                                    stake = betPlacement.bet?.stake?.amount
                                        ?: 0.00,
                                    bonusStake = betPlacement.bet?.bonusStake?.amount ?: 0.00,
                                    payout = betPlacement.bet?.payout ?: 0.00,
                                    potentialWinnings = betPlacement.bet?.let { placedBet: BetResponse ->
                                        placedBet.potentialTotalPayout - (placedBet.stake?.amount
                                            ?: 0.00)
                                    }
                                        ?: 0.0,
                                    potentialPayout = betPlacement.bet?.potentialTotalPayout
                                        ?: 0.0,
                                    placedAt = betPlacement.bet?.let { placedBet: BetResponse ->
                                        Instant.fromEpochMilliseconds(epochMilliseconds = placedBet.betTime)
                                    }
                                        ?: Clock.System.now(),
                                    settlementTime = betPlacement.bet?.settlementTime?.let { betTime ->
                                        Instant.fromEpochMilliseconds(
                                            epochMilliseconds = betTime.toLong()
                                        )
                                    },
                                    betStatus = betPlacement.bet?.let { placedBet: BetResponse -> placedBet.toBetStatus() }
                                        ?: BetStatus.NONE,
                                    freeBet = betPlacement.bet?.freeBet ?: false,
                                    totalFanCashEarned = placedRequestData.betslipMessageList.find { betslipMessage ->
                                        betslipMessage.betId.toString() == betPlacement.betId
                                    }?.totalFanCashedEarned,
                                    betSlipMessages = placedRequestData.betslipMessageList.toBetslipMessages(
                                        /* betId = */ betPlacement.betId ?: ""
                                    ),
                                    isPointsbet = betPlacement.bet?.pointsbetBetId?.let { pointsbetBetId ->
                                        !pointsbetBetId.isNullOrZero()
                                    }
                                        ?: false,
                                    oddsBoostBonus = betPlacement.bet?.oddsBoostBonus ?: false,
                                    priceAtPlacement = betPlacement.bet?.priceAtPlacement,
                                    oddsBoostBonusPcnt = betPlacement.bet?.oddsBoostBonusPcnt,
                                    totalPrice = betPlacement.bet?.totalPrice?.takeIf { totalPrice -> totalPrice > 0.0 },
                                    originalOdds = if (betPlacement.bet?.oddsBoostBonus == true) {
                                        // For boosted bets, originalOdds pairs the pre-boost
                                        // priceAtPlacement with the plain display odds, so both
                                        // the original and the boosted odds are available. A null
                                        // priceAtPlacement leaves originalOdds null.
                                        betPlacement.bet?.priceAtPlacement?.toDouble()?.toOddsData(
                                                /* finalValue = */ betPlacement.bet?.displayOdds
                                            )
                                    } else {
                                        // Unboosted bets carry no separate original odds.
                                        null
                                    },
                                    promoName = betPlacement.bet?.promoName
                                        .takeIfNotNullOrBlank(),
                                    betLegs = (betPlacement.bet?.toBetData(
                                        parlayRequests = parlayData?.parlayItem?.legs ?: emptyList(),
                                        nonAmericanDisplaySportNames = nonAmericanDisplay
                                    ) ?: emptyList())
                                        .filterIsInstance<BetData.StraightBetData>(),
                                    isSgp = betPlacement.bet?.parlayType == "SAME_GAME_PARLAY",
                                    isPP = betPlacement.bet?.parlayType == "SAME_GAME_PARLAY_STACK",
                                    parlayID = parlayData?.parlayItem?.id ?: "",
                                )
                            )
                        }

                        "TEASER" -> {
                            // Uses the same matching rule as the parlay branch, but against the
                            // teaser's selected selection ids rather than its legs: the counts
                            // must be equal and every placed id must be contained.
                            val teaserData = requests
                                .filterIsInstance<WagerRequest.TeaserRequestData>()
                                .find { wagerRequestTeaserData ->
                                    val teaserSelectionIds = wagerRequestTeaserData
                                        .teaserItem
                                        .selectedState
                                        .selectionIds
                                    // Missing parts give an empty list, so only a teaser with no
                                    // selected ids can match.
                                    val placedSelectionIds = betPlacement.bet?.parts
                                        ?.betPart
                                        ?.map { betPart -> betPart.selection.id.toString() }
                                        ?: emptyList()
                                    // Method-reference form of the containment check. The order of
                                    // ids is ignored.
                                    teaserSelectionIds.size == placedSelectionIds.size &&
                                            placedSelectionIds.all(teaserSelectionIds::contains)
                                }
                            // Built the same way as the parlay data, except that totalPrice and
                            // the parlay type flags are not set. teaserAdjust comes from the first
                            // bet part only, and teaserId is blank when no teaser request matched.
                            listOf(
                                element = BetData.TeaserBetData(
                                    id = betPlacement.betId ?: "",
                                    oddsData = (betPlacement.bet?.newTotalPrice
                                        ?: betPlacement.bet?.totalPrice ?: 0.00).toOddsData(
                                        /* finalValue = */ if (betPlacement.bet?.oddsBoostBonus == true) {
                                            betPlacement.bet?.displayBoostedOdds
                                        } else {
                                            betPlacement.bet?.displayOdds
                                        }
                                    ),
                                    stake = betPlacement.bet?.stake?.amount
                                        ?: 0.00,
                                    bonusStake = betPlacement.bet?.bonusStake?.amount ?: 0.00,
                                    payout = betPlacement.bet?.payout ?: 0.00,
                                    potentialWinnings = betPlacement.bet?.let { placedBet: BetResponse ->
                                        placedBet.potentialTotalPayout - (placedBet.stake?.amount
                                            ?: 0.00)
                                    }
                                        ?: 0.0,
                                    potentialPayout = betPlacement.bet?.potentialTotalPayout
                                        ?: 0.0,
                                    placedAt = betPlacement.bet?.let { bet: BetResponse ->
                                        Instant.fromEpochMilliseconds(
                                            epochMilliseconds = bet.betTime
                                        )
                                    }
                                        ?: Clock.System.now(),
                                    settlementTime = betPlacement.bet?.settlementTime?.let { betTime ->
                                        Instant.fromEpochMilliseconds(
                                            epochMilliseconds = betTime.toLong()
                                        )
                                    },
                                    betStatus = betPlacement.bet?.let { bet -> bet.toBetStatus() }
                                        ?: BetStatus.NONE,
                                    freeBet = betPlacement.bet?.freeBet ?: false,
                                    totalFanCashEarned = placedRequestData.betslipMessageList.find { betslipMessage ->
                                        betslipMessage.betId.toString() == betPlacement.betId
                                    }?.totalFanCashedEarned,
                                    betSlipMessages = placedRequestData.betslipMessageList.toBetslipMessages(
                                        /* betId = */ betPlacement.betId ?: ""
                                    ),
                                    isPointsbet = betPlacement.bet?.pointsbetBetId?.let { pointsbetBetId ->
                                        !pointsbetBetId.isNullOrZero()
                                    }
                                        ?: false,
                                    oddsBoostBonus = betPlacement.bet?.oddsBoostBonus ?: false,
                                    priceAtPlacement = betPlacement.bet?.priceAtPlacement,
                                    oddsBoostBonusPcnt = betPlacement.bet?.oddsBoostBonusPcnt,
                                    originalOdds = if (betPlacement.bet?.oddsBoostBonus == true) {
                                        betPlacement.bet?.priceAtPlacement?.toDouble()?.toOddsData(
                                                /* finalValue = */ betPlacement.bet?.displayOdds
                                            )
                                    } else {
                                        null
                                    },
                                    promoName = betPlacement.bet?.promoName
                                        .takeIfNotNullOrBlank(),
                                    teaserAdjust = betPlacement.bet?.parts?.betPart?.firstOrNull()?.teaserAdjust,
                                    teaserId = teaserData?.teaserItem?.id ?: "",
                                    betLegs = (betPlacement.bet?.toTeaserBetData(
                                        teaserRequests = teaserData?.teaserItem?.legs ?: emptyList(),
                                        nonAmericanDisplaySportNames = nonAmericanDisplay
                                    ) ?: emptyList())
                                        .filterIsInstance<BetData.StraightBetData>()
                                )
                            )
                        }

                        "SINGLE" -> {
                            // Matches a single request by comparing its selection id with the
                            // first placed part's selection id as text. When the bet, parts or
                            // selection is missing, the safe-call chain yields null, and toString
                            // turns it into "null", which is what gets compared.
                            val singleBetData: WagerRequest.BetRequestData? =
                                requests.filterIsInstance<WagerRequest.BetRequestData>()
                                    .find { betRequestData ->
                                        betRequestData.selectionData.id ==
                                                betPlacement.bet?.parts?.betPart?.firstOrNull()?.selection?.id.toString()
                                    }
                            // Names come from the matched request, or are empty strings when none
                            // matched. The whole betslip message list is passed, not one filtered
                            // to this bet. A null bet gives null here, which becomes an empty list
                            // below.
                            betPlacement.bet?.toBetData(
                                /* eventName = */ singleBetData?.eventName
                                    ?: "",
                                /* marketName = */ singleBetData?.marketName
                                    ?: "",
                                /* selectionName = */ singleBetData?.selectionName
                                    ?: "",
                                betslipMessageList = placedRequestData.betslipMessageList,
                                nonAmericanDisplaySportNames = nonAmericanDisplay
                            )
                        }

                        else -> null
                    }
                    // Turns null from the SINGLE or unknown-type branches into an empty
                    // contribution.
                    betData ?: emptyList()
                }
                // The new balance value itself isn't read here. Its presence only triggers
                // walletBalanceDomainActions.retry().
                if (placedRequestData.newBalance != null) {
                    walletBalanceDomainActions.retry()
                }
                // Cashouts receive every mapped bet, including those returned below as Pending.
                cashoutDataRepository.setCashouts(betsList)
                // Fan cash tracking is skipped on JS targets.
                if (!isJs()) {
                    fanCashRepository.setPlacedBetsForFanCash(betsList)
                }
                // Only a pending bet under overask trader review makes the wager pending
                if (betPlacementResult.any { betPlacement ->
                        betPlacement.bet?.betStatus == "PENDING" &&
                                betPlacement.bet?.pendingReason == "OVERASK_TRADER_REVIEW"
                    }) {
                    // Built before the overask processing, so the use case and the caller receive
                    // the same Pending object.
                    val wagerResultPending: WagerResult.Pending = WagerResult.Pending(
                        bets = betsList,
                        betSlipId = provId,
                        wagerDurationMs = betPlacementDurationMs.toInt(),
                    )
                    // Awaited before returning, so the caller sees the Pending result only after
                    // overask processing has finished.
                    processOveraskFromBetPlacementUseCase(
                            /* pendingBet = */ wagerResultPending,
                            /* betPlacementResult = */ betPlacementResult,
                            /* wagerRequests = */ requests
                        )
                    return@mapSuccess wagerResultPending
                } else {
                    // Any other outcome is a Success carrying all mapped bets, including bets that
                    // are pending for some other reason.
                    return@mapSuccess WagerResult.Success(
                        bets = betsList,
                        wagerDurationMs = betPlacementDurationMs.toInt(),
                        betSlipId = placedRequestData.betSlipId
                    )
                }
            }
        }.mapErrorWithCode { _, status: Int? ->
            val betPlacementDurationMs: Long = Clock.System.now().toEpochMilliseconds() - placeBetStart
            // Duration is recomputed here because this lambda runs instead of the success one. The
            // error payload itself is ignored, and only the status chooses the result.
            when (status) {
                // HTTP 403 Forbidden
                403 -> {
                    // A 403 yields a SystemError with an empty failure string, whereas the
                    // fallback branch below uses null.
                    WagerResult.Failed(
                        failure = "",
                        oddsChange = false,
                        placementErrors = listOf(BetPlacementErrorData.SystemError()),
                        wagerDurationMs = betPlacementDurationMs.toInt()
                    )
                }

                // Client-side failures are matched by ClientErrorType ordinal, so reordering that
                // enum changes which status values select these branches.
                ClientErrorType.TIMEOUT.ordinal -> {
                    WagerResult.Failed(
                        failure = "",
                        oddsChange = false,
                        placementErrors = listOf(BetPlacementErrorData.NetworkTimeout()),
                        wagerDurationMs = betPlacementDurationMs.toInt()
                    )
                }

                // A network failure maps to NoNetwork, which is kept separate from a timeout.
                ClientErrorType.NETWORK.ordinal -> {
                    WagerResult.Failed(
                        failure = "",
                        oddsChange = false,
                        placementErrors = listOf(BetPlacementErrorData.NoNetwork()),
                        wagerDurationMs = betPlacementDurationMs.toInt()
                    )
                }

                else -> {
                    // Every other status, and a null status, becomes a SystemError with a null
                    // failure text.
                    WagerResult.Failed(
                        failure = null,
                        oddsChange = false,
                        placementErrors = listOf(BetPlacementErrorData.SystemError()),
                        wagerDurationMs = betPlacementDurationMs.toInt()
                    )
                }
            }
        }
        // Measured separately for the fallback result below, since the durations inside the
        // lambdas were taken earlier.
        val betPlacementEnd: Instant = Clock.System.now()
        val betPlacementDurationMs: Long = betPlacementEnd.toEpochMilliseconds() - placeBetStart
        // Both sides hold a nullable WagerResult. A null, which only the success branch produces
        // here (for example from a response without placement results), becomes a generic Failed
        // with only the duration set.
        return when (placedRequestDataResult) {
            is DataResult.Error -> {
                placedRequestDataResult.errorData
            }

            is DataResult.Success -> {
                placedRequestDataResult.data
            }
        } ?: WagerResult.Failed(
            failure = null,
            oddsChange = false,
            wagerDurationMs = betPlacementDurationMs.toInt(),
        )
    }
}
