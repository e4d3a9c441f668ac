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
 * Lazy list item for a league banner. The card must be CardsViewData.LeagueBanner, otherwise the
 * cast throws when the item composes.
 */
private class DeckLoadedContentBannerItem(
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
        // The body matches the sticky banner item, test tag included, so tests cannot tell the two
        // apart by tag. Visibility tracking runs before anchor tracking.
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
     * Passes each banner action straight to itemSelected, with no other callback.
     */
    private fun dispatchAction(function: (ScreenInputAction) -> Unit, action: ScreenInputAction) {
        function(action)
    }
}
