/*
 * Maps one (lifecycle state, reason) pair to a flow of verified geolocation responses and forwards
 * all of them downstream. On RESUMED it logs, then runs the use case's looped VelveTec checks,
 * seeded from a shared timestamp holder that the loop updates through a callback. PAUSED and every
 * other state instead run invokeLoopPaused or invokeLoopOther inside a flow builder.
 */
package com.welbezo.shared.location.domain

import com.welbezo.lifecycle.domain.models.LifecycleState
import com.welbezo.shared.featureconfig.domain.model.GeoProviderConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlin.jvm.internal.Ref

/**
 * nextIntervalCheck is a mutable holder kept outside this call, so the next-check time persists
 * across successive lifecycle pairs.
 */
private suspend fun FlowCollector<VerifiedGeoLocationResponse>.lifecycleFlatMapTransform(
    retrieveVerifiedGeoLocationUpdatesUseCase: DefaultRetrieveVerifiedGeoLocationUpdatesUseCase,
    nextIntervalCheck: Ref.ObjectRef<Long?>,
    license: String,
    stateCode: String,
    usersRegionCode: String,
    username: String,
    atsGeoToken: String,
    isStateCodeSupported: Boolean,
    geoProviderConfig: GeoProviderConfiguration,
    refreshLicense: () -> Unit,
    lifecycle: Pair<LifecycleState, GeoRequestReason>
) {
    val (lifecycleState, reason) = lifecycle
    val resultFlow: Flow<VerifiedGeoLocationResponse> = when (lifecycleState) {
        LifecycleState.RESUMED -> {
            retrieveVerifiedGeoLocationUpdatesUseCase.logbook.d(::invokeLogMessage)
            // Because the holder is read here and written back by the callback, a later RESUMED
            // starts from the latest stored check time, not the first one.
            retrieveVerifiedGeoLocationUpdatesUseCase.performLoopedVelveTecChecks(
                nextVelveTecLocationCheck = nextIntervalCheck.element,
                atsLicenseKey = license,
                stateCode = stateCode,
                usersRegionCode = usersRegionCode,
                escreenUserId = username,
                atsGeoToken = atsGeoToken,
                reason = reason,
                isStateCodeSupported = isStateCodeSupported,
                geoProviderConfig = geoProviderConfig,
                completePreviousLoop = retrieveVerifiedGeoLocationUpdatesUseCase::invokeLoopRestart,
                refreshLicense = refreshLicense,
                updateNextIntervalCheckTimestamp = { nextIntervalCheck.element = it },
            )
        }
        LifecycleState.PAUSED -> flow { invokeLoopPaused() }
        else -> flow { invokeLoopOther() }
    }
    emitAll(resultFlow)
}
