/*
 * Decides which bet offers the betslip lists and in what order. invoke turns the eligibility data
 * into view entries and marks expired offers ineligible. It then filters them against the previous
 * visible entries and orders them so one targeted offer leads. Finally it cuts the list to the
 * configured default count unless all offers are shown. The previous OffersVisibilityViewData
 * feeds both the filter and the ordering, so the last result decides which ineligible offers stay
 * and which one comes first. Counts come from the feature configuration, split between quick bet
 * and full-screen betslips.
 */
package com.welbezo.shared.betslip.providers

import com.welbezo.shared.betslip.BetOffersConstants
import com.welbezo.shared.betslip.model.OfferVisibilityViewData
import com.welbezo.shared.betslip.model.OffersVisibilityViewData
import com.welbezo.shared.betslipOffers.domain.models.BetslipPromoOptInData
import com.welbezo.shared.core.extensions.isTimeExpired
import com.welbezo.shared.core.extensions.safeSubList
import com.welbezo.shared.core.extensions.toList
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.model.BetslipOffersConfig
import com.welbezo.shared.models.domain.offers.AppliedBetOffer
import com.welbezo.shared.models.domain.offers.OffersEligibilityData

internal class DefaultOfferVisibilityViewDataProvider(
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : OfferVisibilityViewDataProvider {
    /**
     * Number of offers listed when not showing all: the quick bet count for quick bets, the
     * full-screen count otherwise.
     */
    private fun defaultOffersCount(isQuickBet: Boolean, betslipOffersConfig: BetslipOffersConfig) = if (isQuickBet) {
        betslipOffersConfig.defaultQuickBetOffersCount
    } else {
        betslipOffersConfig.defaultFullScreenOffersCount
    }

    /**
     * An offer passes if it is eligible now. Otherwise it passes only if it was already visible,
     * is not in ineligibleOfferIds and is not sticky. With no previous data, visibleOffers is
     * empty, so only eligible offers pass.
     */
    private fun filterVisibilityViewData(
        data: List<OfferVisibilityViewData>,
        existingVisibilityViewData: OffersVisibilityViewData?,
        ineligibleOfferIds: Set<String>,
    ): List<OfferVisibilityViewData> {
        val visibleOffers = existingVisibilityViewData?.visibleOffers ?: emptyList()

        return data
            .filter { newData ->
                val existingData = visibleOffers.firstOrNull { it.offerEligibilityData.offerId == newData.offerEligibilityData.offerId }
                // Sticky means the previous entry had a betslipId and the new one has none; such
                // an offer is dropped once ineligible even though it was visible.
                val isSticky = existingData != null && (
                        existingData.offerEligibilityData.domainData.betslipId != null &&
                                newData.offerEligibilityData.domainData.betslipId == null
                        )

                newData.offerEligibilityData.eligible || (
                        existingData != null &&
                                !ineligibleOfferIds.contains(newData.offerEligibilityData.offerId) &&
                                !isSticky
                        )
            }
    }

    /**
     * Returns null when there is no eligibility data or the offer list is empty, which makes
     * invoke return null too.
     */
    private fun makePotentialVisibilityViewData(
        offersEligibilityData: OffersEligibilityData?,
        offersShowingMetadata: List<String>,
        optInData: List<BetslipPromoOptInData>,
    ): List<OfferVisibilityViewData>? = offersEligibilityData?.offers
        ?.map { offers ->
            val (eligible, ineligibilityReason) = with(offers.domainData.offerDomainData) {
                // An expiry time in the past overrides the source eligibility and sets the
                // expiration reason; a null expiry keeps the source values.
                if (expires?.isTimeExpired() == true) {
                    false to BetOffersConstants.EXPIRATION_INELIGIBILITY_REASON
                } else {
                    offers.eligible to offers.ineligibilityReason
                }
            }

            // copy keeps the rest of the eligibility data and replaces only the two recomputed
            // fields.
            OfferVisibilityViewData(
                offerEligibilityData = offers.copy(
                    eligible = eligible,
                    ineligibilityReason = ineligibilityReason,
                ),
                showMetadata = offersShowingMetadata.contains(offers.offerId),
                optInStatus = optInData.find { it.offerId == offers.offerId }?.status,
            )
        }
        ?.takeIf { it.isNotEmpty() }

    @Suppress("LongParameterList", "CyclomaticComplexMethod")
    private fun orderVisibilityViewData(
        data: List<OfferVisibilityViewData>,
        appliedBetOffer: AppliedBetOffer?,
        showAllOffers: Boolean,
        existingVisibilityViewData: OffersVisibilityViewData?,
        isQuickbet: Boolean,
        betslipOffersConfig: BetslipOffersConfig,
    ): List<OfferVisibilityViewData> {
        // The offer that was shown first before, if it has become ineligible
        val ineligibleOfferData = data
            .find {
                it.offerEligibilityData.offerId ==
                    existingVisibilityViewData?.visibleOffers?.firstOrNull()?.offerEligibilityData?.offerId
            }
            ?.takeIf { !it.offerEligibilityData.eligible }

        // Null when no offer is applied or the applied offer did not survive filtering.
        val appliedBetOfferData = data
            .find { it.offerEligibilityData.offerId == appliedBetOffer?.offerId }

        // Picks the offer to lead. Quick bets over the maximum prefer the applied offer, then the
        // formerly first offer now ineligible, then the first entry. Without an applied offer, or
        // when showing all, the applied offer is ignored. Otherwise only the applied offer is
        // used; if it is missing, the order is left unchanged.
        val targetedOffer = when {
            isQuickbet && data.size > betslipOffersConfig.quickBetMaximumOffersShownCount ->
                appliedBetOfferData ?: ineligibleOfferData ?: data.firstOrNull()
            appliedBetOffer == null || showAllOffers -> ineligibleOfferData ?: data.firstOrNull()
            else -> appliedBetOfferData
        }

        // Example with default count 2, data [A, B, C, D] and target C: shownOffers is [A, B], so
        // C is prepended to give [C, A, B]. Appending data and removing duplicates yields [C, A,
        // B, D], which invoke later cuts to [C, A].
        return targetedOffer
            ?.let { offer ->
                val shownOffers = data.safeSubList(0, defaultOffersCount(isQuickbet, betslipOffersConfig))
                if (offer.offerId !in shownOffers.map { it.offerId }) {
                    offer.toList() + shownOffers
                } else {
                    shownOffers
                }
            }
            ?.plus(data)
            ?.distinctBy { it.offerId }
            ?: data
    }

    override fun invoke(
        showAllOffers: Boolean,
        offersShowingMetadata: List<String>,
        offersEligibilityData: OffersEligibilityData?,
        appliedBetOffer: AppliedBetOffer?,
        existingVisibilityViewData: OffersVisibilityViewData?,
        ineligibleOfferIds: Set<String>,
        isQuickbet: Boolean,
        optInData: List<BetslipPromoOptInData>,
    ): OffersVisibilityViewData? {
        // Mutable because quick bets with too many offers force the collapsed view whatever the
        // caller passed.
        var showAll = showAllOffers
        // Read once per call, so filtering, ordering and cutting all use the same counts.
        val betslipOffersConfig = featureConfigDomainActions.configurations.betslipOffersConfig

        return makePotentialVisibilityViewData(
            offersEligibilityData = offersEligibilityData,
            offersShowingMetadata = offersShowingMetadata,
            optInData = optInData,
        )?.let { offersViewData ->
            filterVisibilityViewData(offersViewData, existingVisibilityViewData, ineligibleOfferIds)
                .let {
                    if (isQuickbet && it.size > betslipOffersConfig.quickBetMaximumOffersShownCount) {
                        showAll = false
                    }

                    orderVisibilityViewData(
                        data = it,
                        appliedBetOffer = appliedBetOffer,
                        showAllOffers = showAll,
                        existingVisibilityViewData = existingVisibilityViewData,
                        isQuickbet = isQuickbet,
                        betslipOffersConfig = betslipOffersConfig,
                    )
                }
                .let { orderedData ->
                    val totalCount = orderedData.size
                    // The toggle appears whenever more offers exist than the default count,
                    // whether or not all are currently shown.
                    val defaultCount = defaultOffersCount(isQuickbet, betslipOffersConfig)
                    val shownData = orderedData.safeSubList(0, defaultCount)

                    OffersVisibilityViewData(
                        visibleOffers = when {
                            // Quick bets over the maximum and any collapsed view show only the
                            // first default-count entries; otherwise every ordered offer is
                            // visible.
                            isQuickbet && orderedData.size > betslipOffersConfig.quickBetMaximumOffersShownCount -> shownData
                            !showAll -> shownData
                            else -> orderedData
                        },
                        totalOffers = totalCount,
                        showingAllOffers = showAll,
                        showVisibilityToggleButton = totalCount > defaultCount,
                    )
                }
        }
    }
}
