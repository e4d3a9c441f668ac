/*
 * Places betslip wagers: it turns domain bet items into a place-bet request, sends it through the
 * ATS child API and maps the response or error code into a WagerPlacementResult. It also relays
 * overask status changes from the streaming socket. In placeBet, the public method waits for an
 * authenticated session and applies the kill-switch check. It then builds the request bets (stake,
 * parts and boosted odds) and times the call, and the private overload sends it. The odds-change
 * preference is read twice, once to set acceptPriceChange and once to label analytics, and offers
 * are refreshed after a successful placement that used one.
 */
package com.welbezo.shared.broker.betslip.wager

import com.welbezo.shared.accountpreferences.domain.AccountPreferenceData
import com.welbezo.shared.accountpreferences.domain.AccountPreferenceType
import com.welbezo.shared.accountpreferences.domain.AccountPreferencesActions
import com.welbezo.shared.accountpreferences.domain.OddsChangeAcceptanceType
import com.welbezo.shared.api.ats.AtsChildApi
import com.welbezo.shared.api.ats.model.bets.Bet
import com.welbezo.shared.api.ats.model.bets.BetPart
import com.welbezo.shared.api.ats.model.bets.Bets
import com.welbezo.shared.api.ats.model.bets.Odd
import com.welbezo.shared.api.ats.model.bets.Parts
import com.welbezo.shared.api.ats.model.bets.PlaceBetRequest
import com.welbezo.shared.api.ats.model.bets.PlaceBetResponse
import com.welbezo.shared.api.ats.model.bets.Stake
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.betslip.core.domain.analytics.CoreBetslipAnalyticsDelegate
import com.welbezo.shared.betslip.core.domain.datasource.BetPlacementDataSource
import com.welbezo.shared.betslip.core.domain.datasource.BetPlacementSystemErrorType
import com.welbezo.shared.betslip.core.domain.datasource.BetslipCoreOveraskStatusUpdate
import com.welbezo.shared.betslip.core.domain.datasource.ClientErrorData
import com.welbezo.shared.betslip.core.domain.datasource.WagerPlacementResult
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.DomainBetItem
import com.welbezo.shared.betslip.core.domain.usecases.GetBlockedBetslipDataUseCase
import com.welbezo.shared.broker.betslip.socket.toBetslipCore
import com.welbezo.shared.broker.betslip.wager.error.CreateFailedBetPlacementResult
import com.welbezo.shared.broker.betslip.wager.success.CreateSuccessfulBetPlacementResultUseCase
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.core.api.ClientErrorType
import com.welbezo.shared.core.flatmapSuccess
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.recover
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.location.GeoStateLocationRepository
import com.welbezo.shared.odds.domain.ProfitBoostOddsCalculator
import com.welbezo.shared.offers.domain.actions.OffersDomainActions
import com.welbezo.shared.offers.domain.data.OfferDomainData
import com.welbezo.shared.sportsbookstreamingsockets.domain.actions.SportsbookStreamingSocketsDomainActions
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.OveraskStatus
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.StreamingSocketUpdate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Clock

/**
 * Keeps no mutable state of its own; every result depends on the injected collaborators and the
 * bets passed in.
 */
