/*
 * Builds a full-size card screen in two color layers: the outer Scaffold is painted Gray875 and
 * given a transparent scaffold color, and the inner content is painted with the view data's own
 * background. CommonViewStateScreen chooses what to show from viewData.displayContent, routing
 * errors to CardsErrorScreen and loaded state to SwitcherScreen. No state is held here; every user
 * event goes straight to a caller-supplied lambda.
 */
package com.welbezo.shared.scaffolds

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

import com.welbezo.shared.Gray875
import com.welbezo.shared.cards.models.CardScreenViewData
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.screens.SwitcherScreen
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.components.viewstate.CardsErrorScreen
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.ui.extensions.colorOf

/**
 * itemSelected is shared by both the error screen and the loaded SwitcherScreen, so both report
 * actions through the same handler.
 */
@Composable
fun SwitcherScaffold(
    viewData: CardScreenViewData,
    outerScrollState: LazyListState,
    isPageAnAllowedLocation: Boolean,
    modifier: Modifier = Modifier,
    itemSelected: (ScreenInputAction) -> Unit,
    cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
    onLinkClicked: (LinkClick) -> LinkClickResolution,
    onBackClicked: () -> Unit,
    isDebugToolsEnabled: Boolean,
    handleDeeplink: (String) -> Unit
) {
    // fillMaxSize is chained after the caller's modifier, so the caller's modifiers are applied
    // first.
    val layoutModifier = modifier.fillMaxSize()
    // The scaffold color is transparent so the Gray875 modifier background shows through rather
    // than the scaffold's own surface color.
    Scaffold(
        modifier = layoutModifier.background(
            Gray875,
            shape = RectangleShape
        ),
        backgroundColor = Color.Transparent
    ) { contentPadding ->
        // Falls back to the theme background when the view data has no usable color
        val backgroundColor =
            viewData.backgroundColor.colorOf() ?: MaterialTheme.colors.background
        // The scaffold's contentPadding goes only to SwitcherScreen, not to this background
        // modifier, so the color fills the padded area while loaded content is inset; error
        // content gets no padding.
        CommonViewStateScreen(
            modifier = Modifier.background(
                backgroundColor,
                shape = RectangleShape
            ),
            viewState = viewData.displayContent,
            errorContent = {
                CardsErrorScreen(
                    it,
                    itemSelected
                )
            },
            onLoaded = { displayState ->
                SwitcherScreen(
                    displayState, isPageAnAllowedLocation,
                    Modifier.padding(contentPadding),
                    outerScrollState, viewData.cardTopBarDisplay, cardVisibilityChange,
                    onLinkClicked = onLinkClicked,
                    itemSelected = itemSelected,
                    onBackClicked = onBackClicked,
                    isDebugToolsEnabled = isDebugToolsEnabled,
                    handleDeeplink = handleDeeplink
                )
            }
        )
    }
}
