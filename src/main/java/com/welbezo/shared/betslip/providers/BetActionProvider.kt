/*
 * Declares how to build the two optional extra actions shown for a bet, such as offer and FanCash
 * actions. Inputs are the offer data, any applied offer, the selection, the quick-bet flag and
 * FanCash inputs.
 */
package com.welbezo.shared.betslip.providers

import com.welbezo.shared.betslip.BetAdditionalAction
import com.welbezo.shared.betslip.usecase.BetOffers
import com.welbezo.shared.fancash.domain.data.source.FanCashBetType
import com.welbezo.shared.fancash.domain.data.source.FanCashEarnRateSourceData
import com.welbezo.shared.models.domain.betslip.AnimationState
import com.welbezo.shared.models.domain.offers.AppliedBetOffer
import kotlin.Pair

interface BetActionProvider {
    /**
     * Which action goes in which slot of the pair is up to the implementation, and either slot may
     * be null; fanCashAnimations defaults to null.
     */
    operator fun invoke(
        offers: BetOffers,
        appliedOffer: AppliedBetOffer?,
        selectionId: String,
        isQuickBet: Boolean,
        betType: FanCashBetType,
        fanCashEarnRateSourceData: FanCashEarnRateSourceData,
        fanCashAnimations: AnimationState.FanCash? = null
    ): Pair<BetAdditionalAction?, BetAdditionalAction?>
}
