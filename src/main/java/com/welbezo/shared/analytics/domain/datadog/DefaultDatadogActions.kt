/*
 * Implements DatadogActions as a thin pass-through to one DatadogPlatformDelegate, with no state
 * or filtering of its own.
 */
package com.welbezo.shared.analytics.domain.datadog

class DefaultDatadogActions(
    private val platformDelegate: DatadogPlatformDelegate,
) : DatadogActions {

    override fun addAction(
        name: String,
        actionType: DatadogDomainActionType,
        attributes: Map<String, String>,
    ) {
        platformDelegate.addAction(
            name = name,
            actionType = actionType,
            attributes = attributes,
        )
    }

    override fun addError(
        message: String,
        source: DatadogDomainErrorSource,
        throwable: Throwable?,
        attributes: Map<String, String>,
    ) {
        // The throwable becomes its full stack-trace text, so the platform layer receives a plain
        // string; a null throwable gives a null stackTrace.
        platformDelegate.logError(
            message = message,
            source = source,
            stackTrace = throwable?.stackTraceToString(),
            attributes = attributes,
        )
    }

    override fun startSpan(key: String): DataDogSpan {
        // Returns the platform's span object as is, so calling stop() on it goes straight to the
        // platform.
        return platformDelegate.startSpan(key)
    }
}
