package com.welbezo.shared.keepalive.domain.data.actions

import com.welbezo.shared.keepalive.domain.data.repository.KeepAliveDomainRepository
import com.welbezo.shared.keepalive.domain.data.usecase.GetKeepAliveFlowUseCase

/**
 * Default implementation of [KeepAliveDomainActions] which delegates to the underlying use
 * cases and repository.
 */
class DefaultKeepAliveDomainActions(
    private val keepAliveFlowUseCase: GetKeepAliveFlowUseCase,
    private val repository: KeepAliveDomainRepository,
) : KeepAliveDomainActions {

    /**
     * Returns the flow exactly as the use case builds it, so collection behaviour is defined
     * there.
     */
    override val keepAliveUpdates
        get() = keepAliveFlowUseCase.getKeepAlive()

    /**
     * Only forwards to the repository; this class keeps no interaction state itself.
     */
    override fun userInteractedWithApplication() {
        repository.userInteracted()
    }
}
