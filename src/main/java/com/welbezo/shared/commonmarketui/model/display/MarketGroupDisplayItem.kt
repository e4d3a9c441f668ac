/*
 * Models the rows of a market group list as one sealed hierarchy. Each row carries an itemId and
 * the headerId of the header it falls under. Each row also supplies a list of strings for
 * StringifiedEquality, so only chosen fields take part in comparison.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.StringifiedEquality
import com.welbezo.shared.models.domain.markets.SportingEventMatchState

sealed class MarketGroupDisplayItem(
    val itemId: String,
    open val headerId: String
) : StringifiedEquality {
    /**
     * A header row is its own group, so its id fills both itemId and headerId.
     */
    data class MarketHeader(
        val marketHeaderId: String,
        val item: MarketHeaderViewData
    ) : MarketGroupDisplayItem(marketHeaderId, marketHeaderId) {
        override fun provideEqualityChecks(): List<String> = listOf(
            marketHeaderId,
            item.stringify()
        )
    }

    data class MarketContent(
        val marketHeaderId: String = "",
        val marketContentId: String,
        val item: MarketDisplay,
        val eventId: String = "",
        override val headerId: String = ""
    ) : MarketGroupDisplayItem(marketContentId, headerId) {
        /**
         * Only the content id and the stringified display are compared; marketHeaderId, eventId
         * and headerId do not take part.
         */
        override fun provideEqualityChecks(): List<String> = listOf(
            marketContentId,
            item.stringify()
        )
    }

    /**
     * With no header, headerId becomes an empty string; notes, match state, eventId and marketIds
     * are left out of the checks.
     */
    data class MarketGroupContent(
        val marketHeader: MarketHeader?,
        val marketNotes: TextItemViewData?,
        val contentId: String,
        val content: MarketDisplay,
        val eventMatchState: SportingEventMatchState,
        val eventId: String = "",
        val marketIds: List<String> = listOf()
    ) : MarketGroupDisplayItem(contentId, marketHeader?.marketHeaderId.orEmpty()) {
        // A missing header is left out of the checks rather than compared as null
        override fun provideEqualityChecks(): List<String> = listOfNotNull(
            marketHeader?.stringify(),
            contentId,
            content.stringify()
        )
    }

    data class MarketGroupedPaged(
        val marketHeaderId: String,
        val contentId: String,
        val eventId: String,
        val marketPages: List<MarketPageDisplayItem>,
    ): MarketGroupDisplayItem(contentId, marketHeaderId) {
        /**
         * Compares ids only, so two instances that differ just in marketPages give the same
         * checks.
         */
        override fun provideEqualityChecks(): List<String> = listOf(
            headerId,
            contentId,
            eventId
        )
    }
}
