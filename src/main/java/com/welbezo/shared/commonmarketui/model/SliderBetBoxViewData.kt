/*
 * Holds serializable display data for one slider bet box: optional title and bottom rows, a
 * required value row, market and odds state, colours and a selection flag. Equality checks are
 * built from a fixed list of its values as strings. A companion object builds two kinds of
 * non-interactive placeholder boxes.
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
 * The default rumTapAction is labelled with the box id and records "selected" as the negation of
 * isSelected, so it changes whenever selection changes.
 */
@Serializable
data class SliderBetBoxViewData(
    val id: Int,
    val topRowTitle: TextItemViewData?,
    val topRowValue: TextItemViewData,
    val bottomRowText: TextItemViewData?,
    val marketState: BetBoxMarketState,
    val oddsState: OddsState = OddsState(),
    val action: ScreenInputAction = ScreenInputAction.NoAction,
    val isEnabled: Boolean,
    val backgroundColor: String,
    val borderColor: String?,
    val isSelected: Boolean,
    val shouldShowAnimations: Boolean,
    val marketSelectionId: String,
    override val rumTapAction: RUMTapAction? = RUMTapAction(
        "Selection ID $id",
        mapOf("selected" to (!isSelected).toCoreAnalyticProperty())
    )
): StringifiedEquality, TrackableViewData {
    /**
     * Supplies the strings used for StringifiedEquality. Colours, isEnabled, action,
     * shouldShowAnimations and rumTapAction are not listed, so they do not affect these checks.
     */
    override fun provideEqualityChecks(): List<String> {
        // Null title or bottom rows become "", so a missing row and a row with empty text give the
        // same check value.
        return listOf(
            id.toString(),
            topRowTitle?.text ?: "",
            topRowValue.text,
            bottomRowText?.text ?: "",
            isSelected.toString(),
            marketSelectionId,
            oddsState.status.name,
            marketState.name
        )
    }

    companion object {
        /**
         * The random default id makes each placeholder's checks differ unless an id is passed.
         */
        fun createPlaceholder(id: Int = Random.nextInt(),
                              betBoxMarketState: BetBoxMarketState = BetBoxMarketState.SUSPENDED): SliderBetBoxViewData {
            // Suspended by default, with an empty white value row and no title or bottom rows,
            // disabled and unselected.
            return SliderBetBoxViewData(
                id = id,
                topRowTitle = null,
                topRowValue = TextItemViewData("", textColor = "#FFFFFF"),
                bottomRowText = null,
                marketState = betBoxMarketState,
                isEnabled = false,
                backgroundColor = "#1AFFFFFF",
                borderColor = "#1AFFFFFF",
                isSelected = false,
                shouldShowAnimations = false,
                marketSelectionId = ""
            )
        }

        /**
         * Defaults to an OPEN market and uses the unselected typography from BetBoxItemCreator.
         */
        fun createDisabledPlaceholder(
            id: Int = Random.nextInt(),
            topRowText: String = "",
            bottomRowText: String? = null,
            betBoxMarketState: BetBoxMarketState = BetBoxMarketState.OPEN,
        ): SliderBetBoxViewData {
            // The bottom row is built only when bottomRowText is given; otherwise it stays null.
            return SliderBetBoxViewData(
                id = id,
                topRowTitle = null,
                topRowValue = topRowText.asTextItemViewData(
                    typography = BetBoxItemCreator.TOP_DISPLAY_UNSELECTED_DENSITY,
                    textColor = "#40FFFFFF"
                ),
                bottomRowText = bottomRowText?.asTextItemViewData(
                    typography = BetBoxItemCreator.BOTTOM_DISPLAY_UNSELECTED_DENSITY,
                    textColor = "#40FFFFFF"
                ),
                marketState = betBoxMarketState,
                isEnabled = false,
                backgroundColor = "#00FFFFFF",
                borderColor = "#40FFFFFF",
                isSelected = false,
                shouldShowAnimations = false,
                marketSelectionId = ""
            )
        }
    }
}
