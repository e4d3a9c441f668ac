package com.welbezo.shared.api.tracker

import com.welbezo.shared.core.DataResult

public interface TrackerApi {

    /**
     * Get tracker info.
     *
     * @param eventId The ID of the event.
     *
     * @return A DataResult encapsulating the response.
     */
    suspend fun getTracker(eventId: String): DataResult<String, Unit>
}
