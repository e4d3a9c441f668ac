/*
 * Builds the chip shown on an offer card: a profit boost or bonus bet offer gets its own styled
 * chip with a fixed label, and any other offer gets none. When the status is not available, the
 * chip's backgrounds are replaced with a single grey colour.
 */
package com.welbezo.shared.offers.creators

import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.asTextGroupViewDataForBonusBetChip
import com.welbezo.shared.commonui.components.asTextGroupViewDataForProfitBoostChip
import com.welbezo.shared.models.domain.offers.OfferStatus
import com.welbezo.shared.models.domain.offers.isAvailable
import com.welbezo.shared.offers.domain.data.OfferDomainData

/**
 * A default implementation of [BetOfferChipTextGroupViewDataCreator].
 */
class DefaultBetOfferChipTextGroupViewDataCreator : BetOfferChipTextGroupViewDataCreator {

    override fun invoke(
        offerDomainData: OfferDomainData,
        offerStatus: OfferStatus
    ): TextGroupViewData? {

        // Unavailable offers get a greyed-out chip
        val chipOpacityOverride = if (offerStatus.isAvailable()) null else "#A6A6A6"

        val chip = when (offerDomainData) {
            is OfferDomainData.ProfitBoostDomainData -> {
                "Profit Boost".asTextGroupViewDataForProfitBoostChip()
            }
            is OfferDomainData.BonusBetDomainData -> {
                "Bonus Bet".asTextGroupViewDataForBonusBetChip()
            }
            else -> null
        }

        // The elvis fallback is only reached when chip is null, so it returns null there. For
        // example, an unavailable bonus bet gets backgroundColors set to just the grey value.
        return if (chipOpacityOverride != null) {
            chip?.copy(
                backgroundColors = listOf(
                    chipOpacityOverride
                )
            ) ?: chip
        } else {
            chip
        }
    }
}
