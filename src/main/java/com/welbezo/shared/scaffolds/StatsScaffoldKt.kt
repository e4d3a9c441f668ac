/*
 * Composes the stats sheet as a full-size column: a Scaffold that takes the spare height, with a
 * footer row under it. The Scaffold hands the display content state to CommonViewStateScreen,
 * which shows CardsErrorScreen on error and StatsScreen for the displayed state. The footer shows
 * only once that content is loaded. Every user action, errors included, goes back through
 * itemSelected, which also gets a closed action when the sheet leaves composition.
 */
package com.welbezo.shared.scaffolds

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.welbezo.shared.cards.models.CardScreenViewData
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.footer.CardsFooterComponent
import com.welbezo.shared.gray875
import com.welbezo.shared.screens.StatsScreen
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.components.viewstate.CardsErrorScreen
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.ui.extensions.colorOf

@Composable
fun StatsSheetScaffold(
    page: DealerPage.Stats,
    viewData: CardScreenViewData,
    outerScrollState: LazyListState,
    isPageAnAllowedLocation: Boolean,
    modifier: Modifier = Modifier,
    itemSelected: (ScreenInputAction) -> Unit,
    cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
    onLinkClicked: (LinkClick) -> LinkClickResolution,
    onBackClicked: () -> Unit,
    isDebugToolsEnabled: Boolean,
    handleDeeplink: (String) -> Unit,
) {
    // Notify that the stats page was closed when it leaves the composition
    DisposableEffect(key1 = Unit) {
        // Keyed on Unit, so the effect is set up once per entry into composition and disposes only
        // on removal, not on recomposition; the closed action fires once per visit.
        onDispose { itemSelected(ScreenInputAction.StatsPageClosed) }
    }
    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        // The weight makes the Scaffold take whatever height the footer row leaves, which keeps
        // the footer at the bottom. The transparent Scaffold color lets the gray875 background
        // show through.
        Scaffold(
            modifier = Modifier
                .weight(1f, fill = true)
                .background(gray875, RectangleShape),
            backgroundColor = Color.Transparent,
        ) {
            // If colorOf yields null for the view data's color, the theme's background color is
            // used instead.
            val background = viewData.backgroundColor.colorOf() ?: MaterialTheme.colors.background
            val screenModifier = Modifier
                .background(background, RectangleShape)
                .padding(top = 10.dp)
            CommonViewStateScreen(
                modifier = screenModifier,
                viewState = viewData.displayContent,
                errorContent = { error ->
                    CardsErrorScreen(
                        error = error,
                        itemSelected = itemSelected
                    )
                }
            ) { displayState ->
                val cardTopBarDisplay = viewData.cardTopBarDisplay
                // Here `it` is the Scaffold's content padding, not the display state, which has
                // its own name in this lambda.
                StatsScreen(
                    page = page,
                    state = displayState,
                    isPageAnAllowedLocation = isPageAnAllowedLocation,
                    modifier = Modifier.padding(it),
                    scrollState = outerScrollState,
                    topBarDisplay = cardTopBarDisplay,
                    cardVisibilityChange = cardVisibilityChange,
                    onLinkClicked = onLinkClicked,
                    itemSelected = itemSelected,
                    onBackClicked = onBackClicked,
                    isDebugToolsEnabled = isDebugToolsEnabled,
                    handleDeeplink = handleDeeplink
                )
            }
        }
        // The footer is read from the same displayContent that CommonViewStateScreen renders, so
        // header content and footer always reflect one state.
        val data = viewData.displayContent
        // While loading or on error no footer row is added, and the Scaffold fills the whole
        // column.
        if (data is ViewState.Loaded) {
            val footerViewData = data.viewData.footerViewData
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .background(MaterialTheme.colors.background, RectangleShape),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // The footer gets the same itemSelected callback, so its actions reach the same
                // handler as card actions.
                CardsFooterComponent(
                    footerViewData, itemSelected
                )
            }
        }
    }
}
