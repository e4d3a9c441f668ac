/*
 * Result of a one-off location check: the matched region on success, or a message, error type and
 * nullable region on failure.
 */
package com.welbezo.shared.location.domain.tracker

sealed class CheckResponse {
    class Success(val region: FanaticsMatchedRegion) : CheckResponse()

    class Failure(
        val message: String,
        val errorType: FanaticsGeoErrorType,
        val matchedRegion: FanaticsMatchedRegion?,
    ) : CheckResponse()
}
