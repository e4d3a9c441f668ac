/*
 * A stateless composable: it forwards the caller's callback unchanged to every CardsFilterButton,
 * and it keeps no selection of its own, so the content passed in decides what each button shows.
 */
package com.welbezo.shared.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.Margins
import com.welbezo.shared.cards.models.FilterContent
import com.welbezo.shared.core.cards.ScreenInputAction

/**
 * The page's filter buttons in one horizontally scrolling row; each button sends its own action
 * through itemSelected. Nothing is drawn without filter content or with no buttons.
 */
@Composable
fun CardsFilterComponent(
    cardsFilterContent: FilterContent?,
    itemSelected: (ScreenInputAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // orEmpty folds a null content and a null button list into an empty list, so the single
    // isNotEmpty check below covers every absent case.
    val filterButtons = cardsFilterContent?.filterButtons.orEmpty()
    if (filterButtons.isNotEmpty()) {
        // contentPadding insets the first and last buttons from the row's edges, while the buttons
        // can still scroll through that padded area.
        LazyRow(
            modifier = modifier,
            contentPadding = PaddingValues(horizontal = Margins.largeMargin.margin),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // No key is passed, so Compose tracks the buttons by position; reordering the list
            // recomposes them by index.
            items(filterButtons) { filterButton ->
                CardsFilterButton(
                    cardsFilterButtonViewData = filterButton,
                    filterSelected = itemSelected,
                )
            }
        }
    }
}
