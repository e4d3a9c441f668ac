/*
 * Forwards a LICENSE_REFRESH reason downstream for every upstream value, ignoring the value
 * itself, so any element type works.
 */
package com.welbezo.shared.location.domain

import kotlinx.coroutines.flow.FlowCollector

internal class LicenseRefreshMapCollector<T>(
    private val subscription: FlowCollector<GeoRequestReason>,
) : FlowCollector<T> {
    override suspend fun emit(
        it: T,
    ) {
        return subscription.emit(GeoRequestReason.LICENSE_REFRESH)
    }
}
