/*
 * Outcome of a tracking call: Success with the region and a Long nextCheck, StateChange with the
 * current and new regions, or Failure with a nullable matched region.
 */
package com.welbezo.shared.location.domain.tracker

sealed class TrackerResponse {
    class Success(
        val region: FanaticsMatchedRegion,
        val nextCheck: Long,
    ) : TrackerResponse()

    class StateChange(
        val currentRegion: FanaticsMatchedRegion,
        val newRegion: FanaticsMatchedRegion,
    ) : TrackerResponse()

    class Failure(
        val message: String,
        val errorType: FanaticsGeoErrorType,
        val matchedRegion: FanaticsMatchedRegion?,
    ) : TrackerResponse()
}
