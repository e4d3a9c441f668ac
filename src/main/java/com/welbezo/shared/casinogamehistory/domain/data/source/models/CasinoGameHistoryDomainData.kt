/*
 * A result is either a structured blackjack round or raw HTML, so a when over it can be
 * exhaustive.
 */
package com.welbezo.shared.casinogamehistory.domain.data.source.models

sealed class CasinoGameHistoryDomainData {
    data class BoomBlackjackResult(val roundData: CasinoGameHistoryDomainBoomBlackjack) :
        CasinoGameHistoryDomainData()

    data class HtmlResult(val html: String) :
        CasinoGameHistoryDomainData()
}
