/*
 * Holds the display-ready text for the bonus rewards screen plus one button that carries the input
 * action fired when it is pressed.
 */
package com.welbezo.shared.bonusrewards.model

import com.welbezo.shared.bonusrewards.BonusRewardsInputAction
import com.welbezo.shared.commonui.components.ButtonWithAction

class BonusRewardsScreenViewData(
    val banner: String,
    val title: String,
    val subTitle: String,
    val amount: String,
    val button: ButtonWithAction<BonusRewardsInputAction>,
)
