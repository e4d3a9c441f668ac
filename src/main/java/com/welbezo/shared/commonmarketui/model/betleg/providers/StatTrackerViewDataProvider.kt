/*
 * Single-method contract that turns a straight bet, its progress bars and a live flag into stat
 * tracker list view data, or null. Because it is a fun interface, a lambda can implement it.
 */
package com.welbezo.shared.commonmarketui.model.betleg.providers

import com.welbezo.shared.commonmarketui.model.betleg.StatTrackerListViewData
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.models.domain.bets.StatTrackerData

fun interface StatTrackerViewDataProvider {
    operator fun invoke(betData: BetData.StraightBetData, progressBarDataList: List<StatTrackerData.ProgressBarTrackerData>?, isEventLive: Boolean): StatTrackerListViewData?
}
