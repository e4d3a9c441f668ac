/*
 * Maps each bonus rewards input to a navigation action sent to the consumer: continue goes to the
 * limits screen, and browse bets goes to discover.
 */
package com.welbezo.shared.bonusrewards

import com.welbezo.shared.commonui.navigation.NavigationPath

class DefaultBonusRewardsActionHandler(override val consumer: (BonusRewardsAction) -> Unit) :
    BonusRewardsActionHandler {

    override fun handleAction(input: BonusRewardsInputAction) {
        // The when is exhaustive over the sealed interface, so any new input type must get a
        // branch here.
        when (input) {
            is BonusRewardsInputAction.ContinueClicked -> {
                emitAction(
                    BonusRewardsAction.Navigate(path = NavigationPath.LimitsScreen)
                )
            }

            is BonusRewardsInputAction.BrowseBetsClicked -> {
                emitAction(
                    BonusRewardsAction.Navigate(path = NavigationPath.Discover)
                )
            }
        }
    }
}
