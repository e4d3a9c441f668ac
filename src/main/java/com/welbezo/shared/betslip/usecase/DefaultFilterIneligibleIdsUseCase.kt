/*
 * Collects the ineligible offers for one selection as removal data stamped with the current UTC
 * instant. Eligible offers are dropped, and applied offers that fail only on odds range are
 * excluded.
 */
package com.welbezo.shared.betslip.usecase

import com.welbezo.shared.models.domain.offers.OffersEligibilityData
import com.welbezo.shared.models.domain.offers.ReasonType
import kotlinx.datetime.Instant
import kotlinx.datetime.toKotlinInstant
import unnamed.Utils2

internal class DefaultFilterIneligibleIdsUseCase : FilterIneligibleOfferIdsUseCase {

    override operator fun invoke(
        selectionId: String,
        offersEligibilityData: OffersEligibilityData,
    ): IneligibleOffersEligibilityData {
        // A single instant is taken once, so every removal entry shares the same timestamp.
        val localUtcInstant = Utils2.utcNow("instant(...)").toKotlinInstant()

        // mapNotNull discards eligible offers by mapping them to null.
        return offersEligibilityData.offers
            .mapNotNull { offer ->
                if (!offer.eligible) offer.toOfferRemovalData(selectionId, localUtcInstant) else null
            }
            .filter { offer ->
                // Offers applied to the betslip are dropped when they fail only on odds range
                !offer.appliedToBetslipId ||
                    offer.ineligibilityReason?.reasonType !in setOf(ReasonType.MIN_ODDS, ReasonType.MAX_ODDS)
            }
            .let { IneligibleOffersEligibilityData(it) }
    }
}
