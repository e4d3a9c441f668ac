/*
 * Renders the footer under a set of cards from a CardsFooterViewData. CardsFooterComponent picks a
 * one-button or two-button layout by variant and draws nothing for None or null. Both layouts
 * stack an optional centered text row above a button row on the theme background. Each button's
 * click passes that button's own ScreenInputAction to the caller's itemSelected callback, so the
 * caller decides what the action does.
 */
package com.welbezo.shared.footer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.welbezo.shared.cards.models.CardsFooterViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupRowComponent

@Composable
fun CardsFooterComponent(
    footerItem: CardsFooterViewData?,
    itemSelected: (ScreenInputAction) -> Unit
) {
    // None and null share an empty branch, so no background, padding or space is taken when there
    // is no footer.
    when (footerItem) {
        is CardsFooterViewData.OneButtonFooterViewData -> {
            OneButtonFooterComponent(
                footerItem,
                itemSelected
            )
        }

        is CardsFooterViewData.TwoButtonsFooterViewData -> {
            TwoButtonsFooterComponent(
                footerItem,
                itemSelected
            )
        }

        is CardsFooterViewData.None, null -> {}
    }
}

@Composable
fun OneButtonFooterComponent(
    footerItem: CardsFooterViewData.OneButtonFooterViewData,
    itemSelected: (ScreenInputAction) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colors.background)
    ) {
        // The text row appears only when centeredText is non-null. Without it, the button row's
        // 12dp top padding is the only gap above the button.
        footerItem.centeredText?.let { textGroupRowViewData ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 12.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                CommonTextGroupRowComponent(textGroupRowViewData)
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Padding comes before fillMaxWidth, so the button fills what is left inside the 16dp
            // side insets. On a 360dp-wide row, the button is 328dp wide.
            CommonButtonViewDataComponent(
                footerItem.button.button,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(1f)
            ) { itemSelected(footerItem.button.action) }
        }
    }
}

@Composable
fun TwoButtonsFooterComponent(
    footerItem: CardsFooterViewData.TwoButtonsFooterViewData,
    itemSelected: (ScreenInputAction) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colors.background)
    ) {
        footerItem.centeredText?.let { textGroupRowViewData ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 12.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                CommonTextGroupRowComponent(textGroupRowViewData)
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons have weight 1f, so the row's width is split equally and each slot
            // includes its padding. On a 360dp row, each slot is 180dp, and 16dp plus 8dp of
            // padding leaves a 156dp button.
            CommonButtonViewDataComponent(
                footerItem.leftButton.button,
                modifier = Modifier
                    .padding(start = 16.dp, end = 8.dp)
                    .weight(1f, fill = true)
                    .fillMaxWidth(1f)
            ) { itemSelected(footerItem.leftButton.action) }
            // The mirrored 8dp/16dp padding keeps both outer edges at 16dp and makes a 16dp gap
            // between the buttons (8dp from each side).
            CommonButtonViewDataComponent(
                footerItem.rightButton.button,
                modifier = Modifier
                    .padding(start = 8.dp, end = 16.dp)
                    .weight(1f, fill = true)
                    .fillMaxWidth(1f)
            ) { itemSelected(footerItem.rightButton.action) }
        }
    }
}
