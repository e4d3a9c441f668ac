/*
 * Runs the bootstrap use case and keeps its outcome in memory: each call overwrites the pass flag,
 * publishes it on the status flow and counts successes.
 */
package com.welbezo.shared.bootstrap.domain.actions

import com.welbezo.shared.bootstrap.domain.usecase.BootstrapResult
import com.welbezo.shared.bootstrap.domain.usecase.PerformBootstrapUseCase
import com.welbezo.shared.core.flow.sharedFlow
import kotlinx.coroutines.flow.MutableSharedFlow

internal class DefaultBootstrapDomainActions(
    private val bootstrapUseCase: PerformBootstrapUseCase
) : BootstrapDomainActions {

    private var _bootStrapCount = 0
    private var bootstrapPassed: Boolean = false

    override val bootstrapStatus: MutableSharedFlow<Boolean> =
        sharedFlow(replay = 1)

    override suspend fun bootstrap(regionCode: String?): BootstrapResult {
        val bootstrapResult = bootstrapUseCase(regionCode)
        // Both success variants count as a pass, and any other result sets the flag to false, so a
        // failure after an earlier success clears it.
        bootstrapPassed = bootstrapResult is BootstrapResult.BootstrapSuccess ||
            bootstrapResult is BootstrapResult.BootstrapSuccessWithLogin
        bootstrapStatus.tryEmit(bootstrapPassed)
        if (bootstrapPassed) {
            // Only passes increment, so the calls success, failure, success leave a count of 2.
            _bootStrapCount++
        }
        return bootstrapResult
    }

    override fun hasBootstrapPreviouslyPassed(): Boolean {
        return bootstrapPassed
    }

    override val bootstrapCount: Int
        get() = _bootStrapCount
}
