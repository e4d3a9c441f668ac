package com.welbezo.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.testTag
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.components.cards.RichTextCard
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.modifiers.anchorCardTracking
import com.welbezo.shared.ui.components.modifiers.cardTrackingModifier

/**
 * Rich text card branch with anchor and visibility tracking.
 */
class DeckLoadedContentItem52(
    private val card: CardsViewData,
    private val isScrolling: Boolean,
    private val index: Int,
    private val itemSelected: (ScreenInputAction) -> Unit,
    private val isPageAnAllowedLocation: Boolean,
    private val cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
    private val coordinates: State<LayoutCoordinates?>,
    private val anchorListCardHeight: MutableIntState,
) {
    @Composable
    fun LazyItemScope.Content() {
        val richTextCard = card as CardsViewData.RichTextCard
        val textColor = MaterialTheme.colors.secondaryVariant
        val typography = Typography.P2.commonStyle()
        val cardTracking = Modifier
            .anchorCardTracking(
                cardCoordinates = coordinates.value,
                anchorListCardHeight = anchorListCardHeight.intValue,
                isScrolling = isScrolling,
                index = index,
                itemSelected = itemSelected,
                anchorTapAction = card.topCardAction
            )
            // Visibility tracking is applied after anchor tracking.
            .cardTrackingModifier(
                card,
                isPageAnAllowedLocation,
                coordinates = coordinates.value,
                cardVisibilityChange = cardVisibilityChange,
            )

        RichTextCard(
            cardTracking.testTag("rich text card"),
            richTextCard,
            textColor,
            typography
        ) {}
    }
}
