/*
 * Serializable state for a parlay's odds display, holding the odds text, the change direction, a
 * colour string and an optional timestamp.
 */
package com.welbezo.shared.commondiscoverui.discover.DiscoverParlayItem

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.StringifiedEquality
import kotlinx.serialization.Serializable

@Serializable
data class ParlayOddsState(
    val oddsText: TextItemViewData,
    val status: ParlayOddsStatus = ParlayOddsStatus.NONE,
    val color: String = "#FFFFFF",
    val timestamp: Long? = null
) : StringifiedEquality{
    /**
     * listOfNotNull drops a null timestamp, so such a state yields three strings, not four; only
     * oddsText's text is compared.
     */
    override fun provideEqualityChecks(): List<String> = listOfNotNull(
        oddsText.text,
        status.name,
        color,
        timestamp?.toString()
    )
}
