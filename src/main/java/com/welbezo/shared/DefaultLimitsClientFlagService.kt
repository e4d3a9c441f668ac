/*
 * Exposes the limits timeout flag read from DomainLimitsConfigAccess, while the companion object
 * provides instances through CoreInteractorProvider.
 */
package com.welbezo.shared

import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.limits.domain.ldConfig.DomainLimitsConfigAccess

class DefaultLimitsClientFlagService(
    private val domainLimitsConfigAccess: DomainLimitsConfigAccess
) : LimitsClientFlagService {
    companion object :
        CoreInteractorProvider<DefaultLimitsClientFlagService>(DefaultLimitsClientFlagService::class)

    /**
     * A getter rather than a stored value, so the config is read again on every access.
     */
    override val timeoutV2Enabled: Boolean
        get() = domainLimitsConfigAccess.clientCatTimeoutConfig.enabled
}
