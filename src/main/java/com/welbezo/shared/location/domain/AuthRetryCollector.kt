/*
 * Maps each Unit retry signal to a pair of the fixed authentication status and the RETRY reason,
 * and forwards that pair to the wrapped collector.
 */
package com.welbezo.shared.location.domain

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Expected input: Unit
 */
internal class AuthRetryCollector(
    private val collector: FlowCollector<Pair<AuthenticationStatus, GeoRequestReason>>,
    private val auth: AuthenticationStatus,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        collector.emit(Pair(auth, GeoRequestReason.RETRY))
    }
}
