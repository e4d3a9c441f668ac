/*
 * User inputs on the bonus rewards screen: the continue click and the browse-bets click.
 */
package com.welbezo.shared.bonusrewards

sealed interface BonusRewardsInputAction {
    object ContinueClicked : BonusRewardsInputAction
    object BrowseBetsClicked : BonusRewardsInputAction
}
