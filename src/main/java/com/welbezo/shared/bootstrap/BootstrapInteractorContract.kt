/*
 * Declares bootstrap with an optional region code, a form with no arguments, and retry.
 */
package com.welbezo.shared.bootstrap

import com.welbezo.shared.core.CorePublisher

interface BootstrapInteractorContract {
    fun bootstrap(regionCode: String? = null): CorePublisher<BootstrapStatus>
    fun bootstrap(): CorePublisher<BootstrapStatus>
    fun retry()
}
