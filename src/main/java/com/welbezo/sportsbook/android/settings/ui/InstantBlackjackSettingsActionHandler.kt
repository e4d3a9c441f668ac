/*
 * Turns a settings callback argument into an interactor action. Kind 0 reads the argument as the
 * new enabled flag. Any other kind reads it as the chosen casino game and sends only its gameId.
 */
package com.welbezo.sportsbook.android.settings.ui

import com.welbezo.shared.instantblackjack.model.InstantBlackjackCasinoGame
import com.welbezo.shared.instantblackjack.settings.InstantBlackjackSettingsActionInput
import com.welbezo.shared.instantblackjack.settings.InstantBlackjackSettingsInteractor

class InstantBlackjackSettingsActionHandler(
    val interactor: InstantBlackjackSettingsInteractor,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // An argument that is not a Boolean makes this cast throw, and so does null.
                val enabled = arg as Boolean
                interactor.itemSelected(
                    InstantBlackjackSettingsActionInput.EnabledChanged(enabled),
                )
            }
            else -> {
                val casinoGame = arg as InstantBlackjackCasinoGame
                interactor.itemSelected(
                    InstantBlackjackSettingsActionInput.GameIdSelected(casinoGame.gameId),
                )
            }
        }
    }
}
