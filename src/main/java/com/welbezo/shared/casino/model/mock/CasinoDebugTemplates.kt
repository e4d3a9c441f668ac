/*
 * Builds sample casino lobby containers from fixed strings and two asset URLs. The private helpers
 * form a chain: gameTile makes one game tile from an index, gameTiles numbers a run of them, and
 * container wraps a list in CasinoTileContainerViewData. container also adds a header through
 * createHeaderViewData when a title is given. Each public property is a getter, so every read
 * builds fresh instances and the class keeps no state. casinoLobbyData strings nine of these
 * properties into one lobby. createThemeViewData instead builds a jackpot theme tray directly from
 * its flags.
 */
package com.welbezo.shared.casino.model.mock

import com.welbezo.shared.casino.model.CasinoBadgeViewData
import com.welbezo.shared.casino.model.CasinoContainerHeaderViewData
import com.welbezo.shared.casino.model.CasinoLobbyViewData
import com.welbezo.shared.casino.model.CasinoTileContainerViewData
import com.welbezo.shared.casino.model.CasinoTileViewData
import com.welbezo.shared.casino.model.ContainerTypeViewData
import com.welbezo.shared.casino.model.JackpotInfo
import com.welbezo.shared.casino.model.MultiJackpotViewData
import com.welbezo.shared.casino.model.TileTypeViewData
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.cards.CasinoScreenInputAction
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.models.domain.casino.CategoryComponentStyle

/**
 * Used as the header symbol only when createThemeViewData is called with withHeaderText.
 */
private const val MONEY_BAG = "💰"

/**
 * Wraps the title in a TextItemViewData, which defaults to P1 and white text. symbol is passed
 * through unchanged and is null unless the caller supplies it, so container headers carry no
 * symbol.
 */
fun createHeaderViewData(
    title: String,
    symbol: String? = null,
    typography: Typography = Typography.P1,
    textColor: String = "#FFFFFF"
) = CasinoContainerHeaderViewData(
    title = TextItemViewData(text = title, typography = typography, textColor = textColor),
    symbol = symbol
)

/**
 * Shared by every game tile, every category tile, the banner's imageUrl and the theme tray image.
 */
private const val DEBUG_IMAGE_URL = "https://casino-assets.example/background/ListKeyart_Blackjack.png"
/**
 * Used only as the banner's backgroundImageUrl and as the theme tray's backgroundUrl when
 * missingBackground is false.
 */
private const val DEBUG_BACKGROUND_URL = "https://casino-assets.example/background/Hero_Blackjack.png"

/**
 * Sample containers for the casino sandbox and the debug lobby tabs. Every property builds its own
 * instances, and nothing here reads the network or the game catalog.
 */
class CasinoDebugTemplates {

    /**
     * The index alone decides the id, title and description, so ids repeat across containers. For
     * example, index 1 gives "debug-game-1" in every list, and heroBannerSingleContainer uses that
     * same id. Because gameId is held in one local, the tile id and its launch action always
     * match. "Min $0.10" and "$1,000" stay literal text, because "$" followed by a digit is not a
     * template. The menu action does nothing.
     */
    private fun gameTile(
        index: Int,
        type: TileTypeViewData,
        withDescription: Boolean = false,
    ): CasinoTileViewData.GameViewData {
        val gameId = "debug-game-$index"
        return CasinoTileViewData.GameViewData(
            gameId = gameId,
            type = type,
            title = TextItemViewData(text = "Game $index", typography = Typography.P2_SemiBold, textColor = "#FFFFFF"),
            description = if (withDescription) {
                // This color has eight hex digits, while the title and bet line use six.
                TextItemViewData(text = "Description for game $index", typography = Typography.P3, textColor = "#FFE1E1E1")
            } else {
                // This is the default path, so only callers that pass withDescription = true get a
                // description line.
                null
            },
            imageUrl = DEBUG_IMAGE_URL,
            minMaxBetData = TextItemViewData(text = "Min $0.10 \u2022 Max $1,000", typography = Typography.P4, textColor = "#E5E5E5"),
            badge = CasinoBadgeViewData.NoBadge,
            itemClickedAction = CasinoScreenInputAction.LaunchCasinoGameAction(gameId),
            menuClickedAction = ScreenInputAction.NoAction,
        )
    }

    /**
     * Indices start at 1, so a count of 3 gives "debug-game-1" to "debug-game-3". A count of 0 or
     * less yields an empty range and an empty list.
     */
    private fun gameTiles(
        count: Int,
        type: TileTypeViewData,
        withDescription: Boolean = false,
    ): List<CasinoTileViewData> = (1..count).map { gameTile(it, type, withDescription) }

    /**
     * A null title gives a null header. rows and columns stay 0 unless passed, and only the grid
     * and multi-column containers pass them. Image, background and jackpot fields are left at the
     * constructor defaults.
     */
    private fun container(
        id: String,
        type: ContainerTypeViewData,
        title: String?,
        items: List<CasinoTileViewData>,
        rows: Int = 0,
        columns: Int = 0,
    ) = CasinoTileContainerViewData(
        id = id,
        type = type,
        header = title?.let { createHeaderViewData(it) },
        rows = rows,
        columns = columns,
        items = items,
    )

