/*
 * Immutable holder for a category list with its selected category and display style.
 */
package com.welbezo.shared.casino.domain.model

import com.welbezo.shared.models.domain.casino.CategoryComponentStyle

public data class CasinoCategoriesDomainData(
    val selectedCategory: String,
    val style: CategoryComponentStyle,
    val items: List<CasinoCategoryItemDomainData>
) {
    public companion object {
        /**
         * Each call builds a new placeholder with an empty selection, PILL style and no items.
         */
        public fun empty(): CasinoCategoriesDomainData = CasinoCategoriesDomainData("", CategoryComponentStyle.PILL, listOf())
    }
}
