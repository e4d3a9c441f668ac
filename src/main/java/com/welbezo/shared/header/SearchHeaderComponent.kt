/*
 * Shows the search page's type-ahead suggestion card as the header. It passes
 * headerItem.typeAheadSuggestion and the caller's itemSelected straight through, so suggestion
 * taps reach the screen unchanged, and adds the large horizontal margin to the caller's modifier.
 */
package com.welbezo.shared.header

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.welbezo.shared.Margins
import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.search.SearchSuggestionCardComponent

@Composable
fun SearchHeaderComponent(
    headerItem: CardHeaderViewData.SearchPageHeader,
    itemSelected: (ScreenInputAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    SearchSuggestionCardComponent(
        cardViewData = headerItem.typeAheadSuggestion,
        itemSelected = itemSelected,
        modifier = modifier.padding(horizontal = Margins.largeMargin.margin)
    )
}
