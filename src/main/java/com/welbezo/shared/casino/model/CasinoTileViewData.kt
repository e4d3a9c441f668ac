/*
 * Gives the three kinds of casino tile a common base. Every tile has a tile type and an action
 * that fires when the tile is tapped. Game and banner tiles also carry a game id, a badge and a
 * separate action-menu input, which is only used when actionMenuEnabled is set. Category tiles
 * have none of these.
 */
package com.welbezo.shared.casino.model

import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.models.domain.casino.CategoryComponentStyle

/**
 * One tile of a casino container: a game, a hero banner for a game, or a category link.
 */
sealed class CasinoTileViewData {
    /**
     * Every tile exposes both of these, so a renderer can read the type and the tap action without
     * checking which subclass it has.
     */
    abstract val type: TileTypeViewData
    abstract val itemClickedAction: ScreenInputAction

    /**
     * The title may be null here, unlike on the other two tiles. backgroundColor defaults to an
     * empty string, and actionMenuEnabled defaults to false, so the menu stays off unless the
     * builder turns it on.
     */
    data class GameViewData(
        val gameId: String,
        override val type: TileTypeViewData,
        val title: TextItemViewData?,
        val description: TextItemViewData? = null,
        val imageUrl: String,
        val backgroundColor: String = "",
        val minMaxBetData: TextItemViewData? = null,
        val badge: CasinoBadgeViewData,
        override val itemClickedAction: ScreenInputAction,
        val menuClickedAction: ScreenInputAction,
        val actionMenuEnabled: Boolean = false,
    ) : CasinoTileViewData()

    /**
     * Unlike a game tile, the title is required and a button and background image are added. The
     * menu action follows the same rules as on a game tile.
     */
    data class BannerViewData(
        val gameId: String,
        override val type: TileTypeViewData,
        val title: TextItemViewData,
        val description: TextItemViewData? = null,
        val imageUrl: String,
        val backgroundImageUrl: String,
        val buttonText: ButtonViewData,
        val badge: CasinoBadgeViewData,
        override val itemClickedAction: ScreenInputAction,
        val menuClickedAction: ScreenInputAction,
        val actionMenuEnabled: Boolean = false,
    ) : CasinoTileViewData()

    /**
     * A category has no game id, badge or menu action; its look comes from componentStyle.
     */
    data class CategoryViewData(
        override val type: TileTypeViewData,
        val title: TextItemViewData,
        val imageUrl: String,
        val componentStyle: CategoryComponentStyle,
        override val itemClickedAction: ScreenInputAction,
    ) : CasinoTileViewData()
}
