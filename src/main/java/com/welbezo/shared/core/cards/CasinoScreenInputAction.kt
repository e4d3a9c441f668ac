/*
 * Defines the closed set of casino screen input actions, each a serializable data class carrying a
 * route, a game id or promotion input, so a when over this type can cover every case without an
 * else branch.
 */
package com.welbezo.shared.core.cards

import com.welbezo.shared.commonpromotionui.PromosClientInput
import kotlinx.serialization.Serializable

@Serializable
sealed class CasinoScreenInputAction : ScreenInputAction() {
    @Serializable
    data class SwitchCasinoCategoryAction(val route: String) : CasinoScreenInputAction()

    @Serializable
    data class LaunchCasinoCategoryAction(val route: String) : CasinoScreenInputAction()

    @Serializable
    data class SwitchCasinoTabAction(val route: String) : CasinoScreenInputAction()

    @Serializable
    data class LaunchCasinoGameAction(val gameId: String) : CasinoScreenInputAction()

    /**
     * Unlike the game launch action, this one also carries a page source string along with the
     * game id.
     */
    @Serializable
    data class LaunchCasinoActionMenu(val gameId: String, val pageSource: String) : CasinoScreenInputAction()

    @Serializable
    data class CasinoPromotionAction(val input: PromosClientInput) : CasinoScreenInputAction()
}
