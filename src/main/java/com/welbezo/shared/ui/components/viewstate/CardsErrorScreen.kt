/*
 * Chooses the card screens' error layout by the subtype of CardScreenErrorViewData. The blocking
 * case hands only the title text to AppBlockingErrorScreen, so that path shows no button and never
 * calls itemSelected. The generic case builds its own centred column, where each of title,
 * subtitle and button is drawn only when non-null. A generic error with all three null therefore
 * renders an empty, full-size column.
 */
package com.welbezo.shared.ui.components.viewstate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.welbezo.shared.cards.models.CardScreenErrorViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent

/**
 * The error view of the card screens: a blocking error shows only its title; a generic error shows
 * its optional title, subtitle and button, and the button sends the error's action to
 * itemSelected.
 */
@Composable
fun CardsErrorScreen(
    error: CardScreenErrorViewData,
    itemSelected: (ScreenInputAction) -> Unit,
) {
    when (error) {
        is CardScreenErrorViewData.AppBlockingError -> AppBlockingErrorScreen(error.title.text)
        is CardScreenErrorViewData.GenericError -> {
            // The 12dp gaps fall only between children that are actually emitted, so a missing
            // title or subtitle leaves no empty slot.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                error.title?.let { CommonTextItemComponent(it, textAlign = TextAlign.Center) }
                error.subtitle?.let { CommonTextItemComponent(it, textAlign = TextAlign.Center) }
                error.button?.let {
                    // The button data only decides how the button looks; the click sends
                    // error.action, not anything taken from the button.
                    CommonButtonViewDataComponent(
                        item = it,
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { itemSelected(error.action) },
                    )
                }
            }
        }
    }
}
