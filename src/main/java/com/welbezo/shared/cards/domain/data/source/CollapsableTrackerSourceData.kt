/*
 * Holds an optional url, background image and title, each null by default.
 */
package com.welbezo.shared.cards.domain.data.source

data class CollapsableTrackerSourceData(
    val url: String? = null,
    val backgroundImage: String? = null,
    val title: String? = null,
)
