/*
 * Picks the offer icon from the type of the offer's domain data, and uses a gray or disabled
 * variant when the offer is ineligible.
 */
package com.welbezo.shared.feature.betslip.core.providers

import com.welbezo.shared.betslip.core.domain.models.BetOfferData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.models.domain.offers.Eligibility
import com.welbezo.shared.offers.domain.data.OfferDomainData

/**
 * Extension function to get the appropriate icon for a BetOfferData based on its type.
 */
internal fun BetOfferData.icon(): CommonIcon {
    val domainData = domainData
    // Only the Ineligible eligibility counts here; any other eligibility gets the coloured icon.
    val isIneligible = offer.eligibility is Eligibility.Ineligible

    // This when is used as a value and has no else branch, so it must cover every listed domain
    // data type to compile.
    return when (domainData) {
        is OfferDomainData.BonusBetDomainData -> {
            if (isIneligible) CommonIcon.BONUS_BET_GRAY
            else CommonIcon.BONUS_BET_ROYAL_25
        }

        is OfferDomainData.ProfitBoostDomainData -> {
            if (isIneligible) CommonIcon.PROFIT_BOOST_GRAY
            else CommonIcon.PROFIT_BOOST_ROYAL
        }

        is OfferDomainData.Promotion -> {
            if (isIneligible) CommonIcon.PROMO_PADDED_GRAY
            else CommonIcon.PROMO_PADDED_ROYAL
        }

        is OfferDomainData.CasinoCreditDomainData -> CommonIcon.CASINO_FREE_SPIN
        is OfferDomainData.FreeSpinsDomainData -> {
            // Casino credit, in the branch above, always gets the plain free-spin icon whatever
            // its eligibility; only free spins switch to the disabled variant.
            if (isIneligible) CommonIcon.CASINO_FREE_SPIN_DISABLED
            else CommonIcon.CASINO_FREE_SPIN
        }
    }
}
