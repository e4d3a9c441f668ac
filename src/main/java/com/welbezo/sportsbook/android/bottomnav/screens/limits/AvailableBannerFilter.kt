/*
 * Wraps a collector and forwards only LimitBannerData.Available values to it; null and every other
 * value are dropped without error.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits

import com.welbezo.shared.limits.LimitBannerData
import kotlinx.coroutines.flow.FlowCollector

// Passes on only available banner data.
class AvailableBannerFilter(private val upstream: FlowCollector<Any>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is LimitBannerData.Available) {
            upstream.emit(value)
        }
    }
}
