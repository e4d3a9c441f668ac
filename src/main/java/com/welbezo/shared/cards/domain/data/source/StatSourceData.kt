/*
 * A titled stat whose value is kept as text, not a number.
 */
package com.welbezo.shared.cards.domain.data.source

data class StatSourceData(
    val title: String,
    val value: String
)
