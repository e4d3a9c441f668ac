/*
 * Builds BetBoxData from market view data, always with Standard text made of the top display and
 * the optional bottom display. It must run during composition because the button style comes from
 * theme typography.
 */
@file:JvmName("BetBoxDataKt")

package com.welbezo.shared.ui.models

import androidx.compose.runtime.Composable

import com.welbezo.shared.commonStyle
import com.welbezo.shared.commonmarketui.model.BetBoxItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.resized

@Composable
fun BetBoxItemViewData.toBetBoxData(): BetBoxData {
    // selectionAllowed becomes isEnabled, and bottomTextColor stays null when there is no bottom
    // display.
    return BetBoxData(
        marketState = marketState,
        oddsState = oddsState,
        marketSelectionId = marketSelectionId,
        topTextColor = topDisplay.textColor,
        bottomTextColor = bottomDisplay?.textColor,
        isSelected = isSelected,
        betBoxText = BetBoxText.Standard(topDisplay, bottomDisplay),
        buttonTextStyle = Typography.P2.commonStyle().resized,
        backgroundColor = backgroundColor,
        isEnabled = selectionAllowed,
    )
}
