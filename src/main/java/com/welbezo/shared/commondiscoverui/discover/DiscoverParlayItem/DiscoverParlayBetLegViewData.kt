/*
 * Holds the display values for one parlay leg, compared through StringifiedEquality.
 */
package com.welbezo.shared.commondiscoverui.discover.DiscoverParlayItem

import com.welbezo.shared.core.StringifiedEquality

data class DiscoverParlayBetLegViewData(
    val id: Int,
    val logoURL: String?,
    val title: String?,
    val subTitle: String?
) : StringifiedEquality {
    /**
     * listOfNotNull drops a null logo, title or subtitle, so later values shift position in the
     * list.
     */
    override fun provideEqualityChecks() = listOfNotNull(id.toString(), logoURL, title, subTitle)
}
