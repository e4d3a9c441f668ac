package com.welbezo.shared.casino.domain.usecase

import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceItem
import com.welbezo.shared.casino.domain.model.CasinoLayoutDomainItem
import com.welbezo.shared.casinocommon.domain.CasinoImageUrlBuilder
import com.welbezo.shared.models.domain.casino.CasinoContainerItem
import com.welbezo.shared.models.domain.casino.CasinoGameTheme
import com.welbezo.shared.models.domain.casino.ContainerTypeDomainData
import com.welbezo.shared.models.domain.casino.MetadataStyle
import com.welbezo.shared.models.domain.casino.TileDetailsDomainData
import com.welbezo.shared.models.domain.casino.TileTypeDomainData

/**
 * Default implementation of [CreateGamesContainerDomainItemUseCase] that converts
 * [CasinoLayoutTemplateSourceItem.CasinoShelf] objects to [CasinoLayoutDomainItem.GamesContainer].
 */
internal class DefaultCreateGamesContainerDomainItemUseCase(
    private val casinoImageUrlBuilder: CasinoImageUrlBuilder
) : CreateGamesContainerDomainItemUseCase {

    /**
     * Shelves are routed by container type; games are listed in gameIds order, and an id with no
     * match in availableGames is silently dropped.
     */
    override operator fun invoke(
        casinoShelfSourceData: CasinoLayoutTemplateSourceItem.CasinoShelf,
        availableGames: List<CasinoContainerItem.CasinoGameDomainItem>
    ): CasinoLayoutDomainItem {
        // Branches are tested in order. A BANNER shelf whose tile type is not HERO matches none of
        // the first three and is handled by the generic fallback.
        return when {
            // Hero shelf: banner container with hero tiles
            casinoShelfSourceData.containerType == ContainerTypeDomainData.BANNER &&
                casinoShelfSourceData.tileType == TileTypeDomainData.HERO ->
                heroGamesContainer(casinoShelfSourceData, availableGames, casinoImageUrlBuilder)

            // Tray shelf: horizontal scroll and themed containers, including their jackpot variants
            casinoShelfSourceData.containerType == ContainerTypeDomainData.HORIZONTAL_SCROLL ||
                casinoShelfSourceData.containerType == ContainerTypeDomainData.SMALL_THEME ||
                casinoShelfSourceData.containerType == ContainerTypeDomainData.MEDIUM_THEME ||
                casinoShelfSourceData.containerType == ContainerTypeDomainData.SMALL_THEME_JACKPOT ||
                casinoShelfSourceData.containerType == ContainerTypeDomainData.MEDIUM_THEME_JACKPOT ||
                casinoShelfSourceData.containerType == ContainerTypeDomainData.NO_GAMES_THEME_JACKPOT ->
                trayGamesContainer(casinoShelfSourceData, availableGames, casinoImageUrlBuilder)

            // List shelf: list, grid and multi-column containers
            casinoShelfSourceData.containerType == ContainerTypeDomainData.LIST ||
                casinoShelfSourceData.containerType == ContainerTypeDomainData.GRID ||
                casinoShelfSourceData.containerType == ContainerTypeDomainData.MULTI_COLUMN ->
                listGamesContainer(casinoShelfSourceData, availableGames, casinoImageUrlBuilder)

            // Any other container: matched games with their image remapped by tile type
            else -> CasinoLayoutDomainItem.GamesContainer(
                title = casinoShelfSourceData.title,
                games = casinoShelfSourceData.gameIds.mapNotNull { gameId ->
                    availableGames.find { it.cmsGameId == gameId }?.let { game ->
                        game.copy(
                            image = casinoImageUrlBuilder.getGameImageUrlByTileType(
                                images = game.images,
                                tileType = casinoShelfSourceData.tileType
                            )
                        )
                    }
                },
                tileType = casinoShelfSourceData.tileType,
                containerType = casinoShelfSourceData.containerType
            )
        }
    }

    /**
     * Builds hero tiles, where tile details can override name, description, icon, colour,
     * background and button label. A null tile title or description keeps the game's own value,
     * but an empty string still overrides it.
     */
    private fun heroGamesContainer(
        templateItem: CasinoLayoutTemplateSourceItem.CasinoShelf,
        availableGames: List<CasinoContainerItem.CasinoGameDomainItem>,
        casinoImageUrlBuilder: CasinoImageUrlBuilder
    ): CasinoLayoutDomainItem.GamesContainer {
        return CasinoLayoutDomainItem.GamesContainer(
            title = templateItem.title,
            games = templateItem.gameIds.mapNotNull { gameId ->
                availableGames.find { it.cmsGameId == gameId }
            }.map { game ->
                // Find tile details matching this game
                val heroTileDetails = templateItem.tileDetailsList
                    ?.filterIsInstance<TileDetailsDomainData.HeroTileDetailsDomainData>()
                    ?.find { it.tileId == game.cmsGameId }

                // Start with game, override displayed fields with tile details if available
                game.copy(
                    name = heroTileDetails?.title ?: game.name, // Tile details override name
                    description = heroTileDetails?.description ?: game.description, // Tile details override description
                    image = if (heroTileDetails?.iconUrl.isNullOrEmpty()) {
                        // A null or empty iconUrl keeps the game's current image rather than
                        // building a URL from nothing.
                        game.image
                    } else {
                        // Only reached when iconUrl is non-empty, so orEmpty never supplies a
                        // blank value here.
                        casinoImageUrlBuilder.getImageUrl(heroTileDetails?.iconUrl.orEmpty())
                    }, // Tile details override image
                    theme = CasinoGameTheme(
                        primaryColor = heroTileDetails?.tileColorHex,
                        // Hero tile always persists backgroundImageUrl, if not exists, grab from images array
                        backgroundImageUrl =
                            if (heroTileDetails?.backgroundImageUrl.isNullOrEmpty()) {
                                // The background is always filled in. Without a tile URL it is
                                // taken from the game's images for this shelf's tile type.
                                casinoImageUrlBuilder.getGameImageUrlByTileType(
                                    images = game.images,
                                    tileType = templateItem.tileType
                                )
                            } else {
                                // The tile's own background URL is used as given, while iconUrl is
                                // passed through getImageUrl.
                                heroTileDetails?.backgroundImageUrl.orEmpty()
                            },
                        buttonLabel = if (heroTileDetails?.buttonLabel.isNullOrEmpty()) null else heroTileDetails?.buttonLabel
                    )
                )
            },
            tileType = templateItem.tileType,
            containerType = templateItem.containerType
        )
    }

    /**
     * Maps tray-style containers (horizontal scroll, small and medium themes and their jackpot variants)
     * to a GamesContainer. Matches game IDs to availableGames, applies tile detail overrides, builds the
     * theme from the tile color and a fallback background image, and resolves the container's image,
     * background and multi-jackpot data from the template.
     */
    private fun trayGamesContainer(
        templateItem: CasinoLayoutTemplateSourceItem.CasinoShelf,
        availableGames: List<CasinoContainerItem.CasinoGameDomainItem>,
        casinoImageUrlBuilder: CasinoImageUrlBuilder
    ): CasinoLayoutDomainItem.GamesContainer {
        // The scroll image and container background go through the URL builder only when present;
        // a null template value stays null.
        return CasinoLayoutDomainItem.GamesContainer(
            title = templateItem.title,
            games = templateItem.gameIds.mapNotNull { gameId ->
                availableGames.find { it.cmsGameId == gameId }
            }.map { game ->
                // Find tile details (tray variant) matching this game
                val trayTileDetails = templateItem.tileDetailsList
                    ?.filterIsInstance<TileDetailsDomainData.TrayTileDetailDomainData>()
                    ?.find { it.tileId == game.cmsGameId }

                // Resolve tile name based on metadata configuration
                val tileName = if (templateItem.metadata?.any { it == MetadataStyle.Title } == true) {
                    // Unlike the hero mapping, a blank tile title (empty or whitespace) also falls
                    // back to the game name.
                    trayTileDetails?.title.takeUnless { it.isNullOrBlank() } ?: game.name
                } else {
                    "" // Hide title when Title metadata not present
                }

                // Resolve bet thresholds based on metadata configuration
                val betThresholds = if (templateItem.metadata?.any { it == MetadataStyle.MinMax } == true) {
                    // Thresholds are kept only when MinMax is listed; a null metadata list counts
                    // as absent.
                    game.betThresholds
                } else {
                    // Clearing the thresholds here removes them from the copied game entirely.
                    null
                }

                // Fallback to games array image when tile details lack background
                val backgroundImageUrl = if (trayTileDetails?.backgroundImageUrl.isNullOrEmpty()) {
                    // The same URL feeds both image and theme background, so the tile's main image
                    // always equals its background.
                    casinoImageUrlBuilder.getGameImageUrlByTileType(
                        images = game.images,
                        tileType = templateItem.tileType
                    )
                } else {
                    // Non-empty at this point, so orEmpty never substitutes an empty string.
                    trayTileDetails?.backgroundImageUrl.orEmpty()
                }

                // Start with game, override displayed fields with tile details if available
                game.copy(
                    name = tileName, // Use resolved tile name respecting Title metadata
                    description = trayTileDetails?.description ?: game.description, // Tile details override description
                    image = backgroundImageUrl,
                    betThresholds = betThresholds,
                    theme = CasinoGameTheme(
                        primaryColor = trayTileDetails?.tileColorHex,
                        backgroundImageUrl = backgroundImageUrl
                    )
                )
            },
            tileType = templateItem.tileType,
            containerType = templateItem.containerType,
            imageUrl = templateItem.imageUrl?.let(casinoImageUrlBuilder::getImageUrl),
            backgroundUrl = templateItem.backgroundUrl?.let(casinoImageUrlBuilder::getImageUrl),
            multiJackpotDomainData = templateItem.multiJackpotDomainData
        )
    }

    /**
     * Same title, threshold and background rules as the tray mapping, but the description is never
     * overridden. The existing game theme is kept with only its background replaced, and no scroll
     * image, container background or jackpot data is set.
     */
    private fun listGamesContainer(
        templateItem: CasinoLayoutTemplateSourceItem.CasinoShelf,
        availableGames: List<CasinoContainerItem.CasinoGameDomainItem>,
        casinoImageUrlBuilder: CasinoImageUrlBuilder
    ): CasinoLayoutDomainItem.GamesContainer {
        return CasinoLayoutDomainItem.GamesContainer(
            title = templateItem.title,
            games = templateItem.gameIds.mapNotNull { gameId ->
                availableGames.find { it.cmsGameId == gameId }
            }.map { game ->
                // Find tile details matching this game
                val listTileDetails = templateItem.tileDetailsList
                    ?.filterIsInstance<TileDetailsDomainData.ListTileDetailDomainData>()
                    ?.find { it.tileId == game.cmsGameId }

                // Resolve tile name based on metadata configuration
                val tileName = if (templateItem.metadata?.any { it == MetadataStyle.Title } == true) {
                    // A null or blank tile title falls back to the game name, but only while Title
                    // metadata is present.
                    listTileDetails?.title.takeUnless { it.isNullOrBlank() } ?: game.name
                } else {
                    "" // Hide title when Title metadata not present
                }

                // Resolve bet thresholds based on metadata configuration
                val betThresholds = if (templateItem.metadata?.any { it == MetadataStyle.MinMax } == true) {
                    // Kept only when MinMax metadata is listed.
                    game.betThresholds
                } else {
                    // A null metadata list also lands here.
                    null
                }

                // Fallback to games array image when tile details lack background
                val backgroundImageUrl = if (listTileDetails?.backgroundImageUrl.isNullOrEmpty()) {
                    // The games images array is the fallback when the tile has no background.
                    casinoImageUrlBuilder.getGameImageUrlByTileType(
                        images = game.images,
                        tileType = templateItem.tileType
                    )
                } else {
                    // Non-empty here, so the tile URL is used without the URL builder.
                    listTileDetails?.backgroundImageUrl.orEmpty()
                }

                // Start with game, override displayed fields with tile details if available
                game.copy(
                    name = tileName, // Use resolved tile name respecting Title metadata
                    image = backgroundImageUrl,
                    betThresholds = betThresholds,
                    theme = game.theme.copy(
                        backgroundImageUrl = backgroundImageUrl
                    )
                )
            },
            tileType = templateItem.tileType,
            containerType = templateItem.containerType
        )
    }
}
