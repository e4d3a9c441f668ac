/*
 * Holds a tracker token string paired with its expiration string.
 */
package com.welbezo.shared.location.domain.data.source

data class FanaticsTrackerTokenData(
    val trackerToken: String,
    val expiration: String,
)
