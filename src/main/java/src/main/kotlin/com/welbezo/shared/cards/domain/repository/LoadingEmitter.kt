package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a new LoadedResult.Loading instance on every call.
 */
private suspend fun FlowCollector<LoadedResult<*>>.emitLoading() {
    emit(LoadedResult.Loading<Nothing>())
}
