package com.welbezo.shared.cards.domain.operators

import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import kotlinx.coroutines.flow.Flow

/**
 * Headers are stored per key, yet clearHeader takes no key; getHeader may also emit null.
 */
interface CardsHeaderOperator {
    /**
     * Returns the header availability flow for the given key
     */
    fun getHeader(key: String): Flow<HeaderAvailability>

    /**
     * Stores the header under the given key
     */
    fun setHeader(
        key: String,
        header: HeaderSourceData,
    )

    /**
     * Clear the stored header source data
     */
    fun clearHeader()
}
