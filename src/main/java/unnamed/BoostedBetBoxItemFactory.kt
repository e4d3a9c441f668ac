/*
 * Builds the view data for one boosted bet box from a selection, its optional market and sporting
 * event, and a caption. The selected flag comes from the market update source and the bet id from
 * the analytics actions. The text colour and one background colour switch on the selection's own
 * isSelected flag, while the last colour is fixed.
 */
package unnamed

import com.welbezo.market.updates.MarketUpdateManager
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.commonmarketui.model.BoostedBetBoxItemViewData
import com.welbezo.shared.commonmarketui.model.display.utils.toMarketState
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData
import kotlin.random.Random

/**
 * marketDomainActions must be a MarketUpdateManager at runtime, because createBoostedBetBoxItem
 * casts it and throws ClassCastException otherwise.
 */
class BoostedBetBoxItemFactory(
    val marketDomainActions: MarketUpdateSource,
    val analyticsActions: AnalyticsActions
) : BoostedBetBoxItemCreator {
  override fun createBoostedBetBoxItem(
      selection: SelectionData,
      marketData: MarketData?,
      sportEventData: SportingEventData?,
      conversionText: String,
      betAnalyticContext: BetAnalyticContext
  ): BoostedBetBoxItemViewData {
    // The id is selection.id parsed as an Int: "123" gives 123, but "abc" gives a fresh random
    // value on every call. The market state merges the selection state with the market and event
    // states, and either of those may be null.
    return BoostedBetBoxItemViewData(
        selection.id.toIntOrNull() ?: Random.nextInt(),
        TextItemViewData(
            conversionText,
            typography = Typography.P2_SemiBold,
            textColor = if (selection.isSelected) "#000000" else "#B7FF59"),
        (marketDomainActions as MarketUpdateManager).isSelected(selection.id),
        analyticsActions.buildBetId(selection, betAnalyticContext),
        selection.state.toMarketState(
            marketData?.state,
            sportEventData?.state),
        if (selection.isSelected) "#FFFFFF" else "#1AFFFFFF",
        "#B7FF59")
  }
}
