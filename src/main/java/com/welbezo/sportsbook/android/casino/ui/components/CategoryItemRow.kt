/*
 * Draws one category entry in a lazy list, either as an image button or as a navigation pill
 * depending on categories.style. The entry is marked selected when its label equals
 * selectedCategory.
 */
package com.welbezo.sportsbook.android.casino.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welbezo.shared.cards.CategoryNavigationPill
import com.welbezo.shared.casino.model.Categories
import com.welbezo.shared.casino.model.CategoryItem
import com.welbezo.shared.casinoanalytics.CasinoAnalyticsService
import com.welbezo.shared.models.domain.casino.CategoryComponentStyle

@Composable
fun LazyItemScope.CategoryItemRow(
    items: List<CategoryItem>,
    index: Int,
    selectedCategory: String,
    categories: Categories,
    itemSelected: (CategoryItem) -> Unit,
    analyticsService: CasinoAnalyticsService
) {
    val item = items[index]
    // Selection is matched by label, not by index, so every item sharing the selected label is
    // shown as selected.
    val isSelected = item.label == selectedCategory
    when (categories.style) {
        CategoryComponentStyle.IMAGE -> {
            CategoryItemButton(
                item = item,
                selected = isSelected,
                onSelected = { itemSelected(it) },
                casinoAnalytics = analyticsService
            )
        }

        // A pill for an item without an icon gets an empty image URL.
        CategoryComponentStyle.PILL -> {
            CategoryNavigationPill(
                selected = isSelected,
                itemSelected = { itemSelected(item) },
                itemClickedAction = item.categorySelectedAction,
                title = item.label,
                imageUrl = item.icon ?: ""
            )
        }
    }
}
