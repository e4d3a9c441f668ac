/*
 * Sends quick-bet increment analytics events to Amplitude through AnalyticsActions. A button tap
 * sends one event. An edit sends at most one event, and only when the old list differs from the
 * new one.
 */
package com.welbezo.shared.accountpreferences

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

class DefaultTrackBetslipInteractionsUseCase(
    private val analyticsActions: AnalyticsActions
) : TrackBetslipInteractionsUseCase {
    /**
     * The position is sent as an enum string and the amount is truncated to Int, so 2.5 becomes 2.
     * A position outside the list, such as 3 in a three-item list, reports Int.MAX_VALUE.
     */
    override fun quickbetIncrementButtonTapped(position: Int, increments: List<Float>) {
        analyticsActions.track(
            AnalyticEvent(
                "increment_wager_tapped",
                mapOf(
                    "increment_position" to CoreAnalyticProperty.createEnum(position.toString()),
                    "increment_wager_amount" to CoreAnalyticProperty.createInt(
                        increments.getOrNull(position)?.toInt() ?: Int.MAX_VALUE
                    )
                ),
                listOf(CoreAnalyticsDestination.AMPLITUDE)
            )
        )
    }

    override fun quickbetIncrementWagerEdited(newIncrements: List<Float>, oldIncrements: List<Float>) {
        // Only the first differing index is reported. Old [1,5,10] and new [1,6,20] send index 1
        // with old 5.0 and new 6.0. An index past the end of the new list counts as changed, and
        // its new_wager becomes Float.MAX_VALUE. Extra entries in a longer new list are never
        // compared, so appending alone sends nothing.
        oldIncrements.indices.firstOrNull { i -> i >= newIncrements.size || oldIncrements[i] != newIncrements[i] }?.let { index ->
            analyticsActions.track(
                AnalyticEvent(
                    "increment_wager_edited",
                    mapOf(
                        "increment_position" to CoreAnalyticProperty.createEnum(index.toString()),
                        "old_wager" to CoreAnalyticProperty.createDecimal(
                            oldIncrements.getOrNull(index)?.toString() ?: Float.MAX_VALUE.toString()
                        ),
                        "new_wager" to CoreAnalyticProperty.createDecimal(
                            newIncrements.getOrNull(index)?.toString() ?: Float.MAX_VALUE.toString()
                        )
                    ),
                    listOf(CoreAnalyticsDestination.AMPLITUDE)
                )
            )
        }
    }
}
