/*
 * Maps optional stream-access and tracker load results, a selected id and streaming analytics
 * events into optional tracker container view data.
 */
package com.welbezo.shared.eventdetail

import com.welbezo.domain.datavisualization.models.AvailableTrackerData
import com.welbezo.domain.videostreaming.models.AccessState
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.LoadedResult

interface EventDetailTrackerProvider {
    /**
     * Every argument has a default, so callers may pass only the ones they have.
     */
    operator fun invoke(
        stream: LoadedResult<AccessState>? = null,
        tracker: LoadedResult<AvailableTrackerData>? = null,
        selectedId: String? = null,
        isContentServiceFlow: Boolean = false,
        eventId: String? = null,
        startStreamingAnalyticEvent: AnalyticEvent? = null,
        stopStreamingAnalyticEvent: AnalyticEvent? = null
    ) : EventTrackerContainerViewData?
}
