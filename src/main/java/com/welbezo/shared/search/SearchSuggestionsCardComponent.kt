/*
 * Stacks a card's search suggestions vertically, each drawn by SearchSuggestionComponent with the
 * same itemSelected callback, so a tap on any row reports that row's own action.
 */
package com.welbezo.shared.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.welbezo.shared.Margins
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.core.cards.ScreenInputAction

@Composable
fun SearchSuggestionCardComponent(
    cardViewData: CardsViewData.SearchSuggestionCard,
    itemSelected: (ScreenInputAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Suggestions are separated by midLargeMargin, and largeMargin pads the bottom; an empty
    // suggestions list still leaves that bottom padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = Margins.largeMargin.margin),
        verticalArrangement = Arrangement.spacedBy(Margins.midLargeMargin.margin, Alignment.CenterVertically),
        horizontalAlignment = Alignment.Start,
    ) {
        // Rows keep the order of cardViewData.suggestions, and no limit is applied to how many are
        // shown.
        for (data in cardViewData.suggestions) {
            SearchSuggestionComponent(viewData = data, itemSelected = itemSelected)
        }
    }
}
