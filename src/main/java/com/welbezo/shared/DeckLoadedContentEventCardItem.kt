package com.welbezo.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.components.cards.EventChipHeaderComponent
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.ui.components.modifiers.anchorCardTracking
import com.welbezo.shared.ui.components.modifiers.cardTrackingModifier
import kotlin.jvm.functions.Function3

/**
 * Lazy list item for an event chip header. The card must be CardsViewData.EventCard, otherwise the
 * casts throw ClassCastException on first composition.
 */
private class DeckLoadedContentEventCardItem(
    private val card: CardsViewData,
    private val initiatedThrough: String,
    private val isScrolling: Boolean,
    private val index: Int,
    private val itemSelected: (ScreenInputAction) -> Unit,
    private val isPageAnAllowedLocation: Boolean,
    private val cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
    private val onBackClicked: () -> Unit,
    private val isDebugToolsEnabled: Boolean,
    private val coordinatesDelegate: MutableState<LayoutCoordinates?>,
    private val anchorListCardHeightDelegate: MutableIntState,
    private val calculatedHeights: SnapshotStateMap<Int, Int>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val eventChip = (card as CardsViewData.EventCard).eventChip

        var cardModifier: Modifier = Modifier

        // Only the stats entry point gets the black background; every other initiatedThrough value
        // keeps the default.
        if (initiatedThrough == "stats") {
            cardModifier = cardModifier
                .background(color = getBlackBackground())
        }

        var bottomPadding = 0.dp

        // Hero chips get 8dp bottom padding on every screen, stats included. Other chips get 12dp
        // only on stats, and 0dp elsewhere.
        when ((card as CardsViewData.EventCard).eventChip) {
            is EventChipHeader.HeroEventChipViewData -> {
                bottomPadding = 8.dp
            }

            else -> {
                if (initiatedThrough == "stats") {
                    bottomPadding = 12.dp
                }
            }
        }
        // Tracking and height modifiers are chained after the padding, so they apply to the area
        // inside that bottom padding. Both trackers read coordinatesDelegate.value and the anchor
        // height during composition, so changes to either state recompose this item.
        EventChipHeaderComponent(
            modifier = cardModifier
                .deckLoadedContentWithHorizontalPadding()
                .padding(bottom = bottomPadding)
                .anchorCardTracking(
                    layoutCoordinates = coordinatesDelegate.value,
                    height = anchorListCardHeightDelegate.intValue,
                    isScrolling = isScrolling,
                    index = index,
                    itemSelected = itemSelected,
                    topCardAction = card.topCardAction,
                )
                .cardTrackingModifier(
                    card = card,
                    isPageAnAllowedLocation = isPageAnAllowedLocation,
                    layoutCoordinates = coordinatesDelegate.value,
                    cardVisibilityChange = cardVisibilityChange,
                )
                .testTag(tag = "event card")
                .deckLoadedContentWithCalculatedHeight(
                    calculatedHeights,
                    index,
                ),
            cardSwitcher = eventChip,
            onEventChipClick = { onEventCardClicked(card, onBackClicked, itemSelected) },
            initiatedThrough = initiatedThrough,
            itemSelected = itemSelected,
            isDebugToolsEnabled = isDebugToolsEnabled,
        )
    }

    // Switcher chips also trigger onBackClicked before the card's action is dispatched
    private fun onEventCardClicked(data: CardsViewData, onBackClicked: () -> Unit, itemSelected: (ScreenInputAction) -> Unit) {
        val card = (data as CardsViewData.EventCard)
        if (card.eventChip is EventChipHeader.SwitcherEventChipViewData ||
            card.eventChip is EventChipHeader.TournamentSwitcherEventChipViewData
        ) {
            onBackClicked()
        }
        // Every chip type dispatches its card action, after onBackClicked for switcher chips.
        itemSelected(card.action)
    }
}
