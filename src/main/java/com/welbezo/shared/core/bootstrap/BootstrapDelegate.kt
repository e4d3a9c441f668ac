package com.welbezo.shared.core.bootstrap

import com.welbezo.shared.core.DataResult

/**
 * Interface for handling Bootstrap
 */
interface BootstrapDelegate {

    /**
     * Delegates that don't override this get DEFAULT, order 1; FIRST carries order 0.
     */
    val priority: BootstrapPriority
        get() = BootstrapPriority.DEFAULT

    /**
     * Executes the bootstrap with the provided [request].
     * Returns a successful or failed result based on the outcome of the delegate.
     */
    suspend fun bootstrap(
        request: BootstrapDelegateRequest
    ): DataResult<BootstrapDelegateSuccess, BootstrapDelegateError>
}
