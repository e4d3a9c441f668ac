/*
 * Emits the given geo verification status unchanged into the receiving collector.
 */
package com.welbezo.shared.location.domain

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<GeoVerificationStatus>.emitStatus(stateInfo: GeoVerificationStatus) {
    emit(stateInfo)
}
