/*
 * Declares a callable that builds a bet's footer view data from its BetData.
 */
package com.welbezo.shared.mybets.model.provider

import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.mybets.model.MyBetsWagerFooterViewData

interface MyBetsWagerFooterViewDataProvider {
    operator fun invoke(betData: BetData): MyBetsWagerFooterViewData
}
