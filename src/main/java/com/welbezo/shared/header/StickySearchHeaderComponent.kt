/*
 * Adds two entries to a lazy list: the card header as an ordinary item, then a sticky header
 * holding the primary tab bar. Because the header item is emitted first, it scrolls away while the
 * tab bar stays pinned at the top. Both receive the same itemSelected callback, and the shared
 * scrollState lets a tab choice scroll the list back up.
 */
package com.welbezo.shared.header

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.welbezo.shared.CardsHeaderComponent
import com.welbezo.shared.cards.models.CardScreenDisplayContent
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.tabs.CardsTabBar

/**
 * Sticky headers are an experimental foundation API, hence the opt-in.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.stickySearchHeaderComponent(
    displayContent: CardScreenDisplayContent,
    itemSelected: (ScreenInputAction) -> Unit,
    scrollState: LazyListState
) {
    // Read once outside the list content; a null or empty list leaves the sticky header slot
    // empty.
    val tabItems = displayContent.tabNavContent.primaryTabContent.tabItems
    item {
        CardsHeaderComponent(
            displayContent.headerContent,
            itemSelected,
            modifier = Modifier.testTag("card header")
        )
    }
    stickyHeader {
        tabItems?.let {
            if (it.isNotEmpty()) {
                // When the tab bar reports a selected tab, the list animates back to item 0, which
                // is the card header.
                CardsTabBar(
                    tabs = it,
                    modifier = Modifier.testTag("cards tab bar"),
                    tabsBackground = displayContent.tabNavContent.primaryTabContent
                        .tabBarBackgroundColorHex,
                    cardsTabContentDisplayOptions = displayContent.tabNavContent.primaryTabContent
                        .cardsTabContentDisplayOptions,
                    itemSelected = itemSelected,
                    tabSelected = {
                        scrollState.animateScrollToItem(0)
                    }
                )
            }
        }
    }
}
