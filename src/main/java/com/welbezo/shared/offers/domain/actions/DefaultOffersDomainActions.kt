/*
 * Implements the offers domain API by forwarding most calls to use cases and two repositories. One
 * offers flow is built at construction and shared eagerly, keeping its latest value in a replay
 * cache. clearAll and offersSnapshot read that cache synchronously instead of collecting, so both
 * see only what has already been emitted. Refreshing eligibility also asks the streaming sockets
 * actions to resend their messages.
 */
package com.welbezo.shared.offers.domain.actions

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.models.domain.markets.SelectionStake
import com.welbezo.shared.models.domain.odds.OddsData
import com.welbezo.shared.models.domain.offers.AppliedOfferType
import com.welbezo.shared.models.domain.offers.OfferEligibilityData
import com.welbezo.shared.models.domain.offers.OfferStatus
import com.welbezo.shared.models.domain.offers.OfferType
import com.welbezo.shared.models.domain.offers.OffersData
import com.welbezo.shared.models.domain.offers.SortType
import com.welbezo.shared.offers.domain.data.OfferDomainData
import com.welbezo.shared.offers.domain.data.WhatBonusBetsDomainData
import com.welbezo.shared.offers.domain.repository.AwardedIntermediateOffersRepository
import com.welbezo.shared.offers.domain.repository.BetOffersRepository
import com.welbezo.shared.offers.domain.repository.OfferToggleData
import com.welbezo.shared.offers.domain.usecase.BetslipItemForOffer
import com.welbezo.shared.offers.domain.usecase.BetslipItemOffer
import com.welbezo.shared.offers.domain.usecase.GetDepositOffersDomainUseCase
import com.welbezo.shared.offers.domain.usecase.GetOffersDomainUseCase
import com.welbezo.shared.offers.domain.usecase.GetWhatIsBonusBetsDomainUseCase
import com.welbezo.shared.offers.domain.usecase.MapOfferToAppliedBetOfferUseCase
import com.welbezo.shared.sportsbookstreamingsockets.domain.actions.SportsbookStreamingSocketsDomainActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

internal class DefaultOffersDomainActions(
    private val getOffersDomainUseCase: GetOffersDomainUseCase,
    private val getDepositOffersDomainUseCase: GetDepositOffersDomainUseCase,
    private val betOffersRepository: BetOffersRepository,
    private val getWhatIsBonusBetsUseCase: GetWhatIsBonusBetsDomainUseCase,
    private val mapOfferToAppliedBetOfferUseCase: MapOfferToAppliedBetOfferUseCase,
    private val awardedIntermediateOffersRepository: AwardedIntermediateOffersRepository,
    private val sportsbookStreamingSocketsDomainActions: SportsbookStreamingSocketsDomainActions,
) : OffersDomainActions {

    /**
     * Sharing in GlobalScope with SharingStarted.Eagerly starts collecting the use case
     * immediately and never stops for lack of subscribers. A replay of 1 keeps only the newest
     * result, and the cache stays empty until the first emission arrives.
     */
    private val _allOffers = getOffersDomainUseCase()
        .shareIn(GlobalScope, SharingStarted.Eagerly, 1)

    /**
     * Every collector of offers shares that single upstream collection and receives the cached
     * latest result first.
     */
    override val offers: Flow<LoadedResult<OffersData>> = _allOffers

    /**
     * Each call builds a separate flow from the use case with the given types, sort and scope,
     * independent of the shared _allOffers flow.
     */
    override fun getOffers(
        offerTypes: List<OfferType>,
        sortType: SortType?,
        coroutineScope: CoroutineScope
    ): Flow<LoadedResult<OffersData>> = getOffersDomainUseCase(offerTypes, sortType, coroutineScope)

    override fun addIntermediateOffer(offer: OfferDomainData) {
        awardedIntermediateOffersRepository.add(offer)
    }

    override fun addOrUpdateBetOffer(
        offerId: String,
        betslipId: String,
        status: OfferStatus?
    ) {
        betOffersRepository.addOrUpdateBetOffer(offerId, betslipId, status)
    }

    /**
     * A null type clears everything in the bet offers repository. A non-null type removes only the
     * betslip entries of currently eligible offers of that kind, as known from the cached
     * snapshot.
     */
    override fun clearAll(type: AppliedOfferType?) {
        if (type != null) {
            // If nothing has been emitted yet, or getOrNull gives null, eligibleOffers becomes
            // empty and removeBets receives an empty list.
            val data = _allOffers.replayCache.firstOrNull()
                ?.getOrNull()
            val eligibleOffers = data?.eligibleOffers ?: emptyList()
            // Because this when is used as an expression, it must be exhaustive, so any new
            // AppliedOfferType needs a branch here before the code compiles.
            val offers = when (type) {
                AppliedOfferType.BONUS_BET -> eligibleOffers.filter {
                    it.offerDomainData is OfferDomainData.BonusBetDomainData
                }

                AppliedOfferType.PROFIT_BOOST -> eligibleOffers.filter {
                    it.offerDomainData is OfferDomainData.ProfitBoostDomainData
                }

                AppliedOfferType.PROMOTION -> eligibleOffers.filter {
                    it.offerDomainData is OfferDomainData.Promotion
                }
            }
            // Offers without a betslipId are dropped. For example, two profit boosts with
            // betslipIds "a" and null lead to removeBets(["a"]).
            betOffersRepository.removeBets(offers.mapNotNull { it.betslipId })
        } else {
            betOffersRepository.clearAll()
        }
    }

    override fun clearIntermediateOffers() {
        awardedIntermediateOffersRepository.clear()
    }

    override suspend fun getDepositOffers(sortType: SortType?) =
        getDepositOffersDomainUseCase(sortType)

    override fun mapOffersToBetslipItem(
        offer: OfferDomainData,
        stake: SelectionStake,
        oddsData: OddsData,
        offerEligibilityData: OfferEligibilityData?,
    ): BetslipItemOffer? =
        mapOfferToAppliedBetOfferUseCase(offer, stake, oddsData, offerEligibilityData)

    /**
     * Falls back to an OffersData with an empty list when the cache has no value yet or ifLoaded
     * yields null.
     */
    override fun offersSnapshot(): OffersData =
        _allOffers.replayCache.firstOrNull()?.ifLoaded() ?: OffersData(emptyList())

    override fun refreshMetadata() {
        betOffersRepository.refresh()
    }

    /**
     * The repository refresh runs first, and then the socket messages are resent.
     */
    override fun refreshMetadataAndEligibility() {
        betOffersRepository.refresh()
        sportsbookStreamingSocketsDomainActions.resendMessages()
    }

    override fun removeBets(ids: List<String>) {
        betOffersRepository.removeBets(ids)
    }

    override fun removeIntermediateOffers(offerIds: List<String>) {
        awardedIntermediateOffersRepository.remove(offerIds)
    }

    /**
     * Makes the same repository call as removeBets, so the ids are treated as betslip entry ids.
     */
    override fun removeOffers(ids: List<String>) {
        betOffersRepository.removeBets(ids)
    }

    override fun toggleOffer(
        offerId: String,
        betslipId: String
    ): OfferToggleData = betOffersRepository.toggleOffer(offerId, betslipId)

    override fun updateOffersAfterBetPlacement(consumedOfferIds: List<String>) {
        betOffersRepository.updateOffersAfterBetPlacement(consumedOfferIds)
    }

    override suspend fun whatIsBonusBets(): DataResult<WhatBonusBetsDomainData, Unit> =
        getWhatIsBonusBetsUseCase()
}
