/*
 * Converts a straight bet's stat tracker progress bars into view data, one entry per bar. Each bar
 * gets a colour, a live flag, formatted target and current text, and two positions on a 0 to 100
 * scale where the target marker sits at 80. A null or empty input list yields null rather than an
 * empty wrapper.
 */
package com.welbezo.shared.commonmarketui.model.betleg.providers

import com.welbezo.shared.commonmarketui.model.betleg.StatTrackerListViewData
import com.welbezo.shared.commonmarketui.model.betleg.StatTrackerViewData
import com.welbezo.shared.core.extensions.removeDecimalValuesIfZero
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.models.domain.bets.BetStatus
import com.welbezo.shared.models.domain.bets.StatTrackerData
import com.welbezo.shared.models.domain.bets.StatTrackerState

class DefaultStatTrackerViewDataProvider: StatTrackerViewDataProvider {
    override operator fun invoke(betData: BetData.StraightBetData, progressBarDataList: List<StatTrackerData.ProgressBarTrackerData>?, isEventLive: Boolean): StatTrackerListViewData? {
        var progressData: List<StatTrackerViewData.ProgressBarTrackerViewData>? = progressBarDataList
            ?.map { progressBarData ->
                val currentValue = if (progressBarData.current > progressBarData.target) {
                    CURRENT_POSITION
                } else {
                    getCurrentPosition(progressBarData.current, progressBarData.target)
                }
                // Same as currentValue, but a current at or below zero is also floored to 0.
                val currentClampedValue = when {
                    progressBarData.current <= 0.0 -> ZERO_POSITION
                    progressBarData.current > progressBarData.target -> CURRENT_POSITION
                    else -> getCurrentPosition(progressBarData.current, progressBarData.target)
                }
                StatTrackerViewData.ProgressBarTrackerViewData(
                    getProgressBarColor(betData, progressBarData, betData.isSettled),
                    isEventLive && !betData.isSettled,
                    progressBarData.target.toString().removeDecimalValuesIfZero(),
                    progressBarData.current.toString().removeDecimalValuesIfZero(),
                    currentValue,
                    TARGET_POSITION,
                    currentClampedValue,
                )
            }
        // The comparison is true for both null and empty, so both end as null.
        if (progressData?.isEmpty() != false) progressData = null
        return progressData?.let { StatTrackerListViewData(it) }
    }

    /**
     * Scales so that reaching the target lands on 80; for example, current 5 and target 10 give
     * 40.
     */
    private fun getCurrentPosition(current: Double, target: Double) = ((current/target)* TARGET_POSITION).toFloat()

    /**
     * The bar is white while unsettled, or when its state contradicts the bet result, such as a
     * losing bar on a won bet; otherwise it is green for winning and grey for losing.
     */
    private fun getProgressBarColor(betData: BetData, progressBarData: StatTrackerData.ProgressBarTrackerData, isBetSettled: Boolean): String {
        return if (!isBetSettled ||
            progressBarData.state == StatTrackerState.LOSING && betData.betStatus == BetStatus.WON ||
            progressBarData.state == StatTrackerState.WINNING && betData.betStatus == BetStatus.LOST) {
            "#FFFFFF"
        } else {
            when (progressBarData.state) {
                StatTrackerState.WINNING -> "#51CE60"
                StatTrackerState.LOSING -> "#A6A6A6"
                else -> "#FFFFFF"
            }
        }
    }

    companion object {
        /**
         * A target at 80 leaves room up to 100 for values past the target.
         */
        const val TARGET_POSITION = 80f
        const val CURRENT_POSITION = 100f
        const val ZERO_POSITION = 0f
    }

}
