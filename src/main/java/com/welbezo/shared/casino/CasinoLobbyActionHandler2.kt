/*
 * Routes an untyped value to one of three lobby interactor callbacks, picked by the selector fixed
 * at construction.
 */
package com.welbezo.shared.casino

import com.welbezo.shared.core.cards.ScreenInputAction

class CasinoLobbyActionHandler2(val interactor: CasinoLobbyInteractor, val selector: Int) :
    (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (this.selector) {
            0 -> {
                CasinoLobbyInteractor.onTabSelected(interactor, value as String)
            }
            1 -> {
                CasinoLobbyInteractor.onRouteSelected(interactor, value as String)
            }
            else -> {
                // Any selector other than 0 or 1 lands here and returns Unit.
                interactor.itemSelected(value as ScreenInputAction)
                Unit
            }
        }
    }
}
