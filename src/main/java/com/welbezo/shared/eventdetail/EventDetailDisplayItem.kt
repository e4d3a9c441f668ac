/*
 * Defines the closed set of rows that an event detail display can hold: market headers, market
 * content and my-bets content. Each subtype passes its own id up as itemId, so callers can key any
 * row without checking its subtype.
 */
package com.welbezo.shared.eventdetail

import com.welbezo.shared.commonmarketui.model.display.MarketHeaderViewData
import com.welbezo.shared.eventdetail.model.EventDetailMarketHeaderViewData
import com.welbezo.shared.mybets.model.MyBetsItemViewData

public sealed class EventDetailDisplayItem(
  public open val itemId: String,
) {
  /**
   * Carries both the deprecated header data and its replacement, marketHeaderItem.
   */
  public data class MarketHeader(
    public val marketHeaderId: String,
    @Deprecated("This property is deprecated.")
    public val item: EventDetailMarketHeaderViewData,
    public val marketHeaderItem: MarketHeaderViewData,
  ) : EventDetailDisplayItem(marketHeaderId)

  public data class MarketContent(
    public val marketContentId: String,
    public val item: MarketContentItem,
  ) : EventDetailDisplayItem(marketContentId)

  public data class MyBetsContent(
    public val marketMyBetId: String,
    public val myBetsItemViewData: MyBetsItemViewData,
  ) : EventDetailDisplayItem(marketMyBetId)
}
