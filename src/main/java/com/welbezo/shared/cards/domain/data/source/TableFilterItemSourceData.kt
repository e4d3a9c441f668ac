/*
 * One filter option: a title, a token and whether it is selected.
 */
package com.welbezo.shared.cards.domain.data.source

data class TableFilterItemSourceData(
    val title: String,
    val token: String,
    val isSelected: Boolean
)
