/*
 * Reports any validation error as a KycSuccess with valid false and no customer.
 */
package com.welbezo.sportsbook.android.viewmodels

import kotlinx.coroutines.flow.FlowCollector

internal class ValidationErrorHandler {

    suspend fun run(collector: FlowCollector<Any>, error: Throwable) {
        collector.emit(KycSuccess(false, null))
    }
}
