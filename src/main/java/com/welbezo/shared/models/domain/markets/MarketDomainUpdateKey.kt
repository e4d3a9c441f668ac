/*
 * Pairs a MarketData with its displayed flag as a key that compares both.
 */
package com.welbezo.shared.models.domain.markets

data class MarketDomainUpdateKey(val displayed: Boolean, val data: MarketData) {

    override fun equals(other: Any?): Boolean {
        return other is MarketDomainUpdateKey && displayed == other.displayed && data == other.data
    }

    companion object {
        /**
         * Reads displayed from the receiver MarketData at creation time.
         */
        fun MarketData.toDomainUpdateKey() = MarketDomainUpdateKey(
                data = this, displayed = displayed
        )
    }
}
