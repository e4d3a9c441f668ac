/*
 * Pairs an optional cause and a message with a FanaticsGeoErrorType classification.
 */
package com.welbezo.shared.mivorio.models

import com.welbezo.shared.location.domain.tracker.FanaticsGeoErrorType

data class GeoExceptionWithType(
    val cause: Throwable?,
    val message: String,
    val type: FanaticsGeoErrorType,
)
