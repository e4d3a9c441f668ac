/*
 * Turns each Unit signal from the wrapped flow into a LICENSE_REFRESH reason, keeping the
 * upstream's timing.
 */
package com.welbezo.shared.location.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LicenseRefreshMap(
    private val transform: Flow<Unit>,
) : Flow<GeoRequestReason> {
    override suspend fun collect(collector: FlowCollector<GeoRequestReason>) {
        // A new mapping collector is made for each collect call, so concurrent collections stay
        // independent.
        val flow = LicenseRefreshMapCollector<Unit>(collector)
        transform.collect(flow)
    }
}
