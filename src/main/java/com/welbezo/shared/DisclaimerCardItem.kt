package com.welbezo.shared

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.components.cards.AccountFooter
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.modifiers.anchorCardTracking
import com.welbezo.shared.ui.components.modifiers.cardTrackingModifier
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution

/**
 * Lazy list item content showing the account footer of a `DisclaimerCard`,
 * reporting its height through [onDisclaimerLoaded].
 */
internal class DisclaimerCardItem(
    private val card: CardsViewData,
    private val onLinkClicked: (link: LinkClick) -> LinkClickResolution,
    private val onDisclaimerLoaded: (height: Int) -> Unit,
    private val isScrolling: Boolean,
    private val index: Int,
    private val itemSelected: (action: ScreenInputAction) -> Unit,
    private val isPageAnAllowedLocation: Boolean,
    private val cardVisibilityChange: (cardViewData: ContentCardAnalytics, isExposure: Boolean) -> Unit,
    private val coordinates: MutableState<LayoutCoordinates?>,
    private val anchorListCardHeight: MutableIntState
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Column {
            // Unchecked cast: composing this item for any card other than a DisclaimerCard throws
            // ClassCastException, so the caller must match the card type first.
            val card = card as CardsViewData.DisclaimerCard
            // onGloballyPositioned comes before both paddings, so the reported height includes
            // them. For example, at density 2 a footer 100px tall reports 148px, counting 48px for
            // the 24dp top padding.
            AccountFooter(
                footerViewData = card.footerViewData,
                onLinkClicked = onLinkClicked,
                modifier = Modifier
                    .onGloballyPositioned(
                        remember(onDisclaimerLoaded) {
                            { layoutCoordinates: LayoutCoordinates ->
                                onDisclaimerLoaded(layoutCoordinates.size.height)
                            }
                        }
                    )
                    .withHorizontalPadding()
                    .padding(top = 24.dp)
                    .anchorCardTracking(
                        coordinates = coordinates.value,
                        listHeight = anchorListCardHeight.intValue,
                        isScrolling = isScrolling,
                        index = index,
                        itemSelected = itemSelected,
                        topCardAction = card.topCardAction
                    )
                    .cardTrackingModifier(
                        viewData = card,
                        isPageAnAllowedLocation = isPageAnAllowedLocation,
                        coordinates = coordinates.value,
                        cardVisibilityChange = cardVisibilityChange
                    )
                    .testTag("disclaimer card")
            )
        }
    }
}
