/*
 * Joins each account bonus offer from the socket feed to the matching eligible offer in the
 * account bonus data, producing one eligibility entry per match. Socket offers without a match are
 * dropped, and the output keeps the order of the socket list.
 */
package com.welbezo.shared.offers.domain.usecase

import com.welbezo.shared.models.domain.offers.OfferEligibilityData
import com.welbezo.shared.models.domain.offers.OfferEntitlement
import com.welbezo.shared.models.domain.offers.OfferSocketData
import com.welbezo.shared.models.domain.offers.OffersData
import com.welbezo.shared.models.domain.offers.OffersEligibilityData
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.Offers

class DefaultCreateOffersEligibilityDataUseCase :
    CreateOffersEligibilityDataUseCase {

    override fun invoke(
        socketOfferData: Offers,
        accountBonusesOfferData: OffersData,
    ): OffersEligibilityData =
        OffersEligibilityData(
            offers = buildList {
                // Matching compares the numeric bonus id as a string; socket id 42 matches an
                // eligible offer whose offerId is "42", and if several share that id only the
                // first is used.
                socketOfferData.accountBonusOffers.forEach { accountBonusOffer ->
                    val eligibleOfferBonusData =
                        accountBonusesOfferData.eligibleOffers.firstOrNull { offerData ->
                            offerData.offerDomainData.offerId == "${accountBonusOffer.accountBonusId}"
                        }

                    if (eligibleOfferBonusData != null) {
                        // The max stake is copied unchanged, whether or not a stake has been
                        // accumulated.
                        add(
                            OfferEligibilityData(
                                domainData = eligibleOfferBonusData,
                                eligible = accountBonusOffer.isEligible,
                                ineligibilityReason = accountBonusOffer.ineligibilityReason,
                                socketRules = OfferEntitlement(
                                    minStake = if (accountBonusOffer.accumulatedStake == null) {
                                        // A minimum stake is passed on only while accumulatedStake
                                        // is null; any accumulated value, even zero, clears it to
                                        // null.
                                        accountBonusOffer.minStake
                                    } else {
                                        null
                                    },
                                    maxStake = accountBonusOffer.maxStake,
                                ),
                                socketData = OfferSocketData(
                                    accumulatedStake = accountBonusOffer.accumulatedStake,
                                ),
                                autoToggle = accountBonusOffer.autoToggleInBetSlip,
                            )
                        )
                    }
                }
            },
        )
}
