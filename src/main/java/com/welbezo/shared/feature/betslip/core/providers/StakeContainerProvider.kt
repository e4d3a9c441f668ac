/*
 * Maps a bet's stake, id, status and optional applied offer to the StakeContainer UI component.
 */
package com.welbezo.shared.feature.betslip.core.providers

import com.welbezo.shared.betslip.core.domain.models.BetOfferData
import com.welbezo.shared.betslip.core.domain.models.BetStake
import com.welbezo.shared.betslip.core.domain.models.BetStatus
import com.welbezo.shared.commonui.components.StakeContainer

interface StakeContainerProvider {
    operator fun invoke(
        betStake: BetStake,
        betId: String,
        betStatus: BetStatus,
        appliedOffer: BetOfferData?
    ): StakeContainer

    companion object {
        /**
         * Created once when the companion is first used, then shared by every caller that reads
         * default.
         */
        val default: StakeContainerProvider = DefaultStakeContainerProvider()
    }
}
