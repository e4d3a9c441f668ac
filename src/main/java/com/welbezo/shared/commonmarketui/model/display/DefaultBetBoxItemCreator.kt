/*
 * Builds the view data for a single bet box. Selection state comes from the analytics context, or
 * from the market update manager. The market state is combined from the selection, market and
 * event states, and the density flag picks the typography. Two cases change how a box looks: a
 * disabled-text request, and a parlay editor error with swap mode on. Spacer selections become
 * invisible placeholders that cannot be tapped.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.market.updates.MarketUpdateManager
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.commonmarketui.model.BetBoxItemViewData
import com.welbezo.shared.commonmarketui.model.BetBoxMarketState
import com.welbezo.shared.commonmarketui.model.OddsStateProvider
import com.welbezo.shared.commonmarketui.model.OddsStatus
import com.welbezo.shared.commonmarketui.model.display.BetBoxItemCreator.Companion.BOTTOM_DISPLAY_UNSELECTED
import com.welbezo.shared.commonmarketui.model.display.BetBoxItemCreator.Companion.BOTTOM_DISPLAY_UNSELECTED_DENSITY
import com.welbezo.shared.commonmarketui.model.display.BetBoxItemCreator.Companion.TOP_DISPLAY_UNSELECTED
import com.welbezo.shared.commonmarketui.model.display.BetBoxItemCreator.Companion.TOP_DISPLAY_UNSELECTED_DENSITY
import com.welbezo.shared.commonmarketui.model.display.utils.toMarketState
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionTypeName
import com.welbezo.shared.models.domain.markets.SportingEventData
import kotlin.random.Random

class DefaultBetBoxItemCreator(
    private val oddsStateProvider: OddsStateProvider,
    private val analyticsActions: AnalyticsActions,
    private val marketDomainActions: MarketUpdateSource,
    private val featureFlagsDomainActions: FeatureFlagsDomainActions,
) : BetBoxItemCreator {
    /**
     * Delegates with `disabledText` left at the interface default of false.
     */
    override fun create(
        selection: SelectionData,
        marketData: MarketData?,
        eventData: SportingEventData?,
        topDisplay: String,
        bottomDisplay: String?,
        betAnalyticContext: BetAnalyticContext,
    ): BetBoxItemViewData = createWithDisabledText(
        selection,
        marketData,
        eventData,
        topDisplay,
        bottomDisplay,
        betAnalyticContext
    )

    override fun createWithDisabledText(
        selection: SelectionData,
        marketData: MarketData?,
        eventData: SportingEventData?,
        topDisplay: String,
        bottomDisplay: String?,
        betAnalyticContext: BetAnalyticContext,
        disabledText: Boolean,
    ): BetBoxItemViewData {
        // A selection callback on the context takes precedence. When that callback is absent or
        // returns null, the answer comes from the update source. That fallback casts the source to
        // `MarketUpdateManager`, and the cast throws if the source is another implementation.
        val selected = betAnalyticContext.isSelected?.invoke(selection.id)
            ?: (marketDomainActions as MarketUpdateManager).isSelected(selection.id)

        val editorContext = betAnalyticContext.editorContext
        // True only when an editor context exists and lists this selection id. Together with
        // `swapExperience`, it gives a dimmed box: transparent background, faint border, faint
        // text, and no selection allowed.
        val isSelectedWithErr =
            editorContext?.selectedIds?.contains(selection.id) ?: false
        val swapExperience = editorContext?.swapExperience ?: false

        // The flag is read on every call, so a change in feature flags takes effect on the next
        // build.
        val isDensityEnabled =
            featureFlagsDomainActions.featureFlags.scheduleHeroDensityEnabled

        // Missing market or event data is passed as null states.
        val marketState =
            selection.state.toMarketState(marketData?.state, eventData?.state)
        // Text color for a box; inactiveColor is used when the box is neither selected nor disabled
        val textColor: (Boolean, String) -> String = { isActive: Boolean, inactiveColor: String ->
            when {
                (disabledText && marketState != BetBoxMarketState.OPEN) -> when {
                    // Disabled styling applies only when `disabledText` is set and the market is
                    // not OPEN. It wins over the error styling. For example, a selected box in a
                    // SUSPENDED market gets dark grey text, and an unselected one gets faint
                    // white.
                    isActive -> "#474747"
                    else -> "#40FFFFFF"
                }

                (isSelectedWithErr && swapExperience) -> "#40FFFFFF"
                else -> when {
                    // Black text sits on the white background that a selected box receives.
                    isActive -> "#000000"
                    else -> inactiveColor
                }
            }
        }

        // The odds state is computed for spacers too. For normal boxes, it also decides whether
        // animations are shown.
        val oddsState = oddsStateProvider(selection, false)

        // A spacer ignores `bottomDisplay`, selection state and the market state. It is always
        // reported as OPEN, unselected, not animated, not selectable and with no action.
        return if (selection.selectionType == SelectionTypeName.SPACER) {
            // Fully transparent, and used for both the text and the background, so the placeholder
            // occupies space but shows nothing.
            val color = "#00FFFFFF"
            // A non-numeric selection id falls back to a random int, so such a box gets a
            // different id on each build.
            BetBoxItemViewData(
                id = selection.id.toIntOrNull() ?: Random.nextInt(),
                topDisplay = TextItemViewData(
                    topDisplay,
                    typography = if (isDensityEnabled) {
                        TOP_DISPLAY_UNSELECTED_DENSITY
                    } else {
                        TOP_DISPLAY_UNSELECTED
                    },
                    textColor = color
                ),
                bottomDisplay = null,
                oddsState = oddsState,
                backgroundColor = color,
                isSelected = false,
                marketState = BetBoxMarketState.OPEN,
                marketSelectionId = analyticsActions.buildBetId(selection, betAnalyticContext),
                shouldShowAnimations = false,
                selectionAllowed = false,
                borderColor = null,
                action = ScreenInputAction.NoAction,
            )
        } else {
            // Unselected boxes get white top text and lighter grey bottom text. Selected boxes get
            // black for both, unless disabled or error styling applies.
            val topTextColor = textColor(selected, "#FFFFFF")
            val bottomTextColor = textColor(selected, "#D9D9D9")
            // The background is transparent in the error-and-swap state, white when selected, and
            // translucent white otherwise. Selection is blocked in the error-and-swap state.
            // Otherwise, a box is selectable when it is already selected or its market is OPEN.
            // For example, an unselected box in a SUSPENDED market cannot be selected, but a
            // selected one can still be tapped.
            BetBoxItemViewData(
                id = selection.id.toIntOrNull() ?: Random.nextInt(),
                topDisplay = TextItemViewData(
                    topDisplay,
                    typography = if (isDensityEnabled) {
                        TOP_DISPLAY_UNSELECTED_DENSITY
                    } else {
                        TOP_DISPLAY_UNSELECTED
                    },
                    textColor = topTextColor
                ),
                bottomDisplay = bottomDisplay?.let {
                    // The bottom line is omitted entirely when `bottomDisplay` is null.
                    TextItemViewData(
                        it,
                        typography = if (isDensityEnabled) {
                            BOTTOM_DISPLAY_UNSELECTED_DENSITY
                        } else {
                            BOTTOM_DISPLAY_UNSELECTED
                        },
                        textColor = bottomTextColor
                    )
                },
                marketState = marketState,
                isSelected = selected,
                marketSelectionId = analyticsActions.buildBetId(selection, betAnalyticContext),
                oddsState = oddsState,
                backgroundColor = if (isSelectedWithErr && swapExperience) {
                    "#00FFFFFF"
                } else if (selected) {
                    "#FFFFFF"
                } else {
                    "#1AFFFFFF"
                },
                borderColor = if (isSelectedWithErr && swapExperience) {
                    "#40FFFFFF"
                } else {
                    // A border is drawn only in the error-and-swap state. Animations run only when
                    // the odds status is not NONE and the market is neither SUSPENDED nor CLOSED.
                    null
                },
                shouldShowAnimations = (
                        (oddsState.status != OddsStatus.NONE) &&
                                marketState !in listOf(BetBoxMarketState.SUSPENDED, BetBoxMarketState.CLOSED)
                        ),
                selectionAllowed = (!isSelectedWithErr || !swapExperience) &&
                        (selected || marketState == BetBoxMarketState.OPEN),
                action = if (betAnalyticContext.page == BetPage.PARLAY_EDITOR) {
                    // On the parlay editor page, a tap emits the editor-specific action. Every
                    // other page emits the plain selection action. Both carry the selection id and
                    // context.
                    ScreenInputAction.ParlayEditorBetBoxSelected(
                        selection.id,
                        betAnalyticContext
                    )
                } else {
                    ScreenInputAction.BetBoxSelected(
                        selection.id,
                        betAnalyticContext
                    )
                }
            )
        }
    }
}
