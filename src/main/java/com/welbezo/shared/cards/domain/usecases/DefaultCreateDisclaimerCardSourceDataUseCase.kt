/*
 * Decides whether a feed page gets a disclaimer card and returns it as card source data, sometimes
 * preceded by a 300-unit spacing card. The visibility check runs first, so the layout branch below
 * only sees keys that passed it.
 */
package com.welbezo.shared.cards.domain.usecases

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.core.extensions.ifNullOrBlankThen

class DefaultCreateDisclaimerCardSourceDataUseCase : CreateDisclaimerCardSourceDataUseCase {

    override fun invoke(
        pageKey: String?,
        feedCount: Int,
    ): List<CardSourceData> {
        val shouldShowDisclaimerCard = shouldShowDisclaimerCard(pageKey, feedCount)
        // A page with no feed items, or whose key lacks "discover", gets an empty list.
        if (!shouldShowDisclaimerCard) return emptyList()
        val disclaimerCard = CardSourceData.DisclaimerCard()
        // The match here is exact and case-sensitive: "discover" with feedCount 4 gives [spacing
        // 300, disclaimer], while "Discover" passes the case-insensitive visibility check but
        // falls to the else branch and gets the disclaimer alone.
        return when (pageKey) {
            "parlayBuilder",
            "parlayHub",
            "discover",
            -> {
                buildList {
                    this.add(CardSourceData.SpacingCardSourceData(spacing = 300))
                    this.add(disclaimerCard)
                }
            }
            else -> {
                if (pageKey.ifNullOrBlankThen("").contains(
                        "parlayEditor",
                        ignoreCase = true,
                    )) {
                    buildList {
                        this.add(CardSourceData.SpacingCardSourceData(spacing = 300))
                        this.add(disclaimerCard)
                    }
                } else {
                    disclaimerCard.asList()
                }
            }
        }
    }

    /**
     * This is a case-insensitive substring test; feedCount 0 gives false for any key, and a null
     * key is treated as empty and so never matches.
     */
    override fun shouldShowDisclaimerCard(
        pageKey: String?,
        feedCount: Int,
    ): Boolean =
        feedCount != 0 && pageKey.orEmpty().contains(
            "discover",
            ignoreCase = true
        )
}
