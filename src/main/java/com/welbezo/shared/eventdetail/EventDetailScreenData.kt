/*
 * Holds one event detail screen's content: header, optional league details, tabs and display
 * items, plus empty-state and tracker data defaulting to null.
 */
package com.welbezo.shared.eventdetail

import com.welbezo.shared.eventpreview.model.EventChipHeader

data class EventDetailScreenData(
    val header: EventChipHeader,
    val leagueItem: LeagueSelectorItem?,
    val leagueShortName: String?,
    val leagueIcon: String?,
    val tabs: EventDetailTabs,
    val displayItems: EventDetailDisplay,
    val emptyData: EventDetailScreenEmptyData? = null,
    val trackerContainerViewData: EventTrackerContainerViewData? = null,
)
