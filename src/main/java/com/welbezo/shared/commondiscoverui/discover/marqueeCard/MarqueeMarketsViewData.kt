/*
 * Serializable display data for a marquee list of markets, with a view-more button typed to
 * ScreenInputAction and default background and divider color strings.
 */
package com.welbezo.shared.commondiscoverui.discover.marqueeCard

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.core.cards.ScreenInputAction
import kotlinx.serialization.Serializable

@Serializable
data class MarqueeMarketsViewData(
    val markets: List<MarqueeMarketDisplayItemViewData>,
    val marketsBackgroundColor: String = "#1A1A1A",
    val viewMoreButton: ButtonWithAction<ScreenInputAction>,
    val dividerColor: String = "#1AFFFFFF"
)
