/*
 * Scrolls so that the first category whose label matches selectedCategory sits at offset zero,
 * using its position in categories.items as the list index; does nothing when no label matches.
 */
package com.welbezo.sportsbook.android.casino.ui.components

import androidx.compose.foundation.lazy.LazyListState
import com.welbezo.shared.casino.model.Categories

suspend fun scrollToSelectedCategory(
    categories: Categories,
    state: LazyListState,
    selectedCategory: String
) {
    val index = categories.items.indexOfFirst { it.label == selectedCategory }
    if (index != -1) {
        state.scrollToItem(index, 0)
    }
}
