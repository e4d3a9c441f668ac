/*
 * Renders a documentation bottom sheet with a header (drag handle, close button, divider) above
 * deck content. DocsContentScreen stacks DocsContentHeader over DeckContentManager, whose trailing
 * lambda receives the loaded deck and passes it to DeckLoadedContent. Every callback and flag is
 * forwarded unchanged. The same 0.7 fraction serves as the loading weight and as the loaded list's
 * height fraction, so both states fill a matching share of the sheet.
 */
package com.welbezo.shared.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.welbezo.shared.DeckContentManager
import com.welbezo.shared.DeckLoadedContent
import com.welbezo.shared.white55
import com.welbezo.shared.cards.models.CardScreenDisplayContent
import com.welbezo.shared.cards.models.CardTopBarDisplay
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.buttons.CloseIconButton
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.utils.Spacer

/**
 * The two visibility callbacks default to no-ops, so callers that do not track quick-link or card
 * analytics can leave them out.
 */
@Composable
fun DocsContentScreen(
  content: CardScreenDisplayContent,
  toggleBetslipMarketSelection: (String) -> Unit,
  modifier: Modifier,
  scrollState: LazyListState,
  onBackClicked: () -> Unit,
  onLinkClicked: (LinkClick) -> LinkClickResolution,
  quickLinkVisibilityChange: (
    promoId: String,
    campaignId: String,
    deepLink: String,
    linkText: String,
    isItLastVisibleQuickLink: Boolean,
    screen: String?
  ) -> Unit = { _, _, _, _, _, _ -> },
  cardVisibilityChange: (cardAnalytics: ContentCardAnalytics, isVisible: Boolean) -> Unit = { _, _ -> },
  isPageAnAllowedLocation: Boolean,
  itemSelected: (ScreenInputAction) -> Unit,
  topBarDisplay: CardTopBarDisplay,
  initiatedThrough: String,
  isDebugToolsEnabled: Boolean,
  handleDeeplink: (deeplink: String) -> Unit
) {
  // The test tag lets UI tests find the screen, and the top padding spaces the drag handle from
  // the sheet edge.
  Column(
    modifier = modifier
      .padding(top = 16.dp)
      .testTag("docs screen")
  ) {
    DocsContentHeader(onBackClicked = onBackClicked)

    // With 800dp of available height, fillMaxHeight(0.7f) lets the loaded list take up to 560dp.
    val sheetHeightPercentage = 0.7f

    // The fraction is passed as deckLoadingWeight so the loading state uses the same share of
    // height as the loaded list below.
    DeckContentManager(
      deckContent = content.deckContent,
      itemSelected = itemSelected,
      deckLoadingWeight = sheetHeightPercentage
    ) { loadedDeckContent ->

      DeckLoadedContent(
        scrollState = scrollState,
        deckLoaded = loadedDeckContent,
        toggleBetslipMarketSelection = toggleBetslipMarketSelection,
        itemSelected = itemSelected,
        onLinkClicked = onLinkClicked,
        initiatedThrough = initiatedThrough,
        isPageAnAllowedLocation = isPageAnAllowedLocation,
        topBarDisplay = topBarDisplay,
        modifier = Modifier.fillMaxHeight(sheetHeightPercentage),
        quickLinkVisibilityChange = quickLinkVisibilityChange,
        cardVisibilityChange = cardVisibilityChange,
        isDebugToolsEnabled = isDebugToolsEnabled,
        handleDeeplink = handleDeeplink,
      )
    }
  }
}

@Composable
fun DocsContentHeader(onBackClicked: () -> Unit) {
  Column(
    modifier = Modifier.fillMaxWidth()
  ) {
    // The full-width Box supplies the BoxScope the handle needs for TopCenter alignment, which
    // centres it across the sheet.
    Box(modifier = Modifier.fillMaxWidth()) {
      DocsContentBottomSheetHandle()
    }

    // The semantics label names the close button for screen readers and UI tests, and pressing it
    // calls onBackClicked.
    CloseIconButton(
      size = 40f,
      modifier = Modifier.padding(start = 16.dp).semantics {
        contentDescription = "docs bottom sheet close button"
      },
      onButtonPressed = onBackClicked
    )

    // The 8dp gap, 1dp divider and 16dp gap separate the header from the deck content.
    Spacer(8.dp)
    Divider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp)
    Spacer(16.dp)
  }
}

@Composable
private fun BoxScope.DocsContentBottomSheetHandle() {
  // RoundedCornerShape(50) means 50 percent corners, so the 4dp-tall bar gets 2dp radii and fully
  // rounded ends.
  Box(
    modifier = Modifier
      .align(Alignment.TopCenter)
      .width(32.dp)
      .height(4.dp)
      .background(white55, RoundedCornerShape(50))
      .padding(vertical = 16.dp)
  )
}
