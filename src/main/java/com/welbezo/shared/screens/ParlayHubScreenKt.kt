/*
 * Declares the parlay hub screen's composable, taking the screen state, scroll state and top bar
 * display together with callbacks for item selection, links, betslip market toggles, card
 * visibility, back navigation and a six-argument extra callback.
 */
package com.welbezo.shared.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.welbezo.shared.cards.models.CardScreenDisplayContent
import com.welbezo.shared.cards.models.CardTopBarDisplay
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution

/**
 * The body is empty, so none of these callbacks is invoked here; cardVisibilityChange and
 * extraCallback default to remembered no-op lambdas.
 */
@Composable
fun ParlayHubScreen(
    state: CardScreenDisplayContent,
    isPageAnAllowedLocation: Boolean,
    toggleBetslipMarketSelection: (String) -> Unit,
    scrollState: LazyListState,
    onLinkClicked: (LinkClick) -> LinkClickResolution,
    itemSelected: (ScreenInputAction) -> Unit,
    topBarDisplay: CardTopBarDisplay,
    modifier: Modifier = Modifier,
    cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit = remember { { _, _ -> } },
    extraCallback: (String, String, String, String, Boolean, String?) -> Unit = remember { { _, _, _, _, _, _ -> } },
    back: () -> Unit,

) {

}
