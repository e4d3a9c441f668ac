/*
 * Builds the stake-input section for one bet from its stake, id, status, increment settings,
 * draft-update hook and any applied offer, returning a plain value rather than a flow.
 */
package com.welbezo.shared.feature.betslip.core.providers

import com.welbezo.shared.betslip.core.domain.models.BetOfferData
import com.welbezo.shared.betslip.core.domain.models.BetStake
import com.welbezo.shared.betslip.core.domain.models.BetStatus
import com.welbezo.shared.feature.betslip.core.models.BetInputSection
import com.welbezo.shared.feature.betslip.core.wagerdraft.DraftUpdate

public interface BetInputSectionProvider {
    public operator fun invoke(
        betStake: BetStake,
        betId: String,
        betStatus: BetStatus,
        incrementType: Boolean,
        incrementValues: List<Float>,
        draftUpdate: DraftUpdate,
        appliedOffer: BetOfferData?
    ): BetInputSection

    public companion object {
        /**
         * Created once with the companion, so every read of default returns the same instance.
         */
        public val default: BetInputSectionProvider =
            DefaultBetInputSectionProvider()
    }
}
