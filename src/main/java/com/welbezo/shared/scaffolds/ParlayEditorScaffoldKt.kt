/*
 * Builds the parlay editor page from one CardScreenViewData as a content area above a footer row.
 * Both parts read the same displayContent view state. The content area shows an error screen or
 * the loaded editor screen, and the footer appears only once that state is Loaded. The callbacks
 * passed in go down unchanged, and itemSelected is shared by the error screen, the editor screen
 * and the footer.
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
import androidx.compose.ui.Alignment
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
import com.welbezo.shared.screens.ParlayEditorScreen
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.components.viewstate.CardsErrorScreen
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.ui.extensions.colorOf

/**
 * Lays out the parlay editor page as a content area followed by a footer row. The caller's
 * modifier goes to the Scaffold only, not the loaded screen or the outer Column.
 */
@Composable
public fun ParlayEditorScaffold(
    page: DealerPage.ParlayEditor,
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
    // The Scaffold uses weight(1f), so it takes whatever height the footer Row leaves; when no
    // footer is drawn, the Scaffold fills the whole column.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The Scaffold's own backgroundColor is Transparent so the gray875 background from the
        // modifier shows. Inside it, the content draws viewData.backgroundColor when colorOf()
        // yields a color, otherwise the theme surface color, and adds 10dp of top padding.
        Scaffold(
            modifier = modifier
                .weight(1f)
                .background(gray875),
            backgroundColor = Color.Transparent
        ) { contentPadding ->
            CommonViewStateScreen(
                modifier = Modifier
                    .background(
                        viewData.backgroundColor.colorOf() ?: MaterialTheme.colors.surface
                    )
                    .padding(top = 10.dp),
                viewState = viewData.displayContent,
                errorContent = { CardsErrorScreen(it, itemSelected) },
                onLoaded = { displayState ->
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The Scaffold's contentPadding is applied only to the loaded editor
                        // screen; the error content does not receive it. The editor screen scrolls
                        // with the caller's outerScrollState.
                        ParlayEditorScreen(
                            displayState,
                            isPageAnAllowedLocation = isPageAnAllowedLocation,
                            modifier = Modifier.padding(contentPadding),
                            scrollState = outerScrollState,
                            topBarDisplay = viewData.cardTopBarDisplay,
                            cardVisibilityChange = cardVisibilityChange,
                            onLinkClicked = onLinkClicked,
                            itemSelected = itemSelected,
                            onBackClicked = onBackClicked,
                            isDebugToolsEnabled = isDebugToolsEnabled,
                            handleDeeplink = handleDeeplink,
                        )
                    }
                }
            )
        }
        // For any state other than Loaded, this branch emits nothing, so the loading and error
        // states show no footer row.
        when (val displayState = viewData.displayContent) {
            is ViewState.Loaded -> {
                // The footer data comes from inside the loaded view data, which is why the footer
                // can only be built in the Loaded branch.
                val footerViewData = displayState.viewData.footerViewData
                // The footer row spans the full width on the theme surface color, with its
                // children spaced apart and aligned to the top.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            MaterialTheme.colors.surface,
                            RectangleShape
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Footer actions go through the same itemSelected handler as the editor and
                    // error screens.
                    CardsFooterComponent(footerViewData, itemSelected)
                }
            }
            else -> {}
        }
    }
}
