/*
 * Bundles the category entries with the selected category's id and one style shared by all of
 * them.
 */
package com.welbezo.shared.casino.model

import com.welbezo.shared.models.domain.casino.CategoryComponentStyle

data class Categories(
    val selectedCategory: String,
    val style: CategoryComponentStyle,
    val items: List<CategoryItem>,
)
