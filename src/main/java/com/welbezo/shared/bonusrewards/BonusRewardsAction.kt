/*
 * Actions the bonus rewards screen emits to its consumer: navigate to a path, close, or nothing.
 */
package com.welbezo.shared.bonusrewards

import com.welbezo.shared.commonui.navigation.NavigationPath

sealed class BonusRewardsAction {
    data class Navigate(val path: NavigationPath) : BonusRewardsAction()
    object Close : BonusRewardsAction()
    /**
     * Used by the interactor as the initial action before anything is emitted.
     */
    object NoAction : BonusRewardsAction()
}
