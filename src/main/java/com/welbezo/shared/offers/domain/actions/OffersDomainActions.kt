package com.welbezo.shared.offers.domain.actions

import com.welbezo.shared.offers.domain.data.OffersDomainData
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.LoadedResult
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
import com.welbezo.shared.offers.domain.repository.OfferToggleData
import com.welbezo.shared.offers.domain.usecase.BetslipItemForOffer
import com.welbezo.shared.offers.domain.usecase.BetslipItemOffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow

/**
 * Public API for the offers domain.
 */
interface OffersDomainActions {

    /**
     * A flow of all offers available to the user.
     */
    val offers: Flow<LoadedResult<OffersData>>

    /**
     * Adds an intermediate offer.
     *
     * @param offer The [OfferDomainData] to add.
     */
    fun addIntermediateOffer(offer: OfferDomainData): Unit = throw NotImplementedError()

    /**
     * Adds or updates a bet offer in the repository.
     *
     * @param offerId The ID of the offer.
     * @param betslipId The ID of the betslip.
     * @param status The status of the offer.
     */
    fun addOrUpdateBetOffer(
        offerId: String,
        betslipId: String,
        status: OfferStatus?,
    ): Unit = throw NotImplementedError()

    /**
     * Clears all offers from the repository.
     *
     * @param type The type of offer to clear.
     */
    fun clearAll(type: AppliedOfferType? = null): Unit = throw NotImplementedError()

    /**
     * Clears all intermediate offers.
     */
    fun clearIntermediateOffers(): Unit = throw NotImplementedError()

    /**
     * Retrieves deposit-related offers.
     *
     * @param sortType Optional sort type.
     *
     * @return A flow containing the loaded result of offers data.
     */
    suspend fun getDepositOffers(
        sortType: SortType? = null,
    ): Flow<LoadedResult<OffersDomainData?>> = throw NotImplementedError()

    /**
     * Retrieves offers based on the provided offer types and sort type.
     *
     * @param offerTypes The list of [OfferType]s to filter by.
     * @param sortType The optional [SortType] to apply.
     * @param coroutineScope The [CoroutineScope] to use.
     *
     * @return A flow of [LoadedResult] containing [OffersData] matching the criteria.
     */
    fun getOffers(
        offerTypes: List<OfferType>,
        sortType: SortType? = null,
        coroutineScope: CoroutineScope = GlobalScope,
    ): Flow<LoadedResult<OffersData>> = throw NotImplementedError()

    /**
     * Maps an applied betting offer to a betslip item.
     *
     * @param offer The applied offer.
     * @param stake The stake amount.
     * @param oddsData The odds data.
     * @param offerEligibilityData Optional eligibility data for the offer.
     *
     * @return The mapped betslip item.
     */
    fun mapOffersToBetslipItem(
        offer: OfferDomainData,
        stake: SelectionStake,
        oddsData: OddsData,
        offerEligibilityData: OfferEligibilityData?,
    ): BetslipItemOffer? = throw NotImplementedError()

    /**
     * Gets a snapshot of current offers.
     *
     * How it works: Provides current cached offers without triggering network requests.
     *
     * @return A snapshot of current [OffersData].
     */
    fun offersSnapshot(): OffersData

    /**
     * Refreshes metadata for offers.
     */
    fun refreshMetadata(): Unit = throw NotImplementedError()

    /**
     * Refreshes both metadata and eligibility for offers.
     */
    fun refreshMetadataAndEligibility(): Unit = throw NotImplementedError()

    /**
     * Removes bets from the offer repository.
     *
     * @param ids The IDs of bets to remove.
     */
    fun removeBets(ids: List<String>): Unit = throw NotImplementedError()

    /**
     * Removes intermediate offers by their IDs.
     *
     * @param offerIds The IDs of the offers to remove.
     */
    fun removeIntermediateOffers(offerIds: List<String>): Unit = throw NotImplementedError()

    /**
     * Removes offers by their IDs.
     *
     * @param ids The IDs of the offers to remove.
     */
    fun removeOffers(ids: List<String>): Unit = throw NotImplementedError()

    /**
     * Toggles a bet offer in the repository.
     *
     * @param offerId The ID of the offer.
     * @param betslipId The ID of the betslip.
     *
     * @return The result of the toggle operation.
     */
    fun toggleOffer(
        offerId: String,
        betslipId: String,
    ): OfferToggleData = throw NotImplementedError()

    /**
     * Updates betslip items with offer.
     *
     * @param items The betslip items to update.
     *
     * @return A flow containing the loaded result of updated offers data.
     */
    suspend fun updateBetslipItemWithOffer(
        items: List<BetslipItemForOffer>,
    ): Flow<LoadedResult<OffersData>> = throw NotImplementedError()

    /**
     * Updates offers after bet placement.
     *
     * @param consumedOfferIds The IDs of offers that were consumed.
     */
    fun updateOffersAfterBetPlacement(
        consumedOfferIds: List<String>
    ): Unit = throw NotImplementedError()

    /**
     * Retrieves information about bonus bets.
     *
     * @return A result containing [WhatBonusBetsDomainData] or an error.
     */
    suspend fun whatIsBonusBets(): DataResult<WhatBonusBetsDomainData, Unit> =
        throw NotImplementedError()
}
