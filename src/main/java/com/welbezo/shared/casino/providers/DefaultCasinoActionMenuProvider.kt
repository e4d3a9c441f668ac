/*
 * Builds the action menu view data for one casino game: it looks up an available game by id, turns
 * it into a domain item through the use case, then maps that item's fields into styled text, icon
 * and badge view data with a launch action. Optional texts stay null in the result when the domain
 * item lacks them.
 */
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

/**
 * Holds no mutable state, so each call does a fresh lookup through casinoGamesDomainActions and a
 * fresh build through actionMenuUseCase.
 */
public class DefaultCasinoActionMenuProvider(
  private val casinoGamesDomainActions: CasinoGamesDomainActions,
  private val actionMenuUseCase: CreateCasinoActionMenuDomainItemUseCase,
) : CasinoActionMenuProvider {

  /**
   * Returns null only when no available game matches gameId; once a game is found, the result is
   * always non-null.
   */
  public override suspend fun getActionMenuItemViewData(
    gameId: String,
  ): ActionMenuViewData? {
    // Find the game among the available games
    val game = casinoGamesDomainActions.getAvailableGameByGameId(gameId)
      ?: return null

    // The domain item supplies most fields, but jackpot support, the badge game id and the badge
    // list are still read from the game itself.
    val domainItem = actionMenuUseCase(game)

    // A null domain badge becomes NoBadge rather than null. Min and max bet go through Float
    // before currency formatting, and the FanCash rate is shown as its Float value, so a rate of 2
    // reads "2.0% FanCash". Clicking launches the domain item's gameId.
    return ActionMenuViewData(
      id = domainItem.id,
      gameId = domainItem.gameId,
      previewImageUrl = domainItem.previewImageUrl,
      badge = domainItem.badge?.toViewData(
        tileType = TileTypeDomainData.ACTION_MENU,
        supportsJackpots = game.supportJackpots,
        gameId = game.gameId
      ) ?: CasinoBadgeViewData.NoBadge,
      badges = game.badgesViewData(tileType = TileTypeDomainData.ACTION_MENU),
      title = TextItemViewData(text = domainItem.title, typography = Typography.P1_Strong, textColor = "#FFFFFF"),
      description = domainItem.description?.let { description ->
        TextItemViewData(text = description, typography = Typography.P4, textColor = "#FFFFFF")
      },
      minBet = domainItem.minBet?.let { minBet ->
        TextItemViewData(
          text = "Min ${minBet.toFloat().formatToCurrencyFloat()}",
          typography = Typography.P4,
          textColor = "#E5E5E5"
        )
      },
      maxBet =  domainItem.maxBet?.let { maxBet ->
        TextItemViewData(
          text =  "Max ${maxBet.toFloat().formatToCurrencyFloat()}",
          typography = Typography.P4,
          textColor = "#E5E5E5"
        )
      },
      fanCashRate = domainItem.fanCashRate?.let { fanCashRate ->
        TextGroupViewData(
          startIcon = IconViewData.Local(
            icon = CommonIcon.FANCASH,
            dimensions = IconDimensions(12.0, 12.0)
          ),
          text = TextItemViewData(
            text = "${fanCashRate.toFloat()}% FanCash",
            typography = Typography.P4,
            textColor = "#E5E5E5"
          )
        )
      },
      playGameText = TextGroupViewData(
        text = TextItemViewData(
          text = "Play Game",
          typography = Typography.P2,
          textColor = "#FFFFFF"
        ),
        startIcon = IconViewData.Local(
          icon = CommonIcon.PLAY_BUTTON,
          dimensions = IconDimensions(16.0, 16.0),
          tint = "#FFFFFF"
        )
      ),
        itemClickedAction = CasinoScreenInputAction.LaunchCasinoGameAction(domainItem.gameId),
      backgroundColor = "#38393D"
    )
  }
}
