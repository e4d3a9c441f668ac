/*
 * Pairs an optional type string with an optional url, both null by default.
 */
package com.welbezo.shared.cards.domain.data.source

data class DataVizSourceData(
    val type: String? = null,
    val url: String? = null,
)
