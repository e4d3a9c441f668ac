/*
 * Supplies the big win bet screen's view data. invoke builds the content from a my-bets card and
 * an expansion flag, and invokeErrorView builds the failure layout.
 */
package com.welbezo.shared.w9collection.provider

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.w9collection.model.bigwinbetscreen.BigWinBetScreenData
import com.welbezo.shared.w9collection.model.bigwinbetscreen.BigWinBetScreenErrorViewData

interface BigWinBetViewDataProvider {
    operator fun invoke(
        myBetsCardSourceData: CardSourceData.MyBetsCardSourceData,
        isExpanded: Boolean,
    ): BigWinBetScreenData

    fun invokeErrorView(): BigWinBetScreenErrorViewData
}
