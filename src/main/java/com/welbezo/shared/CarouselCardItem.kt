package com.welbezo.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.testTag
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.components.cards.CarouselComponent
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction

/**
 * Renders one carousel entry. card must be a CardsViewData.CarouselCard. Unlike the other items,
 * this applies no tracking modifiers. The coordinates, height, index and scrolling flag go to
 * CarouselComponent as is.
 */
internal class CarouselCardItem(
    private val card: CardsViewData,
    private val handleDeeplink: (String) -> Unit,
    private val isPageAnAllowedLocation: Boolean,
    private val itemSelected: (ScreenInputAction) -> Unit,
    private val isScrolling: Boolean,
    private val index: Int,
    private val toggleBetslipMarketSelection: (String) -> Unit,
    private val cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
    private val coordinates: MutableState<LayoutCoordinates?>,
    private val anchorListCardHeight: MutableIntState
) {

    @Composable
    fun invoke(item: LazyItemScope) {
        // remember keyed on handleDeeplink keeps the same lambda across recompositions until the
        // handler changes.
        CarouselComponent(
            carouselViewData = (card as CardsViewData.CarouselCard),
            // Suspend wrapper around the plain deeplink handler
            onCTAClicked = remember(handleDeeplink) { { handleDeeplink(it) } },
            cardBottomCoordinates = coordinates.deckLoadedContentCoordinates(),
            isPageAnAllowedLocation = isPageAnAllowedLocation,
            itemSelected = itemSelected,
            cardHeight = anchorListCardHeight.deckLoadedContentCardHeight(),
            isScrolling = isScrolling,
            modifier = Modifier.testTag("carousel card"),
            index = index,
            toggleBetslipMarketSelection = toggleBetslipMarketSelection,
            cardVisibilityChange = cardVisibilityChange,
        )
    }
}
