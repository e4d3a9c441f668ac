/*
 * Renders a message card with a title, an optional subtitle and an optional bottom button stacked
 * in a column, placed by the view data's alignment. Horizontal padding is 8 dp when smallPadding
 * is set and 60 dp otherwise. A card tap and a button press both call the same argument-less
 * itemSelected, so the caller decides what to run.
 */
package com.welbezo.shared.components.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.welbezo.shared.Margins
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonui.model.ContentAlignment
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent

@Composable
fun DisplayMessageCardComponent(
    cardViewData: CardsViewData.DisplayMessageCard,
    modifier: Modifier = Modifier,
    itemSelected: () -> Unit
) {
    // This when has no else branch, so it compiles only while LEFT, CENTER and RIGHT cover every
    // ContentAlignment value.
    val horizontalAlignment = when (cardViewData.alignment) {
        ContentAlignment.LEFT -> Alignment.Start
        ContentAlignment.CENTER -> Alignment.CenterHorizontally
        ContentAlignment.RIGHT -> Alignment.End
    }

    // spacedBy puts a medium margin between children and centres the group vertically when the
    // column has spare height.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = if (cardViewData.smallPadding) 8.dp else cardPadding.dp)
            // The whole card is tappable only when it has an action and no button of its own
            .clickable(enabled = cardViewData.action != null && cardViewData.bottomButton == null) { itemSelected() },
        verticalArrangement = Arrangement.spacedBy(Margins.mediumMargin.margin, Alignment.CenterVertically),
        horizontalAlignment = horizontalAlignment
    ) {
        // The column alignment places each text block, while TextAlign.Center centres the lines
        // within it, so wrapped lines stay centred even on a left-aligned card.
        CommonTextItemComponent(data = cardViewData.title, textAlign = TextAlign.Center)
        cardViewData.subtitle?.let { CommonTextItemComponent(data = it, textAlign = TextAlign.Center) }
        // The button gets only small vertical content padding, and pressing it calls itemSelected
        // just as a card tap would.
        cardViewData.bottomButton?.let { button ->
            CommonButtonViewDataComponent(
                item = button,
                contentPadding = PaddingValues(
                    vertical = Margins.smallMargin.margin
                )
            ) { itemSelected() }
        }
    }
}

/**
 * Default horizontal card padding in dp, used unless smallPadding is set.
 */
private const val cardPadding = 60
