/*
 * Supplies fixed bonus rewards screen content for previews or tests, built from the real view data
 * type.
 */
package com.welbezo.shared.bonusrewards.model.mock

import com.welbezo.shared.bonusrewards.BonusRewardsInputAction
import com.welbezo.shared.bonusrewards.model.BonusRewardsScreenViewData
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction

object BonusRewardsMocks {
    /**
     * The same amount appears in the banner, subtitle and amount, so edit all three together; the
     * banner's newline puts the label on its own line.
     */
    val purchaseMatchBonus = BonusRewardsScreenViewData(
        banner = "$169.99\nBonus Bet",
        title = "You're In!",
        subTitle = "Everything's official and you can use your $169.99 Bonus Bet",
        amount = "$169.99",
        button = ButtonWithAction(
            ButtonTemplates("1").active("Browse bets"),
            BonusRewardsInputAction.BrowseBetsClicked,
        ),
    )
}
