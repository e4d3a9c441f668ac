/*
 * Declares a mapping that builds a ShareableBetslip from my-bets card source data together with a
 * betPage string.
 */
package com.welbezo.shared.domain.shareablebetslip.usecases

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.domain.shareablebetslip.models.ShareableBetslip

interface MapMyBetToShareable {
    operator fun invoke(
        myBetsCardSourceData: CardSourceData.MyBetsCardSourceData,
        betPage: String
    ): ShareableBetslip
}
