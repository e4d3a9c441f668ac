/*
 * Describes one serializable quick link; unless analytics is passed in, it is built from the
 * link's own title, path, id and icon count, tagged with the discover page.
 */
package com.welbezo.shared.commonmarketui.model.quickLinks

import com.welbezo.shared.core.StringifiedEquality
import com.welbezo.shared.core.cards.ScreenInputAction
import kotlinx.serialization.Serializable

@Serializable
data class QuickLinkViewData(val id: Int, val title: String, val iconURLs: List<String>?, val deepLinkPath: String,
                             val background: QuickLinkViewBackground = QuickLinkViewBackground(),
                             val pageRenderId: String? = null,
                             val analytics: QuickLinkAnalyticsData = QuickLinkAnalyticsData(title, deepLinkPath, QuickLinkPage.DISCOVER.page,
                                 QuickLinkPage.DISCOVER.page, "discover_feed", id, 0, iconURLs?.size ?: 0, pageRenderId),
                             val widgetId: String? = null,
                             val action: ScreenInputAction? = null) : StringifiedEquality {

    /**
     * Lists only title, joined icon URLs (null as empty) and path; id, background, widgetId and
     * action are left out.
     */
    override fun provideEqualityChecks() = listOf(title, (iconURLs ?: listOf()).joinToString(), deepLinkPath)
}
