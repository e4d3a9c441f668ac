/*
 * Declares a provider of an optional status chip row for a bet and its applied offer, with one
 * shared DefaultOfferStatusChipProvider as the default.
 */
package com.welbezo.shared.feature.betslip.core.providers

import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.BetOfferData
import com.welbezo.shared.commonui.components.TextGroupRowViewData

interface OfferStatusChipProvider {
    operator fun invoke(bet: AvailableBet, betOfferData: BetOfferData): TextGroupRowViewData?

    companion object {
        val default: OfferStatusChipProvider = DefaultOfferStatusChipProvider()
    }
}
