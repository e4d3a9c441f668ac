/*
 * Passes each result's data downstream; every result must be LoadedResult.Loaded, as the cast
 * throws on any other kind.
 */
package com.welbezo.shared.betslipdatasource.domain.repository

import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.FlowCollector

internal class LoadedDataCollector<T : BetslipData?>(
    private val downstream: FlowCollector<T?>
) : FlowCollector<LoadedResult<T>> {
    override suspend fun emit(value: LoadedResult<T>) =
        downstream.emit((value as LoadedResult.Loaded).data)
}
