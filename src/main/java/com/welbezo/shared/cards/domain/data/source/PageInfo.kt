/*
 * Identifies a page by tab id or tab name; page is BetPage.Unknown unless overridden.
 */
package com.welbezo.shared.cards.domain.data.source

import com.welbezo.shared.models.domain.bets.BetPage

public sealed class PageInfo() {
    data class TabID(val id: String) : PageInfo()
    data class TabName(val name: String) : PageInfo()

    open val page: BetPage = BetPage.Unknown
}
