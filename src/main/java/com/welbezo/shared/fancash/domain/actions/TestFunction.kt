/*
 * Declares a single flow of LoadedResult<Unit>, carrying status without a payload.
 */
package com.welbezo.shared.fancash.domain.actions

import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.Flow

interface TestFunction {
    val test: Flow<LoadedResult<Unit>>
}
