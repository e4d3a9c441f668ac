/*
 * Chooses what to draw for a deck based on which DeckContent subtype it holds. Loaded content goes
 * to the caller's deckLoadedContent composable. A loading state shows a centred spinner. A
 * messaging state goes to DeckMessagingComponent, which lays out an optional icon, a title, an
 * optional subtitle and an optional button. The button's action is sent back through the same
 * itemSelected callback given to DeckContentManager.
 */
package com.welbezo.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.welbezo.shared.cards.models.DeckContent
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.icons.AlertIcon
import com.welbezo.shared.ui.components.icons.AlertIconTint
import com.welbezo.shared.ui.components.icons.AlertIconType
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicator
import com.welbezo.shared.ui.components.text.CommonTextItemComponent

@Composable
fun DeckContentManager(
    deckContent: DeckContent,
    itemSelected: (action: ScreenInputAction) -> Unit,
    deckLoadingWeight: Float = 1f,
    deckLoadedContent: @Composable (content: DeckContent.DeckLoaded) -> Unit,
) {
    // Each subtype handled here gets one branch, and the DeckLoadedSection branch draws nothing at
    // this level.
    when (deckContent) {
        is DeckContent.DeckLoaded -> deckLoadedContent(deckContent)
        is DeckContent.DeckMessaging -> DeckMessagingComponent(deckContent, itemSelected)
        is DeckContent.DeckLoading -> Column(
            modifier = Modifier.fillMaxWidth(1f)
                .fillMaxHeight(deckLoadingWeight)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LoadingIndicator()
        }
        is DeckContent.DeckLoadedSection -> {}
    }
}

@Composable
fun DeckMessagingComponent(
    data: DeckContent.DeckMessaging,
    itemSelected: (action: ScreenInputAction) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only whether icon is non-null matters here; any non-null value shows the same red
            // 24dp caution icon.
            data.icon?.let {
                AlertIcon(alertIconType = AlertIconType.Caution, tint = AlertIconTint.Red, size = 24.dp)
                // Each spacer sits inside its optional element's let, so a gap appears only when
                // that element is present.
                Spacer(modifier = Modifier.height(16.dp))
            }
            CommonTextItemComponent(data.title)
            data.subtitle?.let {
                Spacer(modifier = Modifier.height(12.dp))
                CommonTextItemComponent(
                    data = it,
                    modifier = Modifier.padding(horizontal = 32.dp),
                    textAlign = TextAlign.Center
                )
            }
            data.button?.let { buttonWithAction ->
                Spacer(modifier = Modifier.height(16.dp))
                // A tap forwards the button's paired action to itemSelected and does nothing more
                // itself.
                CommonButtonViewDataComponent(
                    item = buttonWithAction.button,
                    modifier = Modifier.height(40.dp),
                    contentPadding = PaddingValues(horizontal = 24.dp)
                ) { itemSelected(buttonWithAction.action) }
            }
        }
    }
}
