/*
 * Maps one offer's eligibility data to an OfferRemovalData record for a selection. The record is
 * stamped with the given time and marks whether the offer's own betslip id equals that selection
 * id.
 */
@file:JvmName("FilterIneligibleOfferIdsUseCaseKt")

package com.welbezo.shared.betslip.usecase

import com.welbezo.shared.models.domain.offers.OfferEligibilityData
import kotlinx.datetime.Instant

internal fun OfferEligibilityData.toOfferRemovalData(
    selectionId: String,
    now: Instant,
): OfferRemovalData =
    OfferRemovalData(
        betslipId = selectionId,
        offerId = offerId,
        ineligibilityReason = ineligibilityReason,
        appliedToBetslipId = selectionId == domainData.betslipId,
        timeReceived = now,
    )
