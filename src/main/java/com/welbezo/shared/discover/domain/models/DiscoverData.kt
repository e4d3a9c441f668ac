/*
 * Groups the discover tabs with quick links, which can be null, unlike tabs.
 */
package com.welbezo.shared.discover.domain.models

import com.welbezo.shared.discover.domain.data.source.DiscoverQuickLinkWidgetSourceData

data class DiscoverData(
    val tabs: List<DiscoverDomainTab>,
    val quickLinks: List<DiscoverQuickLinkWidgetSourceData>?
)
