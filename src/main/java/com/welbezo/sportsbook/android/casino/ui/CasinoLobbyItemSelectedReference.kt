/*
 * A (ScreenInputAction) -> Unit callback that passes each action straight to the lobby
 * interactor's itemSelected, just as CasinoLobbyItemSelectedFunction does.
 */
package com.welbezo.sportsbook.android.casino.ui

import com.welbezo.shared.casino.CasinoLobbyInteractor
import com.welbezo.shared.core.cards.ScreenInputAction

class CasinoLobbyItemSelectedReference(
    private val receiver: CasinoLobbyInteractor,
) : (ScreenInputAction) -> Unit {
    override fun invoke(action: ScreenInputAction) {
        receiver.itemSelected(action)
    }
}
