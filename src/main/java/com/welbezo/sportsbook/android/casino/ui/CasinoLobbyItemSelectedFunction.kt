/*
 * A function object that forwards each ScreenInputAction to the lobby interactor's itemSelected.
 * This lets it be passed wherever a (ScreenInputAction) -> Unit callback is expected.
 */
package com.welbezo.sportsbook.android.casino.ui

import com.welbezo.shared.casino.CasinoLobbyInteractor
import com.welbezo.shared.core.cards.ScreenInputAction

class CasinoLobbyItemSelectedFunction(
    private val receiver: CasinoLobbyInteractor,
) : (ScreenInputAction) -> Unit {
    override fun invoke(p1: ScreenInputAction) {
        receiver.itemSelected(p1)
    }
}
