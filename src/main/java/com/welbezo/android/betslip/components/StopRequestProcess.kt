/*
 * Stops the performance process that is tracked for an API request, using the request's URL string
 * as its key.
 */
package com.welbezo.android.betslip.components

import com.welbezo.shared.analytics.domain.datadog.PerformanceProcessActions
import com.welbezo.shared.core.api.ApiRequest

fun stopRequestProcess(request: ApiRequest, performanceProcessActions: PerformanceProcessActions) {
    performanceProcessActions.stopProcess(request.url.toString())
}
