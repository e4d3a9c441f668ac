package com.welbezo.shared.casino.providers

import com.welbezo.shared.casino.domain.usecase.CreateCasinoActionMenuDomainItemUseCase
import com.welbezo.shared.casino.model.ActionMenuViewData
import com.welbezo.shared.casino.model.CasinoBadgeViewData
import com.welbezo.shared.casino.model.badgesViewData
import com.welbezo.shared.casino.model.toViewData
import com.welbezo.shared.casinogames.domain.actions.CasinoGamesDomainActions
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.cards.CasinoScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.formatToCurrencyFloat
import com.welbezo.shared.models.domain.casino.TileTypeDomainData

public class DefaultCasinoActionMenuProvider(
  private val casinoGamesDomainActions: CasinoGamesDomainActions,
  private val actionMenuUseCase: CreateCasinoActionMenuDomainItemUseCase,
) : CasinoActionMenuProvider {

  /**
   * Returns null only when the game is not among the available games. Optional rows are null when
   * the domain item lacks that value.
   */
  public override suspend fun getActionMenuItemViewData(
    gameId: String,
  ): ActionMenuViewData? {
    // Find the game among the available games
    val game = casinoGamesDomainActions.getAvailableGameByGameId(gameId)
      ?: return null

    val domainItem = actionMenuUseCase(game)

    return ActionMenuViewData(
      internalId = domainItem.id,
      gameId = domainItem.gameId,
      previewImage = domainItem.previewImageUrl,
      statusBadge = domainItem.badge?.toViewData(
        tileType = TileTypeDomainData.ACTION_MENU,
        hasJackpot = game.supportJackpots,
        gameId = game.gameId
      ) ?: CasinoBadgeViewData.NoBadge,
      auxBadges = game.badgesViewData(tileType = TileTypeDomainData.ACTION_MENU),
      gameName = TextItemViewData(text = domainItem.title, typography = Typography.P1_Strong, colorHex = "#FFFFFF"),
      description = domainItem.description?.let { description ->
        TextItemViewData(text = description, typography = Typography.P4, colorHex = "#FFFFFF")
      },
      minBet = domainItem.minBet?.let { minBet ->
        TextItemViewData(
          text = "Min ${minBet.toFloat().formatToCurrencyFloat()}",
          typography = Typography.P4,
          colorHex = "#E5E5E5"
        )
      },
      maxBet =  domainItem.maxBet?.let { maxBet ->
        TextItemViewData(
          text =  "Max ${maxBet.toFloat().formatToCurrencyFloat()}",
          typography = Typography.P4,
          colorHex = "#E5E5E5"
        )
      },
      earnFanCash = domainItem.fanCashRate?.let { fanCashRate ->
        TextGroupViewData(
          leadingIcon = IconViewData.Local(
            localIcon = CommonIcon.FANCASH,
            iconDimensions = IconDimensions(12.0, 12.0)
          ),
          primaryText = TextItemViewData(
            text = "${fanCashRate.toFloat()}% FanCash",
            typography = Typography.P4,
            colorHex = "#E5E5E5"
          )
        )
      },
      playButton = TextGroupViewData(
        primaryText = TextItemViewData(
          text = "Play Game",
          typography = Typography.P2,
          colorHex = "#FFFFFF"
        ),
        leadingIcon = IconViewData.Local(
          localIcon = CommonIcon.PLAY_BUTTON,
          iconDimensions = IconDimensions(16.0, 16.0),
          tint = "#FFFFFF"
        )
      ),
        onClick = CasinoScreenInputAction.LaunchCasinoGameAction(domainItem.gameId),
      placeholderBackgroundColor = "#38393D"
    )
  }
}
