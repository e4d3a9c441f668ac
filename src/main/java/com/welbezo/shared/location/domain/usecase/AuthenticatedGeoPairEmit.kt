/*
 * Shorthand that emits an authenticated user and a request reason as one pair to a pair collector.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.location.domain.GeoRequestReason

internal suspend inline fun kotlinx.coroutines.flow.FlowCollector<
    Pair<AuthenticationStatus.Authenticated, GeoRequestReason>
>.emitAuthenticatedGeoPair(
    authUser: AuthenticationStatus.Authenticated,
    reason: GeoRequestReason
) {
    emit(authUser to reason)
}
