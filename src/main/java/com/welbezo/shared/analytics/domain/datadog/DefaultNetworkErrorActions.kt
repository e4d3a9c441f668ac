/*
 * Reports a failed network call as a NETWORK error, with the request path as its only attribute.
 */
package com.welbezo.shared.analytics.domain.datadog

class DefaultNetworkErrorActions(
    private val datadogActions: DatadogActions,
) : NetworkErrorActions {

    override fun reportError(path: String, throwable: Throwable) {
        // throwable.message is nullable, and toString() turns a missing message into the text
        // "null" instead of failing.
        datadogActions.addError(
            message = throwable.message.toString(),
            source = DatadogDomainErrorSource.NETWORK,
            throwable = throwable,
            attributes = mapOf("path" to path),
        )
    }
}
