/*
 * Turns reward sources, the FanCash update and offers into long quick-link cards. The casino flag
 * decides whether casino-only reward types are kept.
 */
package com.welbezo.shared.cards.generator.rewards

import com.welbezo.shared.cards.domain.data.source.rewards.RewardsItemSourceData
import com.welbezo.shared.cards.models.LongQuickLinkCardViewData
import com.welbezo.shared.fancash.domain.usecase.FanCashUpdate
import com.welbezo.shared.models.domain.offers.OfferData

/**
 * The result may be shorter than the rewards list, since rewards that yield no card are dropped.
 */
interface CreateRewardsQuickLinksUseCase {
    operator fun invoke(
        rewards: List<RewardsItemSourceData>,
        fanCashUpdate: FanCashUpdate?,
        offers: List<OfferData>,
        isCasinoEnabled: Boolean,
    ): List<LongQuickLinkCardViewData>
}
