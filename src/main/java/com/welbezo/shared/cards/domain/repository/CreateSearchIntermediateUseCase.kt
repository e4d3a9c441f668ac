package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import kotlinx.coroutines.flow.Flow

internal interface CreateSearchIntermediateUseCase {
    /**
     * The header is handed back through setHeader, not through the returned flow.
     */
    operator fun invoke(setHeader: (header: HeaderSourceData) -> Unit): Flow<*>
}
