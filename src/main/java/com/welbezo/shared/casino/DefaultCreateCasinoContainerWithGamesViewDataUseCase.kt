/*
 * Turns one games-container domain item into a lobby container view item. The optional
 * multi-jackpot data is built first because it drives both the header styling and the jackpot flag
 * passed for each game. Layout values such as columns and rows are then derived from the container
 * type. Each game becomes either a banner tile built in this class or a tile from the injected
 * game use case. Only injected collaborators are kept as state, and the feature config is read
 * again for every banner.
 */
package com.welbezo.shared.casino

import com.welbezo.shared.casino.domain.model.CasinoLayoutDomainItem
import com.welbezo.shared.casino.model.CasinoBadgeViewData
import com.welbezo.shared.casino.model.CasinoContainerHeaderViewData
import com.welbezo.shared.casino.model.CasinoContainerPosition
import com.welbezo.shared.casino.model.CasinoLobbyDisplayItem
import com.welbezo.shared.casino.model.CasinoTileContainerViewData
import com.welbezo.shared.casino.model.CasinoTileViewData
import com.welbezo.shared.casino.model.ContainerTypeViewData
import com.welbezo.shared.casino.model.CreateGameViewDataUseCase
import com.welbezo.shared.casino.model.JackpotInfo
import com.welbezo.shared.casino.model.MultiJackpotViewData
import com.welbezo.shared.casino.model.toViewData
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.cards.CasinoScreenInputAction
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.casino.CasinoContainerItem
import com.welbezo.shared.models.domain.casino.CasinoMultiJackpotDomainData
import com.welbezo.shared.models.domain.casino.ContainerTypeDomainData
import com.welbezo.shared.models.domain.casino.TileTypeDomainData

