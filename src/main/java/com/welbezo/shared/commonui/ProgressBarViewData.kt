/*
 * Serializable progress-bar view data made of colour strings, a progress value and optional texts
 * for each side.
 */
package com.welbezo.shared.commonui

import com.welbezo.shared.commonui.components.TextItemViewData
import kotlinx.serialization.Serializable

@Serializable
data class ProgressBarViewData(
    val backgroundColor: String,
    val barColors: List<String>,
    val progress: Double,
    val leftText: TextItemViewData?,
    val rightText: TextItemViewData?,
    override val weight: Float? = null
) : BaseViewData {
    /**
     * Equality checks use the left text, right text and progress as strings, with nulls dropped;
     * colours and weight are not included.
     */
    override fun provideEqualityChecks() =
        listOf(leftText?.text, rightText?.text, progress.toString()).filterNotNull()
}
