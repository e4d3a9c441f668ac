/*
 * Renders a horizontally scrolling row of casino category buttons and highlights the one whose
 * label equals the selected label. CategoryList looks up the analytics service and passes it,
 * along with the selection callback, to each CategoryItemButton. A tap calls the callback first
 * and then records a category-tap event with the item's label. An effect keyed on the selected
 * label then scrolls the row so that item comes into view.
 */
package com.welbezo.sportsbook.android.casino.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.welbezo.shared.casino.model.Categories
import com.welbezo.shared.casino.model.CategoryItem
import com.welbezo.shared.casinoanalytics.CasinoAnalyticsService
import com.welbezo.shared.ui.components.buttons.Button
import com.welbezo.shared.ui.components.buttons.ButtonSize

@Composable
fun CategoryList(
    lazyListState: LazyListState = rememberLazyListState(),
    categories: Categories,
    selectedCategory: String,
    itemSelected: (CategoryItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The service is fetched here and passed down, so each button does not look it up on its own.
    val casinoAnalytics = CasinoAnalyticsService.get()
    LazyRow(
        modifier = modifier,
        state = lazyListState,
        contentPadding = PaddingValues(
            horizontal = 16.dp
        ),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Selection is matched by label, so two items that share a label would both render as
        // selected.
        items(categories.items) { item ->
            CategoryItemButton(
                item = item,
                selected = item.label == selectedCategory,
                onSelected = itemSelected,
                casinoAnalytics = casinoAnalytics,
            )
        }
    }

    // Keeps the selected category in view whenever the selection changes
    LaunchedEffect(selectedCategory) {
        // indexOfFirst returns -1 when no item carries the selected label, and the check below
        // then skips scrolling.
        val index = categories.items.indexOfFirst { it.label == selectedCategory }
        if (index >= 0) {
            // This runs in the effect's coroutine, so a new selection cancels any scroll still in
            // progress and starts a fresh one.
            lazyListState.animateScrollToItem(index)
        }
    }
}

@Composable
internal fun CategoryItemButton(
    item: CategoryItem,
    selected: Boolean,
    onSelected: (CategoryItem) -> Unit,
    casinoAnalytics: CasinoAnalyticsService,
) {
    // Both branches use the same click handling and differ only in style: the unselected button
    // gets outlined colours over the theme background.
    if (selected) {
        Button.Positive(
            onClick = {
                onSelected(item)
                casinoAnalytics.trackCategoryTapped(
                    title = item.label, tappedFrom = "casino_category",
                )
            },
            buttonSize = ButtonSize.Small,
            content = { Text(text = item.label) }
        )
    } else {
        Button.Negative(
            onClick = {
                onSelected(item)
                casinoAnalytics.trackCategoryTapped(
                    title = item.label, tappedFrom = "casino_category",
                )
            },
            size = ButtonSize.Small,
            colors = ButtonDefaults.outlinedButtonColors(backgroundColor = MaterialTheme.colors.background),
            content = { Text(text = item.label) }
        )
    }
}
