/*
 * Contract for turning a Boom blackjack history result into page view data, given a title, the
 * game item and a wallet balance string.
 */
package com.welbezo.shared.casinogamehistory

import com.welbezo.shared.casinogamehistory.domain.data.source.models.CasinoGameHistoryDomainData
import com.welbezo.shared.casinogamehistory.model.CasinoGameHistoryPageViewData
import com.welbezo.shared.models.domain.casino.CasinoContainerItem
import kotlinx.datetime.TimeZone

interface ConstructGameHistoryViewDataBoom {
    /**
     * If the caller omits timeZone, the system default is read anew at each call.
     */
    operator fun invoke(
        domainObject: CasinoGameHistoryDomainData.BoomBlackjackResult,
        title: String,
        game: CasinoContainerItem.CasinoGameDomainItem,
        walletBalance: String,
        timeZone: TimeZone = TimeZone.currentSystemDefault(),
    ): CasinoGameHistoryPageViewData
}
