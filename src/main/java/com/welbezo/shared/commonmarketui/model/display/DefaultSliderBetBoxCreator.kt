/*
 * Turns a selection plus its optional market and event data into the view data for one slider bet
 * box. create first works out whether the selection is selected, whether it sits in the parlay
 * during a swap, and a combined display state. These three drive every colour, the enabled flag
 * and the animation flag. The text rows share typography chosen by the hero density feature flag,
 * and the tap action depends on whether the page is the parlay editor.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.market.updates.MarketUpdateManager
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.commonmarketui.model.BetBoxMarketState
import com.welbezo.shared.commonmarketui.model.OddsStateProvider
import com.welbezo.shared.commonmarketui.model.OddsStatus
import com.welbezo.shared.commonmarketui.model.SliderBetBoxViewData
import com.welbezo.shared.commonmarketui.model.display.utils.toMarketState
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData
import kotlin.random.Random

class DefaultSliderBetBoxCreator(
    private val oddsStateProvider: OddsStateProvider,
    private val analyticsActions: AnalyticsActions,
    private val marketDomainActions: MarketUpdateSource,
    private val featureFlagsDomainActions: FeatureFlagsDomainActions,
) : SliderBetBoxCreator {

    override fun create(
        selection: SelectionData,
        marketData: MarketData?,
        eventData: SportingEventData?,
        topRowTitle: String?,
        topRowValue: String,
        bottomRowText: String?,
        betAnalyticContext: BetAnalyticContext,
        disabledText: Boolean,
    ): SliderBetBoxViewData {
        // A selector in the analytics context takes priority; only when it is absent does the
        // market update source decide whether the selection is selected.
        val isSelected = betAnalyticContext.isSelected?.invoke(selection.id) ?: ((marketDomainActions as MarketUpdateManager).isSelected(selection.id))
        // Without an editor context the box counts as neither in the parlay nor in a swap
        // experience, so the parlay-swap dimming below never applies.
        val isSelectedByParlay = betAnalyticContext.editorContext?.selectedIds?.contains(selection.id) ?: false
        val isSwap = betAnalyticContext.editorContext?.swapExperience ?: false
        val isHeroDensityEnabled = featureFlagsDomainActions.featureFlags.scheduleHeroDensityEnabled

        // Selection, market and event states fold into one BetBoxMarketState; missing market or
        // event data pass null states.
        val displayState = selection.state.toMarketState(
            marketState = marketData?.state,
            eventState = eventData?.state,
        )

        // Branch order matters: a disabled, selected box gets #474747 even on a suspended market,
        // because the first branch wins over the disabled-and-not-OPEN one.
        val topTextColor = when {
            disabledText && isSelected -> "#474747"
            (disabledText && displayState != BetBoxMarketState.OPEN) ||
                (isSelectedByParlay && isSwap) ->
                "#40FFFFFF"
            isSelected -> "#000000"
            else -> "#FFFFFF"
        }

        // Same rules as the top colour except for the last two branches: an unselected box gets
        // #D9D9D9 for its bottom text, while its top text uses #FFFFFF.
        val bottomTextColor = when {
            disabledText && isSelected -> "#474747"
            (disabledText && displayState != BetBoxMarketState.OPEN) ||
                (isSelectedByParlay && isSwap) ->
                "#40FFFFFF"
            !isSelected -> "#D9D9D9"
            else -> "#000000"
        }

        // The odds state also gates shouldShowAnimations: status NONE turns animations off, and so
        // does a SUSPENDED or CLOSED display state.
        val oddsState = oddsStateProvider(selection, false)

        // topRowTitle and topRowValue share this style and top color and differ only in text.
        val baseTextItemViewData = TextItemViewData(
            text = "",
            typography =
                if (isHeroDensityEnabled) {
                    // Typography depends only on the density flag, never on isSelected; selection
                    // changes only the colours.
                    BetBoxItemCreator.TOP_DISPLAY_UNSELECTED_DENSITY
                } else {
                    BetBoxItemCreator.TOP_DISPLAY_UNSELECTED
                },
            textColor = topTextColor,
        )

        // The id falls back to Random.nextInt() for non-numeric selection ids, so such a box gets
        // a different id on every call. With disabledText, marketState always reports OPEN, but
        // isEnabled and shouldShowAnimations still use the real displayState. A selected box stays
        // tappable on a non-OPEN market, but never while the selection is in the parlay during a
        // swap.
        return SliderBetBoxViewData(
            id = selection.id.toIntOrNull() ?: Random.nextInt(),
            topRowTitle = topRowTitle?.let {
                // copy keeps the shared typography and top colour and swaps only the text; a null
                // title leaves this row out.
                baseTextItemViewData.copy(
                    text = it,
                )
            },
            topRowValue = baseTextItemViewData.copy(
                text = topRowValue,
            ),
            bottomRowText = bottomRowText?.let {
                // The bottom row uses its own typography and the bottom colour, and is absent when
                // bottomRowText is null.
                TextItemViewData(
                    text = it,
                    typography =
                        if (isHeroDensityEnabled) {
                            BetBoxItemCreator.BOTTOM_DISPLAY_UNSELECTED_DENSITY
                        } else {
                            BetBoxItemCreator.BOTTOM_DISPLAY_UNSELECTED
                        },
                    textColor = bottomTextColor,
                )
            },
            marketState = if (disabledText) BetBoxMarketState.OPEN else displayState,
            oddsState = oddsState,
            action = if (betAnalyticContext.page == BetPage.PARLAY_EDITOR) {
                // Only the parlay editor page gets the parlay editor action; every other page
                // sends BetBoxSelected with the same id and context.
                ScreenInputAction.ParlayEditorBetBoxSelected(selection.id, betAnalyticContext)
            } else {
                ScreenInputAction.BetBoxSelected(selection.id, betAnalyticContext)
            },
            isEnabled = (!isSelectedByParlay || !isSwap) && (isSelected || displayState == BetBoxMarketState.OPEN),
            backgroundColor =
                if (isSelectedByParlay && isSwap) {
                    "#00FFFFFF"
                } else if (isSelected) {
                    "#FFFFFF"
                } else if (disabledText && displayState != BetBoxMarketState.OPEN) {
                    "#00FFFFFF"
                } else {
                    "#1AFFFFFF"
                },
            borderColor =
                if ((disabledText && displayState != BetBoxMarketState.OPEN) || (isSelectedByParlay && isSwap)) {
                    "#40FFFFFF"
                } else {
                    // The border appears under the same condition that gives both text rows
                    // #40FFFFFF, and also for a disabled, selected box on a non-OPEN market, whose
                    // text is #474747 yet still gets the border.
                    null
                },
            isSelected = isSelected,
            marketSelectionId = analyticsActions.buildBetId(
                selection,
                betAnalyticContext,
            ),
            shouldShowAnimations = oddsState.status != OddsStatus.NONE &&
                !listOf(
                    BetBoxMarketState.SUSPENDED,
                    BetBoxMarketState.CLOSED,
                ).contains(displayState),
        )
    }
}
