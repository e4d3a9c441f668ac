/*
 * Flattens an authentication and geo status pair, plus a stream list, into one triple.
 */
package com.welbezo.domain.videostreaming.repo

import com.welbezo.domain.videostreaming.models.AvailableStreamData
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.location.domain.GeoVerificationStatus

/**
 * Combines the paired statuses with the available streams.
 */
object StatusesAndStreamsCombiner {
    /**
     * The pair's first and second elements keep their order, so callers destructure the result as
     * auth status, geo status, streams.
     */
    operator fun invoke(
        statuses: Pair<AuthenticationStatus, GeoVerificationStatus>,
        streams: List<AvailableStreamData>
    ) = Triple(statuses.first, statuses.second, streams)
}
