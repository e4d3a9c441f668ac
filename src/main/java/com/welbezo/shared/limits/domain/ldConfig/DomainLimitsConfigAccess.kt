/*
 * Read-only access to the timeout configuration used by limits domain code.
 */
package com.welbezo.shared.limits.domain.ldConfig

import com.welbezo.shared.limits.domain.config.TimeoutConfiguration

interface DomainLimitsConfigAccess {
    val clientCatTimeoutConfig: TimeoutConfiguration
}