class DefaultCreateCasinoContainerWithGamesViewDataUseCase(
    private val configDomainActions: FeatureConfigDomainActions,
    private val logbook: Logbook,
    private val createGameViewDataUseCase: CreateGameViewDataUseCase,
) : CreateCasinoContainerWithGamesViewDataUseCase {

    /**
     * Pairs the three title/id slots and keeps a slot only when both parts are present; returns
     * null when the domain data is null or no slot is complete. Example: slot one full, slot two
     * missing its id, slot three empty → one JackpotInfo.
     */
    private fun convertToMultiJackpotViewData(domainData: CasinoMultiJackpotDomainData?): MultiJackpotViewData? {
        return domainData?.let { data ->
            listOf(
                data.jackpotTitleOne to data.jackpotIdOne,
                data.jackpotTitleTwo to data.jackpotIdTwo,
                data.jackpotTitleThree to data.jackpotIdThree
            ).mapNotNull { (title, id) ->
                if (title != null && id != null) {
                    // Jackpot labels are held to a single line in P4 type.
                    JackpotInfo(
                        jackpotLabel = TextItemViewData(
                            text = title,
                            typography = Typography.P4,
                            lineLimit = 1
                        ),
                        jackpotID = id
                    )
                } else null
            }
        }?.takeIf { it.isNotEmpty() }?.let { MultiJackpotViewData(it) }
    }

    /**
     * generateTileId is called exactly once for each game, in list order, on both the banner and
     * the regular path.
     */
    override operator fun invoke(
        gamesContainer: CasinoLayoutDomainItem.GamesContainer,
        casinoContainerPosition: CasinoContainerPosition,
        pageSource: String,
        generateTileId: (CasinoContainerItem.CasinoGameDomainItem) -> String
    ): CasinoLobbyDisplayItem.CasinoContainer {
        logbook.d { "CasinoLayoutDomainItem.GamesContainer: $gamesContainer" }
        // Computed before anything else because the header typography and every game's
        // gameContainerHasJackpots depend on whether it is null.
        val multiJackpotViewData = convertToMultiJackpotViewData(gamesContainer.multiJackpotDomainData)
        // Used as an expression with no else branch, so a new domain container type will not
        // compile until it is mapped here.
        val containerTypeViewData = when (gamesContainer.containerType) {
            ContainerTypeDomainData.BANNER -> ContainerTypeViewData.BANNER
            ContainerTypeDomainData.SINGLE -> ContainerTypeViewData.SINGLE
            ContainerTypeDomainData.HORIZONTAL_SCROLL -> ContainerTypeViewData.HORIZONTAL_SCROLL
            ContainerTypeDomainData.CAROUSEL -> ContainerTypeViewData.CAROUSEL
            ContainerTypeDomainData.LIST -> ContainerTypeViewData.LIST
            ContainerTypeDomainData.GRID -> ContainerTypeViewData.GRID
            ContainerTypeDomainData.MULTI_COLUMN -> ContainerTypeViewData.MULTI_COLUMN
            ContainerTypeDomainData.SMALL_THEME -> ContainerTypeViewData.SMALL_THEME
            ContainerTypeDomainData.SMALL_THEME_JACKPOT -> ContainerTypeViewData.SMALL_THEME_JACKPOT
            ContainerTypeDomainData.MEDIUM_THEME -> ContainerTypeViewData.MEDIUM_THEME
            ContainerTypeDomainData.MEDIUM_THEME_JACKPOT -> ContainerTypeViewData.MEDIUM_THEME_JACKPOT
            ContainerTypeDomainData.NO_GAMES_THEME_JACKPOT -> ContainerTypeViewData.NO_GAMES_THEME_JACKPOT
        }
        // There is no header when the title is null. Double quotes are removed, so `"Hot" Slots`
        // becomes `Hot Slots`. Jackpot containers use the smaller P3_Strong style.
        val headerViewData = gamesContainer.title?.let { title ->
            CasinoContainerHeaderViewData(
                title = TextItemViewData(
                    text = title.replace("\"", ""),
                    typography = if (multiJackpotViewData != null) {
                        Typography.P3_Strong
                    } else {
                        Typography.P1
                    },
                    textColor = "#FFFFFF"
                ),
            )
        }
        val isMultiColumn = gamesContainer.containerType == ContainerTypeDomainData.MULTI_COLUMN
        // Only MULTI_COLUMN containers get a column count (3); every other type passes 0, and GRID
        // likewise is the only type given 2 rows.
        val multiColumnCount = if (isMultiColumn) 3 else 0
        // An untitled container gets an empty-string id.
        val containerViewData = CasinoTileContainerViewData(
            id = gamesContainer.title ?: "",
            type = containerTypeViewData,
            header = headerViewData,
            imageUrl = gamesContainer.imageUrl,
            backgroundUrl = gamesContainer.backgroundUrl,
            columns = multiColumnCount,
            rows = if (gamesContainer.containerType == ContainerTypeDomainData.GRID) 2 else 0,
            items = gamesContainer.games.map { game: CasinoContainerItem.CasinoGameDomainItem ->
                if (gamesContainer.containerType == ContainerTypeDomainData.BANNER) {
                    // In banner containers every game becomes a banner, and the jackpot flag is
                    // not used.
                    createBannerViewData(generateTileId(game), game, gamesContainer, pageSource)
                } else {
                    // Every non-banner container delegates to the shared game use case with the
                    // container's tile type and jackpot flag.
                    createGameViewDataUseCase(
                        gameDomainItem = game,
                        tileType = gamesContainer.tileType,
                        gameContainerHasJackpots = multiJackpotViewData != null,
                        id = generateTileId(game),
                        pageSource = pageSource
                    )
                }
            },
            position = casinoContainerPosition,
            jackpotInfo = multiJackpotViewData
        )

        return CasinoLobbyDisplayItem.CasinoContainer(
            viewData = containerViewData
        )
    }

    /**
     * Builds one banner tile, with a fallback for each optional theme field: an empty background
     * URL, a white title, a "Play Now" button and NoBadge when the game has no badge.
     */
    private fun createBannerViewData(
        tileId: String,
        casinoGameDomainItem: CasinoContainerItem.CasinoGameDomainItem,
        gamesContainer: CasinoLayoutDomainItem.GamesContainer,
        pageSource: String
    ): CasinoTileViewData.BannerViewData =
        with(casinoGameDomainItem) {
            // The badge is always built with the HERO tile type, whatever the container's tileType
            // is. Both the click action and the menu action carry the same gameId.
            CasinoTileViewData.BannerViewData(
                gameId = gameId,
                type = gamesContainer.tileType.toViewData(),
                backgroundImageUrl = theme.backgroundImageUrl ?: "",
                imageUrl = image,
                title = TextItemViewData(
                    text = name,
                    typography = Typography.H4,
                    textColor = theme.primaryColor ?: "#FFFFFF"
                ),
                description = description?.let {
                    // A description text item exists only when the game has a description;
                    // otherwise it stays null.
                    TextItemViewData(
                        text = it,
                        typography = Typography.P2,
                        textColor = "#BFFFFFFF"
                    )
                },
                buttonText = ButtonTemplates().active(text = theme.buttonLabel ?: "Play Now")
                    .copy(layoutInfo = ButtonLayout.SMALL),
                badge = badge?.toViewData(
                    tileType = TileTypeDomainData.HERO,
                    supportsJackpots = supportJackpots,
                    gameId = gameId
                ) ?: CasinoBadgeViewData.NoBadge,
                itemClickedAction = CasinoScreenInputAction.LaunchCasinoGameAction(
                    gameId = gameId
                ),
                menuClickedAction = CasinoScreenInputAction.LaunchCasinoActionMenu(
                    gameId = gameId,
                    pageSource = pageSource
                ),
                actionMenuEnabled = configDomainActions.configurations.casinoActionMenuEnabled
            )
        }
}
