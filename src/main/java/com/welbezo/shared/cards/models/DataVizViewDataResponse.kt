/*
 * Holds an optional data visualisation type and URL, both defaulting to null.
 */
package com.welbezo.shared.cards.models

data class DataVizViewDataResponse(
    val type: String? = null,
    val url: String? = null
)
