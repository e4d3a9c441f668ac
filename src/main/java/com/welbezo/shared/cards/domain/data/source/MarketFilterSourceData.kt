/*
 * Plain, non-serializable holder of a filter's ids, title, selection flag and optional icon URL.
 */
package com.welbezo.shared.cards.domain.data.source

data class MarketFilterSourceData(
    val id: String,
    val cardPackId: String,
    val title: String,
    val isSelected: Boolean,
    val iconURL: String? = null,
)