    /**
     * This is the only container holding a BannerViewData rather than game tiles. Its play button
     * and launch action both use "debug-game-1".
     */
    val heroBannerSingleContainer: CasinoTileContainerViewData
        get() = container(
            id = "debug-hero-banner-single",
            type = ContainerTypeViewData.SINGLE,
            title = null,
            items = listOf(
                CasinoTileViewData.BannerViewData(
                    gameId = "debug-game-1",
                    type = TileTypeViewData.HERO,
                    title = TextItemViewData(text = "Featured Game", typography = Typography.H4, textColor = "#FFFFFF"),
                    description = TextItemViewData(text = "Play the featured game of the week", typography = Typography.P3, textColor = "#FFFFFF"),
                    imageUrl = DEBUG_IMAGE_URL,
                    backgroundImageUrl = DEBUG_BACKGROUND_URL,
                    buttonText = ButtonTemplates("debug-game-1").active(text = "Play Now"),
                    badge = CasinoBadgeViewData.NoBadge,
                    itemClickedAction = CasinoScreenInputAction.LaunchCasinoGameAction("debug-game-1"),
                    menuClickedAction = ScreenInputAction.NoAction,
                ),
            ),
        )

    /**
     * Holds four HERO game tiles with descriptions, not banner tiles. This container is not part
     * of casinoLobbyData.
     */
    val heroBannerContainer: CasinoTileContainerViewData
        get() = container(
            id = "debug-hero-banner",
            type = ContainerTypeViewData.BANNER,
            title = "Featured",
            items = gameTiles(4, TileTypeViewData.HERO, withDescription = true),
        )

    /**
     * The action key is the label in lowercase with its space kept, so "Table Games" switches to
     * "table games".
     */
    val smallCategoriesHorizontalScroll: CasinoTileContainerViewData
        get() = container(
            id = "debug-small-categories",
            type = ContainerTypeViewData.HORIZONTAL_SCROLL,
            title = "Categories",
            items = listOf("Slots", "Blackjack", "Roulette", "Table Games", "Live Dealer").map { category ->
                CasinoTileViewData.CategoryViewData(
                    type = TileTypeViewData.SMALL,
                    title = TextItemViewData(text = category, typography = Typography.P3_SemiBold, textColor = "#FFFFFF"),
                    imageUrl = DEBUG_IMAGE_URL,
                    componentStyle = CategoryComponentStyle.IMAGE,
                    itemClickedAction = CasinoScreenInputAction.SwitchCasinoCategoryAction(category.lowercase()),
                )
            },
        )

    /**
     * Eight small tiles without descriptions.
     */
    val smallMostPlayedGamesHorizontalScroll: CasinoTileContainerViewData
        get() = container("debug-small-most-played", ContainerTypeViewData.HORIZONTAL_SCROLL, "Most Played", gameTiles(8, TileTypeViewData.SMALL))

    /**
     * Six medium tiles without descriptions.
     */
    val mediumPopularGamesHorizontalScroll: CasinoTileContainerViewData
        get() = container("debug-medium-popular", ContainerTypeViewData.HORIZONTAL_SCROLL, "Popular Games", gameTiles(6, TileTypeViewData.MEDIUM))

    /**
     * Four large tiles with descriptions.
     */
    val largeNewThisMonthHorizontalScroll: CasinoTileContainerViewData
        get() = container("debug-large-new-this-month", ContainerTypeViewData.HORIZONTAL_SCROLL, "New This Month", gameTiles(4, TileTypeViewData.LARGE, withDescription = true))

    /**
     * Six small tiles in a SMALL_THEME container. Not part of casinoLobbyData.
     */
    val smallTopGamesThemeContainer: CasinoTileContainerViewData
        get() = container("debug-small-top-games-theme", ContainerTypeViewData.SMALL_THEME, "Top Games", gameTiles(6, TileTypeViewData.SMALL))

    /**
     * Six medium tiles in a MEDIUM_THEME container. Not part of casinoLobbyData.
     */
    val mediumTopGamesThemeContainer: CasinoTileContainerViewData
        get() = container("debug-medium-top-games-theme", ContainerTypeViewData.MEDIUM_THEME, "Top Games", gameTiles(6, TileTypeViewData.MEDIUM))

    /**
     * A 2 by 3 grid, so the six tiles fill it exactly.
     */
    val mediumPopularGamesGridContainer: CasinoTileContainerViewData
        get() = container("debug-medium-popular-grid", ContainerTypeViewData.GRID, "Popular Games", gameTiles(6, TileTypeViewData.MEDIUM), rows = 2, columns = 3)

    /**
     * 3 rows by 3 columns, matching the nine tiles. Not part of casinoLobbyData.
     */
    val mediumPopularGamesMultiColumnContainer: CasinoTileContainerViewData
        get() = container("debug-medium-popular-multi-column", ContainerTypeViewData.MULTI_COLUMN, "Popular Games", gameTiles(9, TileTypeViewData.MEDIUM), rows = 3, columns = 3)

