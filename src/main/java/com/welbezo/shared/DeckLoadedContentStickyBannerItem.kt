package com.welbezo.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.testTag
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.components.cards.LeagueBannerCardComponent
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.modifiers.anchorCardTracking
import com.welbezo.shared.ui.components.modifiers.cardTrackingModifier
import kotlin.jvm.functions.Function3

/**
 * Lazy list item for a sticky league banner. The card must be CardsViewData.LeagueBanner,
 * otherwise the cast throws when the item composes.
 */
private class DeckLoadedContentStickyBannerItem(
    private val card: CardsViewData,
    private val itemSelected: (ScreenInputAction) -> Unit,
    private val isPageAnAllowedLocation: Boolean,
    private val cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
    private val isScrolling: Boolean,
    private val index: Int,
    private val coordinatesDelegate: MutableState<LayoutCoordinates?>,
    private val anchorListCardHeightDelegate: MutableIntState,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val banner = card as CardsViewData.LeagueBanner
        // Visibility tracking is chained before anchor tracking, and both read the shared
        // coordinates and anchor height. The test tag is the same as the plain banner item's.
        LeagueBannerCardComponent(
            card = banner,
            itemSelected = { action ->
                dispatchAction(itemSelected, action)
            },
            modifier = Modifier
                .cardTrackingModifier(
                    card = card,
                    isPageAnAllowedLocation = isPageAnAllowedLocation,
                    layoutCoordinates = coordinatesDelegate.value,
                    cardVisibilityChange = cardVisibilityChange,
                )
                .anchorCardTracking(
                    layoutCoordinates = coordinatesDelegate.value,
                    height = anchorListCardHeightDelegate.intValue,
                    isScrolling = isScrolling,
                    index = index,
                    itemSelected = itemSelected,
                    topCardAction = card.topCardAction,
                )
                .testTag(tag = "league banner card"),
        )
    }

    /**
     * Forwards banner actions to itemSelected unchanged, with no extra callback.
     */
    private fun dispatchAction(function: (ScreenInputAction) -> Unit, action: ScreenInputAction) {
        function(action)
    }
}
