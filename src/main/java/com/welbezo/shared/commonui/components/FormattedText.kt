/*
 * Serializable pair of optional HTML and Markdown texts, both defaulting to null.
 */
package com.welbezo.shared.commonui.components

import kotlinx.serialization.Serializable

@Serializable
data class FormattedText(
    val htmlText: String? = null,
    val markdownText: String? = null
)
