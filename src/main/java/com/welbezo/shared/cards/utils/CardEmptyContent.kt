/*
 * Title plus optional subtitle for an empty-content state; the subtitle defaults to null.
 */
package com.welbezo.shared.cards.utils

data class CardEmptyContent(
    val title: String,
    val subtitle: String? = null,
)
