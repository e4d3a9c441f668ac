package com.welbezo.shared.commonui.navigation

import com.welbezo.shared.core.buildType
import kotlinx.serialization.Serializable

/**
 * Sealed, so a `when` over NavigationPath must cover every subclass here to be exhaustive.
 */
@Serializable

sealed class NavigationPath(
    private val type: String,
    private val basePath: String,
) {

    /**
     * Each subclass returns a constant, so route and gameId never appear in the path string.
     */
    abstract fun toPath(): String

    
	@Serializable
    data class Casino(
        val route: String
        ) : NavigationPath (
            type = buildType(Casino::class),
            basePath = "casino"
    ) {
        override fun toPath() = "casino_route"
    }


	@Serializable
    data class CasinoActionMenu(
        val gameId: String
        ) : NavigationPath (
            type = buildType(CasinoActionMenu::class),
            basePath = "casino"
    ) {
        override fun toPath() = "casino_action_menu"
    }


	@Serializable
    data class CasinoGameLaunch(
        val gameId: String
        ) : NavigationPath (
            type = buildType(CasinoGameLaunch::class),
            basePath = "casino"
    ) {
        override fun toPath() = "casino_game_launch"
    }

}
