package com.welbezo.shared.cards.domain.operators

import com.welbezo.shared.cards.domain.data.source.FooterSourceData
import kotlinx.coroutines.flow.Flow

/**
 * Footers are stored per key, and getFooter may emit null as well as footers.
 */
interface CardsFooterOperator {
    /**
     * Returns the footer availability flow for the given key
     */
    fun getFooter(key: String): Flow<FooterAvailability>

    /**
     * Stores the footer under the given key
     */
    fun setFooter(key: String, footer: FooterSourceData)
}
