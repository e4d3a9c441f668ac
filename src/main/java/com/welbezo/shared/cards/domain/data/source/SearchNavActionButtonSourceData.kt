/*
 * Every field is nullable and defaults to null, so a call with no arguments is valid.
 */
package com.welbezo.shared.cards.domain.data.source

data class SearchNavActionButtonSourceData(
    val displayText: String? = null,
    val navigationPath: String? = null,
    val row: Int? = null,
    val linkType: String? = null
)
