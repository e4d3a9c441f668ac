/*
 * Wraps a downstream collector and forwards only values whose loading flag is false. Each value is
 * cast to DataState, so any other type throws.
 */
package com.welbezo.sportsbook.android.viewmodels

import com.welbezo.sportsbook.shared.models.DataState
import kotlinx.coroutines.flow.FlowCollector

class KycSkipFilterCollector<T>(val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        with(value as DataState) {
            if (!loading) {
                downstream.emit(value)
            }
        }
    }
}
