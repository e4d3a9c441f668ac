/*
 * Runs bootstrap and exposes its outcome as a status stream, a success count and the last pass
 * flag.
 */
package com.welbezo.shared.bootstrap.domain.actions

import com.welbezo.shared.bootstrap.domain.usecase.BootstrapResult
import kotlinx.coroutines.flow.Flow

interface BootstrapDomainActions {
    val bootstrapStatus: Flow<Boolean>
    suspend fun bootstrap(regionCode: String? = null): BootstrapResult
    val bootstrapCount: Int
    fun hasBootstrapPreviouslyPassed(): Boolean
}
