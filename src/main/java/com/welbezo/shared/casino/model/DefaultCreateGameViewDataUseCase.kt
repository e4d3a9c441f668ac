/*
 * Builds a game tile for one casino game and one tile type. It reads the game's own fields and
 * hands the styled title, description and min/max bet line to their use cases. It gets the image
 * URL from the image builder for the tile type. The badge comes from the game's badge, and the
 * launch and menu actions are keyed by game id. Whether the action menu is on is read from the
 * feature config on each call.
 */
package com.welbezo.shared.casino.model

import com.welbezo.shared.casino.usecase.GetMinMaxBetViewDataUseCase
import com.welbezo.shared.casino.usecase.GetStyledDescriptionUseCase
import com.welbezo.shared.casino.usecase.GetStyledGameTitleUseCase
import com.welbezo.shared.casinocommon.domain.CasinoImageUrlBuilder
import com.welbezo.shared.core.cards.CasinoScreenInputAction
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.casino.CasinoContainerItem
import com.welbezo.shared.models.domain.casino.TileTypeDomainData

/**
 * Builds one game tile: the styled title, description and min/max bet line for the tile type, the
 * game image sized for that tile type, the badge, and the launch and action menu inputs.
 */
class DefaultCreateGameViewDataUseCase(
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val casinoImageUrlBuilder: CasinoImageUrlBuilder,
    private val getMinMaxBetViewDataUseCase: GetMinMaxBetViewDataUseCase,
    private val getStyledGameTitleUseCase: GetStyledGameTitleUseCase,
    private val getStyledDescriptionUseCase: GetStyledDescriptionUseCase,
) : CreateGameViewDataUseCase {

    /**
     * with(gameDomainItem) lets gameId, images, badge and supportJackpots below resolve to the
     * game's own properties. gameContainerHasJackpots only reaches the min/max bet use case.
     */
    override operator fun invoke(
        gameDomainItem: CasinoContainerItem.CasinoGameDomainItem,
        tileType: TileTypeDomainData,
        gameContainerHasJackpots: Boolean,
        id: String,
        pageSource: String,
    ): CasinoTileViewData.GameViewData = with(gameDomainItem) {
        // A game with no badge gets CasinoBadgeViewData.NoBadge instead of null. A tap launches
        // the game by its id, and the menu input carries pageSource so the menu knows which screen
        // it was opened from. actionMenuEnabled is read from featureConfigDomainActions on each
        // call, so a config change shows on the next tile that is built.
        CasinoTileViewData.GameViewData(
            gameId = gameId,
            type = tileType.toViewData(),
            title = getStyledGameTitleUseCase.invoke(gameDomainItem, tileType),
            description = getStyledDescriptionUseCase.invoke(gameDomainItem, tileType),
            imageUrl = casinoImageUrlBuilder.getGameImageUrlByTileType(images, tileType),
            minMaxBetData = getMinMaxBetViewDataUseCase.invoke(gameDomainItem, tileType, gameContainerHasJackpots),
            badge = badge?.toViewData(
                tileType = tileType,
                supportsJackpots = supportJackpots,
                gameId = gameId
            ) ?: CasinoBadgeViewData.NoBadge,
            itemClickedAction = CasinoScreenInputAction.LaunchCasinoGameAction(gameId = gameId),
            menuClickedAction = CasinoScreenInputAction.LaunchCasinoActionMenu(
                gameId = gameId,
                pageSource = pageSource
            ),
            actionMenuEnabled = featureConfigDomainActions.configurations.casinoActionMenuEnabled,
        )
    }
}
