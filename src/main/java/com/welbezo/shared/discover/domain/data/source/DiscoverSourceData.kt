/*
 * Bundles optional quick-link widgets with a required, possibly empty, list of tabs.
 */
package com.welbezo.shared.discover.domain.data.source

data class DiscoverSourceData(
    val quickLinkWidget: List<DiscoverQuickLinkWidgetSourceData>?,
    val tabs: List<DiscoverTabSourceData>,
)