    /**
     * The title is null, so the carousel has no header.
     */
    val xLargeCarousel: CasinoTileContainerViewData
        get() = container("debug-xlarge-carousel", ContainerTypeViewData.CAROUSEL, null, gameTiles(5, TileTypeViewData.XLARGE, withDescription = true))

    /**
     * This and the four list containers below each hold five tiles with descriptions and differ
     * only in id, title and tile type.
     */
    val popularGamesListStandardContainer: CasinoTileContainerViewData
        get() = container("debug-list-standard", ContainerTypeViewData.LIST, "Popular Games", gameTiles(5, TileTypeViewData.LIST_STANDARD, withDescription = true))

    /**
     * Not part of casinoLobbyData.
     */
    val topGamesListBackgroundContainer: CasinoTileContainerViewData
        get() = container("debug-list-background", ContainerTypeViewData.LIST, "Top Games", gameTiles(5, TileTypeViewData.LIST_BACKGROUND, withDescription = true))

    /**
     * Not part of casinoLobbyData.
     */
    val featuredGamesListArcadeContainer: CasinoTileContainerViewData
        get() = container("debug-list-arcade", ContainerTypeViewData.LIST, "Featured Games", gameTiles(5, TileTypeViewData.LIST_ARCADE, withDescription = true))

    /**
     * Not part of casinoLobbyData.
     */
    val featuredGamesListFixedContainer: CasinoTileContainerViewData
        get() = container("debug-list-fixed", ContainerTypeViewData.LIST, "Featured Games", gameTiles(5, TileTypeViewData.LIST_FIXED, withDescription = true))

    /**
     * Uses LIST_KEYART tiles and is the last container in casinoLobbyData.
     */
    val blackjackGamesListKeyArtContainer: CasinoTileContainerViewData
        get() = container("debug-list-keyart", ContainerTypeViewData.LIST, "Blackjack", gameTiles(5, TileTypeViewData.LIST_KEYART, withDescription = true))

    /**
     * The debug lobby: one container of each style, in the order the debug tabs slice them.
     */
    val casinoLobbyData: CasinoLobbyViewData
        get() = CasinoLobbyViewData(
            containers = listOf(
                heroBannerSingleContainer,
                smallCategoriesHorizontalScroll,
                smallMostPlayedGamesHorizontalScroll,
                mediumPopularGamesHorizontalScroll,
                largeNewThisMonthHorizontalScroll,
                mediumPopularGamesGridContainer,
                xLargeCarousel,
                popularGamesListStandardContainer,
                blackjackGamesListKeyArtContainer,
            ),
        )

    /**
     * A jackpot theme tray. Three jackpots are shown, less missingJackpots of them; the flags drop
     * the background, the image or add a header line. The NO_GAMES layout carries no game tiles.
     */
    fun createThemeViewData(
        layout: ContainerTypeViewData,
        missingBackground: Boolean = false,
        missingImage: Boolean = false,
        withHeaderText: Boolean = false,
        missingJackpots: Int = 0,
    ): CasinoTileContainerViewData {
        // Only MEDIUM_THEME_JACKPOT gets medium tiles. Any other layout passed in, jackpot or not,
        // gets small tiles.
        val tileType = if (layout == ContainerTypeViewData.MEDIUM_THEME_JACKPOT) TileTypeViewData.MEDIUM else TileTypeViewData.SMALL
        // coerceIn keeps the drop between 0 and 3. A negative value drops nothing and 5 drops all
        // three. Labels are removed from the end, so missingJackpots = 1 leaves Grand and Major.
        // Ids are numbered after the drop, so they always run from 1 upward.
        val jackpots = listOf("Grand", "Major", "Minor")
            .dropLast(missingJackpots.coerceIn(0, 3))
            .mapIndexed { index, label ->
                JackpotInfo(
                    jackpotID = "debug-jackpot-${index + 1}",
                    jackpotLabel = TextItemViewData(text = label, typography = Typography.P4, textColor = "#FFFFFF"),
                )
            }
        // The id depends only on the layout. MEDIUM_THEME_JACKPOT gives
        // "debug-theme-jackpot-medium_theme_jackpot", so calls with different flags still share an
        // id. The NO_GAMES_THEME_JACKPOT layout gets an empty item list; every other layout gets
        // six tiles. rows and columns are not passed.
        return CasinoTileContainerViewData(
            id = "debug-theme-jackpot-${layout.name.lowercase()}",
            type = layout,
            header = if (withHeaderText) createHeaderViewData(title = "Jackpot Games", symbol = MONEY_BAG) else null,
            imageUrl = if (missingImage) null else DEBUG_IMAGE_URL,
            backgroundUrl = if (missingBackground) null else DEBUG_BACKGROUND_URL,
            items = if (layout == ContainerTypeViewData.NO_GAMES_THEME_JACKPOT) emptyList() else gameTiles(6, tileType),
            jackpotInfo = MultiJackpotViewData(jackpots = jackpots),
        )
    }
}
