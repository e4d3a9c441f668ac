/*
 * Adapts a collector of user-and-reason pairs so it can collect another flow: each incoming value
 * is cast to GeoForceUpdate, logged, and replaced by the fixed authenticated user paired with
 * KEEP_ALIVE_FORCE_GEO.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.location.domain.GeoRequestReason
import com.welbezo.shared.location.domain.data.source.GeoForceUpdate

internal class AuthenticatedGeoFlowCollector<T>(
    private val flowCollector: kotlinx.coroutines.flow.FlowCollector<
        Pair<AuthenticationStatus.Authenticated, GeoRequestReason>
    >,
    private val parent: FanaticsGetLocationInformationFlowUseCase,
    private val authenticatedUser: AuthenticationStatus.Authenticated
) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a GeoForceUpdate makes this cast throw ClassCastException, ending
        // the collection.
        val force = value as GeoForceUpdate
        // The token itself is not written to the log
        parent.logbook.d { "Fanatics Geo Forced with AtsToken ${if (force.atsGeoToken != null) "<redacted>" else "null"}" }
        // The forced update's own content is dropped; only the stored user and a fixed reason
        // reach the downstream collector.
        flowCollector.emit(
            authenticatedUser to GeoRequestReason.KEEP_ALIVE_FORCE_GEO
        )
    }
}
