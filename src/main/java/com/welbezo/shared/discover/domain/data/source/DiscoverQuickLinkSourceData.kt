/*
 * Describes one quick link: its order, title, optional icons, deep-link path and type, and an
 * optional widget id.
 */
package com.welbezo.shared.discover.domain.data.source

data class DiscoverQuickLinkSourceData(
    val order: Int,
    val title: String,
    val icons: List<String>?,
    val deepLinkPath: String,
    val deepLinkType: String,
    val widgetId: String? = null
)
