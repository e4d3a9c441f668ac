/*
 * Holds serializable display data for a market header: a title, an optional subtitle and team
 * icon, an expanded flag and a header icon.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.core.StringifiedEquality
import kotlinx.serialization.Serializable

@Serializable
data class MarketHeaderViewData(
    val title: String,
    val subTitle: String? = null,
    val expanded: Boolean,
    val icon: MarketHeaderIcon = MarketHeaderIcon.NONE,
    val teamIcon: String? = null,
) : StringifiedEquality {
    /**
     * Lists every property, keeping nulls as null, with expanded as "true" or "false" and icon by
     * its enum name.
     */
    override fun provideEqualityChecks(): List<String?> {
        return listOf(title, subTitle, expanded.toString(), icon.name, teamIcon)
    }
}
