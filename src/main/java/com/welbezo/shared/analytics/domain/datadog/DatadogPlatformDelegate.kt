/*
 * Platform-side sink that DefaultDatadogActions forwards to; errors arrive with the throwable
 * already turned into a stack-trace string, or null.
 */
package com.welbezo.shared.analytics.domain.datadog

interface DatadogPlatformDelegate {
    fun addAction(
        name: String,
        actionType: DatadogDomainActionType,
        attributes: Map<String, String>,
    )

    fun logError(
        message: String,
        source: DatadogDomainErrorSource,
        stackTrace: String? = null,
        attributes: Map<String, String>,
    )

    fun startSpan(key: String): DataDogSpan
}
