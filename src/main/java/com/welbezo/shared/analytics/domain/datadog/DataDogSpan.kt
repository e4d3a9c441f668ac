/*
 * Handle returned by startSpan on the actions and platform interfaces; stop() ends that span.
 */
package com.welbezo.shared.analytics.domain.datadog

interface DataDogSpan {
    fun stop()
}
