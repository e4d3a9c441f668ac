package com.welbezo.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.testTag
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.modifiers.anchorCardTracking
import com.welbezo.shared.ui.components.modifiers.cardTrackingModifier
import com.welbezo.shared.ui.dataviz.CommonDataViz
import com.welbezo.shared.ui.models.DataVizLogType

/**
 * Renders the tracker content of a CardsViewData.DataVizCard through CommonDataViz. Any other
 * subtype throws at the first cast.
 */
internal class DeckDataVizItem(
    private val card: CardsViewData,
    private val isPageAnAllowedLocation: Boolean,
    private val cardVisibilityChange: (card: ContentCardAnalytics, visible: Boolean) -> Unit,
    private val isScrolling: Boolean,
    private val index: Int,
    private val itemSelected: (ScreenInputAction) -> Unit,
    private val coordinatesDelegate: MutableState<LayoutCoordinates?>,
    private val anchorListCardHeightDelegate: MutableIntState,
) {
    @Composable
    internal fun LazyItemScope.invoke() {
        // url, html and timeout are all taken from the same trackerData of the one card.
        val url = (card as CardsViewData.DataVizCard).trackerData.url
        val html = (card as CardsViewData.DataVizCard).trackerData.html
        // Log events go to onDataVizLog, not itemSelected. Visibility tracking wraps anchor
        // tracking, as in the tabbed and CTA items, and the test tag is innermost.
        CommonDataViz(
            Modifier
                .cardTrackingModifier(
                    card = card,
                    isPageAnAllowedLocation = isPageAnAllowedLocation,
                    coordinates = coordinatesDelegate.value,
                    cardVisibilityChange = cardVisibilityChange,
                )
                .anchorCardTracking(
                    coordinates = coordinatesDelegate.value,
                    calculatedCardHeight = anchorListCardHeightDelegate.intValue,
                    isScrolling = isScrolling,
                    index = index,
                    itemSelected = itemSelected,
                    action = card.topCardAction,
                )
                .testTag("data viz card"),
            url,
            html,
            (card as CardsViewData.DataVizCard).trackerData.timeout,
            { onDataVizLog(it) },
        )
    }

    internal companion object {
        internal fun onDataVizLog(type: DataVizLogType) {
        }
    }
}
