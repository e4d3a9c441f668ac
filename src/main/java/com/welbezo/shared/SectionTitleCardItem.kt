package com.welbezo.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.testTag
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.components.cards.SectionTitleCard
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.modifiers.anchorCardTracking
import com.welbezo.shared.ui.components.modifiers.cardTrackingModifier

/**
 * Renders one section-title entry of the card list. card must be a CardsViewData.SectionTitleCard,
 * or invoke throws ClassCastException. coordinates and anchorListCardHeight are shared state that
 * both tracking modifiers read.
 */
internal class SectionTitleCardItem(
    private val card: CardsViewData,
    private val isScrolling: Boolean,
    private val index: Int,
    private val itemSelected: (ScreenInputAction) -> Unit,
    private val isPageAnAllowedLocation: Boolean,
    private val cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
    private val coordinates: MutableState<LayoutCoordinates?>,
    private val anchorListCardHeight: MutableIntState
) {

    @Composable
    fun invoke(item: LazyItemScope) {
        // The cast on title smart-casts card for subTitle and textGroupViewData, so it has to stay
        // ahead of them. Both tracking modifiers come after the padding and so see only the
        // padded-in bounds.
        SectionTitleCard(
            false,
            title = (card as CardsViewData.SectionTitleCard).text,
            subTitle = card.subTitle,
            textGroupViewData = card.textGroupViewData,
            modifier = Modifier
                .deckLoadedContentWithHorizontalPadding()
                .anchorCardTracking(
                    cardBottomCoordinates = coordinates.deckLoadedContentCoordinates(),
                    cardHeight = anchorListCardHeight.deckLoadedContentCardHeight(),
                    isScrolling = isScrolling,
                    index = index,
                    itemSelected = itemSelected,
                    anchorCardAction = card.topCardAction,
                )
                .cardTrackingModifier(
                    componentViewData = card,
                    isPageAnAllowedLocation = isPageAnAllowedLocation,
                    componentViewCoordinates = coordinates.deckLoadedContentCoordinates(),
                    cardVisibilityChange = cardVisibilityChange,
                )
                .testTag("section title card"),
        )
    }
}
