/*
 * Contract for reporting a failed network call by its path and throwable.
 */
package com.welbezo.shared.analytics.domain.datadog

interface NetworkErrorActions {

    fun reportError(
        path: String,
        throwable: Throwable,
    )
}
