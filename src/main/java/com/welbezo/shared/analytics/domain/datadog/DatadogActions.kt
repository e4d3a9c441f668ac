/*
 * Domain-level entry point for reporting user actions, errors with an optional throwable, and
 * starting spans; DefaultDatadogActions implements it by forwarding each call to a
 * DatadogPlatformDelegate.
 */
package com.welbezo.shared.analytics.domain.datadog

interface DatadogActions {

    fun addAction(name: String, actionType: DatadogDomainActionType, attributes: Map<String, String>) {
        TODO()
    }

    fun addError(
        message: String,
        source: DatadogDomainErrorSource,
        throwable: Throwable? = null,
        attributes: Map<String, String>,
    ) {
        TODO()
    }

    fun startSpan(key: String): DataDogSpan {
        TODO()
    }
}
