package com.welbezo.shared.location.domain

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that collects [upstream] through a [LicenseStatusMapCollector]
 * bound to the use case and the given [authStatus].
 */
internal class LicenseStatusMapFlow(
    private val upstream: Flow<GeoVerificationStatus>,
    private val useCase: DefaultGetGeoStateInformationFlowUseCase,
    private val authStatus: AuthenticationStatus
) : Flow<GeoVerificationStatus> {

    /**
     * Each collect call subscribes to upstream again, wrapping the given collector in a new
     * LicenseStatusMapCollector.
     */
    override suspend fun collect(collector: FlowCollector<GeoVerificationStatus>) {
        upstream.collect(
            collector = LicenseStatusMapCollector(collector, useCase, authStatus)
        )
    }
}
