/*
 * Holds one filter option as an identifier paired with its display title.
 */
package com.welbezo.shared.cards.domain.data.source

data class FilterItemSourceData(
    val id: String,
    val title: String,
)
