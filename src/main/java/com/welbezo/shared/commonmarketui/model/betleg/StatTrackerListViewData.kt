/*
 * Serializable wrapper that holds a list of stat tracker view data.
 */
package com.welbezo.shared.commonmarketui.model.betleg

import kotlinx.serialization.Serializable

@Serializable
data class StatTrackerListViewData(val statTrackerList: List<StatTrackerViewData>)
