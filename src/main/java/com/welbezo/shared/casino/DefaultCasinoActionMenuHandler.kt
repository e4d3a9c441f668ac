/*
 * Turns a game-launch input from the casino action menu into a LaunchGame client action and then
 * records the tile tap for analytics, tagged as coming from this menu; every other input is
 * ignored.
 */
package com.welbezo.shared.casino

import com.welbezo.shared.casinoanalytics.usecase.TrackGameTileTappedUseCase
import com.welbezo.shared.core.cards.CasinoScreenInputAction
import com.welbezo.shared.core.cards.ScreenInputAction

class DefaultCasinoActionMenuHandler(
    override val consumer: (CasinoMenuClientAction) -> Unit,
    private val trackGameTileTappedUseCase: TrackGameTileTappedUseCase
) : CasinoActionMenuHandler {

    override fun handleAction(input: ScreenInputAction) {
        when (input) {
            is CasinoScreenInputAction.LaunchCasinoGameAction -> {
                emitAction(CasinoMenuClientAction.LaunchGame(input.gameId))
                // Tracking comes after the emit, so the launch is already dispatched if tracking
                // throws.
                trackGameTileTappedUseCase.invoke(
                    input.gameId,
                    "casino_action_menu",
                )
            }
            else -> Unit
        }
    }
}
