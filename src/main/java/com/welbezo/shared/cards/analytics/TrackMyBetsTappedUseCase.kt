/*
 * Contract for reporting a My Bets tab tap along with the page's data.
 */
package com.welbezo.shared.cards.analytics

import com.welbezo.shared.cards.domain.models.PageDomainData

interface TrackMyBetsTappedUseCase {
    operator fun invoke(tabId: String, pageDomainData: PageDomainData)
}
