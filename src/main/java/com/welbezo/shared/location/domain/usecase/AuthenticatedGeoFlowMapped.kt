/*
 * Wraps a flow of forced geo updates as a flow of user-and-reason pairs. Each collection
 * subscribes to the delegate anew, turning every forced update into one pair for the stored user.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.location.domain.GeoRequestReason
import com.welbezo.shared.location.domain.data.source.GeoForceUpdate
import kotlinx.coroutines.flow.Flow

internal class AuthenticatedGeoFlowMapped(
    private val delegate: Flow<GeoForceUpdate>,
    private val parent: FanaticsGetLocationInformationFlowUseCase,
    private val authenticatedUser: AuthenticationStatus.Authenticated
) : Flow<Pair<AuthenticationStatus.Authenticated, GeoRequestReason>> {
    override suspend fun collect(
        collector: kotlinx.coroutines.flow.FlowCollector<Pair<AuthenticationStatus.Authenticated, GeoRequestReason>>
    ) {
        val forceRefresh = delegate
        // Every element from the delegate reaches the downstream collector through the adapter,
        // which emits one pair per element.
        forceRefresh.collect(
            AuthenticatedGeoFlowCollector(collector, parent, authenticatedUser)
        )
    }
}
