/*
 * Holds the serializable view state of one bet selection box, with its texts, market and odds
 * state, colours and tap action. Equality is reduced to a list of strings, and each tap is
 * reported through the rumTapAction it carries. The companion builds placeholder boxes that can't
 * be selected.
 */
package com.welbezo.shared.commonmarketui.model

import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.commonmarketui.model.display.BetBoxItemCreator
import com.welbezo.shared.commonui.TrackableViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.model.RUMTapAction
import com.welbezo.shared.core.StringifiedEquality
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.cards.ScreenInputAction
import kotlinx.serialization.Serializable
import kotlin.random.Random

/**
 * The rumTapAction default is computed once from id and isSelected, and reports the state a tap
 * would produce: an item built with isSelected = false reports selected = true. copy() keeps the
 * existing rumTapAction unless one is passed.
 */
@Serializable
data class BetBoxItemViewData(
    val id: Int,
    val topDisplay: TextItemViewData,
    val bottomDisplay: TextItemViewData?,
    val marketState: BetBoxMarketState,
    val isSelected: Boolean,
    val marketSelectionId: String,
    val oddsState: OddsState = OddsState(OddsStatus.NONE),
    val backgroundColor: String? = null,
    val shouldShowAnimations: Boolean = true,
    val selectionAllowed: Boolean = true,
    val borderColor: String? = null,
    val action: ScreenInputAction = ScreenInputAction.NoAction,
    // Tracks the tap as toggling the selection state
    override val rumTapAction: RUMTapAction? = RUMTapAction(
        "Selection ID $id",
        mapOf("selected" to (!isSelected).toCoreAnalyticProperty())
    ),
) : StringifiedEquality, TrackableViewData {

    /**
     * Only these seven values are compared, so items that differ only in colours, flags or action
     * look equal. A null bottomDisplay and one with empty text both give "".
     */
    override fun provideEqualityChecks() = listOf(
        id.toString(),
        topDisplay.text,
        bottomDisplay?.text.orEmpty(),
        isSelected.toString(),
        marketSelectionId,
        oddsState.status.name,
        marketState.name,
    )

    companion object {
        // The random default id keeps separate placeholders apart by id. Text is empty, the market
        // is suspended by default, and selection and animations are off.
        public fun createPlaceholder(
            id: Int = Random.nextInt(),
            betBoxMarketState: BetBoxMarketState = BetBoxMarketState.SUSPENDED
        ) = BetBoxItemViewData(
            id = id,
            topDisplay = TextItemViewData("", textColor = "#FFFFFF"),
            bottomDisplay = null,
            marketState = betBoxMarketState,
            isSelected = false,
            marketSelectionId = "",
            backgroundColor = "#1AFFFFFF",
            shouldShowAnimations = false,
            selectionAllowed = false,
        )

        // The market defaults to OPEN, but selection stays off. A bottom row is built only when
        // bottomRowText is non-null, and it uses the same dimmed colour as the top text and
        // border.
        public fun createDisabledPlaceholder(
            id: Int = Random.nextInt(),
            topRowText: String = "",
            bottomRowText: String? = null,
            marketState: BetBoxMarketState = BetBoxMarketState.OPEN
        ) = BetBoxItemViewData(
            id = id,
            topDisplay = topRowText.asTextItemViewData(
                typography = BetBoxItemCreator.TOP_DISPLAY_UNSELECTED_DENSITY,
                textColor = "#40FFFFFF",
            ),
            bottomDisplay = bottomRowText?.asTextItemViewData(
                typography = BetBoxItemCreator.BOTTOM_DISPLAY_UNSELECTED_DENSITY,
                textColor = "#40FFFFFF",
            ),
            marketState = marketState,
            isSelected = false,
            marketSelectionId = "",
            backgroundColor = "#00FFFFFF",
            shouldShowAnimations = false,
            selectionAllowed = false,
            borderColor = "#40FFFFFF",
        )
    }
}
