/*
 * Turns an all-bets-removed record into a "bets_cleared" analytics event that goes only to the
 * Amplitude destination. invoke builds the snake_case payload from the data and encodes it with
 * the Json from BetslipStringHelpers.jsonFor. It then decodes that text through
 * CoreAnalyticPropertySerializer, which wraps the payload's serializer, to get the event
 * properties. Finally it hands the event to the injected AnalyticsActions, and no state is kept
 * between calls.
 */
package com.welbezo.shared.betslip.analytics.allbetsremoved

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.actions.AnalyticsPropertyMapper
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.analytics.domain.serialization.CoreAnalyticPropertySerializer
import com.welbezo.shared.betslip.analytics.allbetsremoved.model.AllBetsRemovedAnalyticsData
import com.welbezo.shared.betslip.analytics.allbetsremoved.payload.AllBetsRemovedAmplitudePayload
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import kotlinx.serialization.json.Json

internal class DefaultTrackAllBetsRemovedUseCase(
    private val analyticsActions: AnalyticsActions
) : TrackAllBetsRemovedUseCase {

    override fun invoke(data: AllBetsRemovedAnalyticsData) {

        val mapper = AnalyticsPropertyMapper
        // fromData also derives the selection count, so the event carries both the ids and how
        // many there are.
        val payload = AllBetsRemovedAmplitudePayload.fromData(data)
        val serializer = AllBetsRemovedAmplitudePayload.serializer()
        val json = BetslipStringHelpers.jsonFor(mapper)

        // Encode the payload with the mapper's Json, then decode it into analytics properties
        val analyticsProperties = Json.decodeFromString(
            CoreAnalyticPropertySerializer(serializer),
            json.encodeToString(AllBetsRemovedAmplitudePayload.serializer(), payload)
        )

        val event = AnalyticEvent(
            "bets_cleared",
            analyticsProperties,
            listOf(CoreAnalyticsDestination.AMPLITUDE)
        )

        // If encoding or decoding throws, the exception leaves invoke before this line and nothing
        // is tracked.
        analyticsActions.track(event)
    }
}