internal class DefaultBetPlacementDataSource(private val atsChildApi: AtsChildApi,
                                             private val featureConfigDomainActions: FeatureConfigDomainActions,
                                             private val authenticationDomainActions: AuthenticationDomainActions,
                                             private val geoLocationDomain: GeoStateLocationRepository,
                                             private val accountPreferencesActions: AccountPreferencesActions,
                                             private val createSuccessfulResult: CreateSuccessfulBetPlacementResultUseCase,
                                             private val createFailureResult: CreateFailedBetPlacementResult,
                                             private val streamingSocketsDomainActions: SportsbookStreamingSocketsDomainActions,
                                             private val profitBoostOddsCalculator: ProfitBoostOddsCalculator,
                                             private val analyticsDelegate: CoreBetslipAnalyticsDelegate,
                                             private val offersDomainActions: OffersDomainActions) : BetPlacementDataSource {

    /**
     * Returns Success for every processed outcome, including kill-switch blocks, rejections and
     * transport errors turned into SystemError by recover, so callers branch on the
     * WagerPlacementResult type.
     */
    override suspend fun placeBet(bets: List<DomainBetItem>): DataResult<WagerPlacementResult, Unit> {
        val betsPath = featureConfigDomainActions.configurations.sportsBookBetsPathParameter
        // first() suspends until an Authenticated status is emitted, so placement never starts
        // before the account is known.
        val authStatus = authenticationDomainActions.observeAuthenticationChanges().filterIsInstance<AuthenticationStatus.Authenticated>().first()

        // A non-null block result stops placement before any request is built or sent, and it
        // reports a request time of 0 because nothing was timed.
        GetBlockedBetslipDataUseCase.default(bets, featureConfigDomainActions.configurations.betPlacementKillSwitchConfig.toBetslipCore())?.let {
            return DataResult.Success(WagerPlacementResult.SystemError(
                0,
                BetPlacementSystemErrorType.CLIENT_ERROR,
                ClientErrorData.KillSwitchBlock(it),
            ))
        }

        val requestBets = createRequestBets(bets)
        // Time is measured in whole epoch seconds, so a call starting at 100.9s and ending at
        // 101.1s gives a requestTime of 1, and a slower call inside one second gives 0.
        val start = Clock.System.now().epochSeconds
        val placeBetResponse= placeBet(authStatus, requestBets, betsPath)
        val requestTime = Clock.System.now().epochSeconds - start

        return placeBetResponse.flatmapSuccess { placeBetResponse ->
            // Mocked failure
            if (createFailureResult.mockedError != null) {
                // This branch is taken whenever mockedError is set, whatever the server answered,
                // and a missing betSlipId becomes an empty string.
                DataResult.Success(
                    WagerPlacementResult.Processed.Failed.WagerFailure(requestTime,
                        placeBetResponse.betSlipId ?: "",
                        createFailureResult(placeBetResponse, bets)
                    )
                )
            } else if (placeBetResponse.betPlacementResult?.any { it.rejectionReason != null } == true) { // Bet rejected
                // Rejection means at least one placement result carries a rejectionReason; a null
                // result list makes the comparison false and falls through to success.
                DataResult.Success(
                    WagerPlacementResult.Processed.Failed.WagerFailure(requestTime,
                        placeBetResponse.betSlipId ?: "",
                        createFailureResult(placeBetResponse, bets)
                    )
                )
            } else {
                // Falls back to the ALWAYS_ACCEPT name when the preference is missing, of another
                // type or has no acceptance, so analytics always receives a label.
                val oddsChange = (accountPreferencesActions.getPreference(AccountPreferenceType.PLACEMENT_ODDS_CHANGE).getOrNull() as? AccountPreferenceData.BetPlacementOddsChange)?.let { preference ->
                    preference.acceptance?.name
                } ?: OddsChangeAcceptanceType.ALWAYS_ACCEPT.name
                // Analytics gets the request bets as sent, so it can compare the sent prices with
                // the prices in the response.
                analyticsDelegate.trackBetPlacementOddsComparison(oddsChange, requestBets, placeBetResponse)

                // The refresh runs before the success result is built, and only when at least one
                // bet had an applied offer.
                if (bets.any { it.bet.appliedOffer != null }) {
                    // Refresh offer metadata and eligibility after an offer was used
                    offersDomainActions.refreshMetadataAndEligibility()
                }

                // Only the AvailableBet of each item is passed on, in the same order as the
                // request bets.
                DataResult.Success(
                    createSuccessfulResult(requestTime, placeBetResponse, bets.map { it.bet })
                )
            }
        }.recover { _, errorCode ->
            when (errorCode ?: -1) {
                in 400..599 -> WagerPlacementResult.SystemError(requestTime, BetPlacementSystemErrorType.SERVER_ERROR)
                // Client-side failures arrive as the ClientErrorType ordinal. The 400..599 range
                // is tested first, so these only match while the ordinal stays outside it. A null
                // code becomes -1 and falls to UNKNOWN.
                ClientErrorType.TIMEOUT.ordinal -> WagerPlacementResult.SystemError(requestTime, BetPlacementSystemErrorType.TIMEOUT)
                ClientErrorType.NETWORK.ordinal -> WagerPlacementResult.SystemError(requestTime, BetPlacementSystemErrorType.NETWORK)
                else -> WagerPlacementResult.SystemError(requestTime, BetPlacementSystemErrorType.UNKNOWN)
            }
        }
    }

    /**
     * The account id is parsed as an Int, and a null or non-numeric id is sent as 0.
     */
    private suspend fun placeBet(authStatus: AuthenticationStatus.Authenticated?, requestBets: List<Bet>, betsPath: String): DataResult<PlaceBetResponse, Unit> {
        val accountIdInt = authStatus?.accountId?.toIntOrNull() ?: 0
        val bets = Bets(requestBets)

        // reqId is the current epoch second, so two placements within the same second share a
        // reqId.
        val placementTime = Clock.System.now().epochSeconds
        val oddsChange = (accountPreferencesActions.getPreference(AccountPreferenceType.PLACEMENT_ODDS_CHANGE).getOrNull() as? AccountPreferenceData.BetPlacementOddsChange)?.let { preference ->
            preference.acceptance
        }
        // Unlike the analytics label, a missing or null preference here yields false, so price
        // changes are accepted only on an explicit ALWAYS_ACCEPT.
        val alwaysAcceptOddsChange = oddsChange == OddsChangeAcceptanceType.ALWAYS_ACCEPT

        // The geolocation sent is whatever packet last succeeded, with no freshness check in this
        // method.
        return atsChildApi.placeBet(
            PlaceBetRequest(
                accountId = accountIdInt,
                bets = bets,
                reqId = placementTime,
                acceptPriceChange = alwaysAcceptOddsChange,
                geolocationDetails = geoLocationDomain.lastSuccessfulPacket,
            ),
            betsPath
        )
    }

    /**
     * Produces one Bet per item in input order, and a preview item still yields a Bet, just with
     * an empty parts list.
     */
    private fun createRequestBets(bets: List<DomainBetItem>): List<Bet> {
        return bets.map { bet ->
            val wagerAmount = if (bet.bonusBetStake() == null) Stake(
                amount = bet.bet.betStake.wager.toString(),
                currency = "USD"
            ) else null

            // The cash stake and the bonus stake are set exclusively: a bonus-bet offer with wager
            // 10.0 sends stake null and bonusStake "10.0", while any other bet sends stake "10.0"
            // and bonusStake null.
            val bonusWagerAmount = bet.bonusBetStake()?.let {
                Stake(
                    amount = it.toString(),
                    currency = "USD"
                )
            }

            // The when covers each DomainBetItem subtype, so adding a subtype forces a new branch
            // here.
            val parts = when (bet) {
                is DomainBetItem.ParlayBetItem -> {
                    // Leg indexes 0, 1 and 2 become part numbers 1, 2 and 3.
                    Parts(
                        bet.legs.mapIndexed { i, legItem ->
                            legItem.toBetPart(
                                partNumber = i + 1, // Part numbers start at 1
                                null // Parlay legs carry no profit boost
                            )
                        }
                    )
                }
                is DomainBetItem.StraightBetItem -> Parts(
                    bet.toBetPart(1, bet.profitBoostPercentage()).asList()
                )

                is DomainBetItem.PreviewBetItem -> Parts(listOf()) // Preview items have no parts
            }

            // The type follows the wrapped AvailableBet rather than the item subtype, so a preview
            // item is labelled by its inner bet.
            val betType = when (bet.bet) {
                is AvailableBet.ParlayBet -> "MULTIPLE"
                is AvailableBet.StraightBet -> "SINGLE"
            }

            // The build-a-bet flag can only be true for parlay items whose bet type reports it.
            val isBabMultipleBet = bet is DomainBetItem.ParlayBetItem && bet.bet.type.isBuildABet
            // A non-numeric or missing offer id becomes a null accountBonusId.
            val offerId = bet.bet.appliedOffer?.offer?.offerId?.toLongOrNull()

            // With a profit boost, totalPrice carries the boosted odds while priceAtPlacement
            // keeps the unboosted decimal; for a parlay, only this total is boosted because its
            // legs get no percentage.
            val wagerOddsDecimal = bet.profitBoostPercentage()?.let {
                profitBoostOddsCalculator.boostedOdds(bet.bet.odds.decimal, it)
            } ?: bet.bet.odds.decimal

            Bet(
                stake = wagerAmount,
                bonusStake =  bonusWagerAmount,
                parts = parts,
                type = betType,
                winType = "WIN",
                accountBonusId = offerId,
                buildABet = isBabMultipleBet,
                totalPrice = wagerOddsDecimal,
                priceAtPlacement = bet.bet.odds.decimal,
                oddsBoostBonus = bet.profitBoostPercentage() != null,
                oddsBoostBonusPcnt = bet.profitBoostPercentage()?.toFloat()
            )
        }
    }

    /**
     * Yields the whole wager when the applied offer's domain data is a bonus bet, and null for no
     * offer or any other offer type.
     */
    private fun DomainBetItem.bonusBetStake(): Double? {
        val rawStakeValue = bet.betStake.wager

        val isBonusBet = bet.appliedOffer
            ?.offer
            ?.domainData
            ?.offerDomainData is OfferDomainData.BonusBetDomainData

        return if (isBonusBet) {
            rawStakeValue
        } else {
            null
        }
    }

    /**
     * Yields the boost percentage only for a profit-boost offer, so a bet carries at most one of a
     * bonus stake and a boost.
     */
    private fun DomainBetItem.profitBoostPercentage(): Double? {
        val domainData = this.bet.appliedOffer?.offer?.domainData?.offerDomainData
        return if (domainData is OfferDomainData.ProfitBoostDomainData) {
            domainData.boostPercentage
        } else {
            null
        }
    }

    /**
     * Sends the boosted odds as odds and the raw decimal as originalOdds; with a null percentage,
     * both carry the same value.
     */
    private fun DomainBetItem.StraightBetItem.toBetPart(
        partNumber: Int,
        profitBoostPercentage: Double?
    ): BetPart {

        // The item's id is sent as the selectionId.
        val betKey = id

        val boostedOdds = profitBoostPercentage?.let {
            profitBoostOddsCalculator.boostedOdds(bet.odds.decimal, it)
        }

        val oddBoosted = Odd(
            decimal = boostedOdds ?: bet.odds.decimal
        )

        val oddExcludingBoost = Odd(
            decimal = bet.odds.decimal
        )

        return BetPart(
            partNo = partNumber,
            selectionId = betKey,
            oddsType = "DECIMAL",
            odds = oddBoosted,
            originalOdds = oddExcludingBoost
        )
    }

    /**
     * Each emission is cast to OveraskUpdate, so an element of any other StreamingSocketUpdate
     * type throws ClassCastException inside the flow.
     */
    override fun listenForOveraskUpdate(): Flow<BetslipCoreOveraskStatusUpdate> {
        return streamingSocketsDomainActions.overaskUpdates.map {
            when ((it as StreamingSocketUpdate.OveraskUpdate).status) {
                OveraskStatus.ACCEPTED -> BetslipCoreOveraskStatusUpdate.ACCEPTED
                OveraskStatus.REJECTED -> BetslipCoreOveraskStatusUpdate.REJECTED
                OveraskStatus.PENDING -> BetslipCoreOveraskStatusUpdate.PENDING
                OveraskStatus.NONE -> BetslipCoreOveraskStatusUpdate.NONE
                OveraskStatus.UNKNOWN -> BetslipCoreOveraskStatusUpdate.UNKNOWN
                // A timed-out overask is reported as UNKNOWN, because the betslip status has no
                // timeout value.
                OveraskStatus.TIMED_OUT -> BetslipCoreOveraskStatusUpdate.UNKNOWN
            }
        }
    }
}
