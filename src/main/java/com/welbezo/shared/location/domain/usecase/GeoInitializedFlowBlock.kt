/*
 * Turns the authentication status stream into geo verification statuses. Only a Success status
 * starts a location lookup, using the reason, state info and provider configuration given at
 * construction; any other status maps to an empty flow. The combined stream is forwarded into the
 * caller's collector, so invoke suspends until that stream ends.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.featureconfig.domain.model.GeoProviderConfiguration
import com.welbezo.shared.location.domain.GeoRequestReason
import com.welbezo.shared.location.domain.GeoVerificationStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest

// Restarts the geo check each time the kind of authentication status changes.
internal class GeoInitializedFlowBlock(
    private val useCase: FanaticsGetLocationInformationFlowUseCase,
    private val reason: GeoRequestReason,
    private val stateInfo: GeoVerificationStatus.GeoVerificationWithStateCode,
    private val geoProviderConfig: GeoProviderConfiguration,
) {
    suspend operator fun invoke(collector: FlowCollector<GeoVerificationStatus>) {
        // Statuses are compared by class, so two Success values in a row do not restart a running
        // lookup. flatMapLatest cancels the previous inner flow, so Success followed by any other
        // status stops the lookup until Success arrives again.
        useCase.authenticationFlow()
            .distinctUntilChangedBy { status -> status::class }
            .flatMapLatest { status ->
                when (status) {
                    is AuthenticationStatus.Success -> {
                        useCase.logbook.d { "Northwind Geo Check Authentication Status Success" }
                        // The returned flow becomes the inner flow whose values reach the
                        // collector.
                        useCase.getLocationInfoUseCase.execute(reason, stateInfo, geoProviderConfig)
                    }
                    else -> emptyFlow()
                }
            }
            .also { flow -> collector.emitAll(flow) }
    }
}
