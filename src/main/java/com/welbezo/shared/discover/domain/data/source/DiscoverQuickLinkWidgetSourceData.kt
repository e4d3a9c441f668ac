/*
 * Groups a titled widget's quick links, where the list itself may be null.
 */
package com.welbezo.shared.discover.domain.data.source

data class DiscoverQuickLinkWidgetSourceData(val title: String, val quickLinks: List<DiscoverQuickLinkSourceData>?)
