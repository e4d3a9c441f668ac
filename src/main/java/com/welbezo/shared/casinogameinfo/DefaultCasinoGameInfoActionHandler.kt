/*
 * Turns screen input actions into game info actions and hands them to the consumer.
 */
package com.welbezo.shared.casinogameinfo

import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.InteractorActionHandler
import com.welbezo.shared.core.cards.CasinoScreenInputAction
import com.welbezo.shared.core.cards.ScreenInputAction

class DefaultCasinoGameInfoActionHandler(
    override var consumer: (CasinoGameInfoAction) -> Unit,
): InteractorActionHandler<CasinoGameInfoAction, ScreenInputAction> {
    /**
     * Only LaunchCasinoGameAction is handled, becoming navigation to the launch path for its game
     * id; every other input is ignored.
     */
    override fun handleAction(input: ScreenInputAction) {
        when(input) {
            is CasinoScreenInputAction.LaunchCasinoGameAction -> {
                consumer(
                    CasinoGameInfoAction.NavigateAction(NavigationPath.CasinoGameLaunch(input.gameId))
                )
            }
            else -> Unit
        }
    }
}
