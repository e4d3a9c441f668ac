/*
 * Draws one item of a lazy card list. It looks up the card at the given index and passes it to
 * RenderCarouselCard together with the carousel card's height type, placeholder flag and child
 * layout override, so each item uses the same carousel-level settings.
 */
package com.welbezo.shared.components.cards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import kotlinx.coroutines.CoroutineScope

@Composable
private fun LazyItemScope.FreeScrollingItemContent(
    index: Int,
    items: List<CardsViewData>,
    carouselItem: CardsViewData.CarouselCard,
    handleDeeplink: suspend (url: String) -> Unit,
    coordinates: LayoutCoordinates?,
    isPageAnAllowedLocation: Boolean,
    itemSelected: (ScreenInputAction) -> Unit,
    toggleBetslipMarketSelection: (String) -> Unit,
    coroutineScope: CoroutineScope,
    cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
    getModifier: () -> Modifier,
) {
    // The index must lie within items, or the lookup throws.
    val data = items[index]
    // The arguments are positional, so their order must match RenderCarouselCard's parameters. The
    // callbacks, scope and modifier factory are passed on unchanged.
    RenderCarouselCard(
        data,
        handleDeeplink,
        coordinates,
        isPageAnAllowedLocation,
        itemSelected,
        toggleBetslipMarketSelection,
        carouselItem.heightType,
        coroutineScope,
        carouselItem.showHeightAdjustmentPlaceholder,
        carouselItem.childrenCardLayoutOverride,
        cardVisibilityChange,
        getModifier
    )
}
