package com.welbezo.shared.fancash.domain.actions

import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Implementation of [TestFunction] whose flow emits a single [LoadedResult.Error].
 */
class DefaultTestFunction : TestFunction {
    /**
     * The flow is cold, so each collector gets its own single Error emission, then completion.
     */
    override val test: Flow<LoadedResult<Unit>> =
        flow {
            emit(LoadedResult.Error())
        }
}
