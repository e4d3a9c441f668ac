/*
 * Pairs a featured-item header with a list of event chips; neither field is nullable or defaulted.
 */
package com.welbezo.shared.eventdetail

import com.welbezo.shared.commonmarketui.model.FeaturedItemHeaderViewData
import com.welbezo.shared.eventpreview.model.EventChipViewData

data class LeagueSelectorData(
    val header: FeaturedItemHeaderViewData,
    val events: List<EventChipViewData>
)
