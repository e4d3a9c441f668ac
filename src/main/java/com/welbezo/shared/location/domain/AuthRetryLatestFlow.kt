package com.welbezo.shared.location.domain

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import kotlinx.coroutines.flow.onStart

/**
 * Pairs [status] with [GeoRequestReason.RETRY] for every retry request,
 * after first emitting it with the given [reason].
 */
internal fun DefaultGetGeoStateInformationFlowUseCase.authRetryLatestFlow(
    status: AuthenticationStatus,
    reason: GeoRequestReason,
) = AuthRetryFlow(geoActionsRepository.listenForRetries(), status).onStart {
    // Emitted before any retry signal, so the current status is acted on without waiting for a
    // retry.
    emit(status to reason)
}
