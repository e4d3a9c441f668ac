/*
 * Declares how stake-entry text is produced: a plain stake message with a fallback string, a
 * combined stake row that also takes an optional applied offer and an includeFilled flag, and a
 * payout row, all derived from a BetStake.
 */
package com.welbezo.shared.feature.betslip.core.generators

import com.welbezo.shared.betslip.core.domain.models.BetOfferData
import com.welbezo.shared.betslip.core.domain.models.BetStake
import com.welbezo.shared.commonui.components.TextGroupRowViewData

interface BetInputHelper {
    fun getStakeMessage(
        betStake: BetStake,
        defaultMessage: String,
    ): String

    fun getUnifiedStakeMessage(
        betStake: BetStake,
        appliedOffer: BetOfferData?,
        defaultMessage: String,
        includeFilled: Boolean,
    ): TextGroupRowViewData

    fun getPayout(betStake: BetStake): TextGroupRowViewData
}
