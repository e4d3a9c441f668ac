package com.welbezo.shared.betslipdatasource.domain.repository

import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each loaded result of the source to its data.
internal class LoadedDataMapFlow<T : BetslipData?>(
    private val source: Flow<LoadedResult<T>>
) : Flow<T?> {
    /**
     * Each collection collects the source again; a non-Loaded result fails the collection.
     */
    override suspend fun collect(collector: FlowCollector<T?>) {
        source.collect(LoadedDataCollector(collector))
    }
}
