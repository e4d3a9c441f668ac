/*
 * Wraps an offer's data with its eligibility inputs and derives its current eligibility and
 * effective stake rules. Eligibility is recomputed on each read against the system clock, while
 * rules are fixed once at construction.
 */
package com.welbezo.shared.models.domain.offers

import com.welbezo.shared.core.extensions.orMax
import com.welbezo.shared.offers.domain.data.OfferDomainData

import kotlinx.datetime.Clock

data class OfferEligibilityData(
    val domainData: OfferData,
    val eligible: Boolean,
    val ineligibilityReason: OfferIneligibilityReason?,
    val socketRules: OfferEntitlement?,
    val socketData: OfferSocketData? = null,
    val autoToggle: Boolean = false,
) {
    val offerId: String = domainData.offerDomainData.offerId
    val eligibility: Eligibility
        get() {
            val expires = domainData.offerDomainData.expires
            // An explicit ineligibility reason wins over expiry, and a null expiry never expires.
            return if (ineligibilityReason != null) {
                Eligibility.Ineligible(reason = ineligibilityReason)
            } else if (expires != null && expires < Clock.System.now()) {
                Eligibility.Ineligible(
                    reason = OfferIneligibilityReason(
                        message = "Your offer has expired.", reasonType = ReasonType.EXPIRED
                    )
                )
            } else {
                Eligibility.Eligible
            }
        }

    // Bonus bets cap the max stake at the wager amount.
    val rules: OfferEntitlement? = run {
        when (val offerDomainData = domainData.offerDomainData) {
            is OfferDomainData.BonusBetDomainData -> {
                // Precedence: socket rules, then domain rules, then a fallback whose max stake is
                // the wager.
                val rules: OfferEntitlement = socketRules ?: offerDomainData.rules
                    ?: OfferEntitlement(maxStake = offerDomainData.wagerAmount)
                // For example, a max stake of 50 with a wager of 20 yields 20.
                rules.copy(
                    maxStake = minOf(
                        rules.maxStake.orMax(true),
                        offerDomainData.wagerAmount
                    )
                )
            }
            else -> socketRules ?: offerDomainData.rules
        }
    }
}
