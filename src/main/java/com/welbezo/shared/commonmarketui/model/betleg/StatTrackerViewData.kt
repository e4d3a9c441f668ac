package com.welbezo.shared.commonmarketui.model.betleg

import kotlinx.serialization.Serializable

/**
 * View model class holding stat tracker data
 */
@Serializable
sealed class StatTrackerViewData {

    /**
     * View model class holding progress bar data of a stat tracker
     * @property target the target value
     * @property current the current progress value
     * @property progressBarFillColor track color to use
     * @property progressBarIsDashed if the track is dashed
     * @property filledPercentage the percentage of completion of the progress bar, as a decimal value.
     * @property targetPositionPercentage the percentage across the progress bar where the target label should be
     * @property currentPositionPercentage the percentage across the progress bar where the current value label should be
     */
    @Serializable
    data class ProgressBarTrackerViewData(
        val progressBarFillColor: String,
        val progressBarIsDashed: Boolean,
        val target: String,
        val current: String,
        val filledPercentage: Float,
        val targetPositionPercentage: Float,
        val currentPositionPercentage: Float
    ) : StatTrackerViewData()

}
