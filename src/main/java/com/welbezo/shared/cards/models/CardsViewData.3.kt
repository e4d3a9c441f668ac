package com.welbezo.shared.cards.models

import com.welbezo.shared.commondiscoverui.discover.discoverBoostCard.BoostedBetStartTime
import com.welbezo.shared.commonmarketui.model.BoostedBetBoxItemViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.buildType
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction

/**
 * Each subclass passes buildType of its own class as cardType. cardId and cardRevision are plain
 * constructor parameters here, not base properties.
 */
abstract class CardsViewData(
  val cardType: Int,
  cardId: String,
  cardRevision: Int,
  private val analytics: ContentCardAnalytics? = null,
  val topCardAction: ScreenInputAction.TopCardAction? = null,
) {

  /**
   * Gives the base no analytics or top-card action, so both stay null for this card.
   */
  data class ButtonCard(
    val cardId: String,
    val buttonViewData: ButtonWithAction<ScreenInputAction>,
    val fillWidth: Boolean = false,
    val cardRevision: Int
  ) : CardsViewData(buildType(ButtonCard::class), cardId, cardRevision)

  /**
   * Passes cardAnalytics and cardTopCardAction up to the base, so analytics is never null for this
   * card. cardRevision defaults to 1 here, while ButtonCard must be given one.
   */
  data class BoostedBetCard(
    val cardId: String,
    val boostedBetId: Int,
    val wasPrice: TextItemViewData?,
    val description: TextItemViewData?,
    val boostedBetStartTime: BoostedBetStartTime?,
    val cardTopCardAction: ScreenInputAction.TopCardAction? = null,
    val logoUrl: String?,
    val background: BoostedBetCardBackground,
    val maxWagerText: TextItemViewData?,
    val maxWagerDollarAmount: TextItemViewData?,
    val betBoxItemViewData: BoostedBetBoxItemViewData,
    val boostedBetItemAction: ScreenInputAction,
    val cardAnalytics: ContentCardAnalytics,
    val cardRevision: Int = 1,
  ) : CardsViewData(
    cardType = buildType(BoostedBetCard::class),
    cardId = cardId,
    cardRevision = cardRevision,
    analytics = cardAnalytics,
    topCardAction = cardTopCardAction,
  )

  data class BoostedBetCardBackground(
    val colorHex: String,
    val borderColorHex: String,
  )

}
