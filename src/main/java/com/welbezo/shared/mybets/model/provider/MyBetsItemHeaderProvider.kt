/*
 * Declares a callable that turns one bet's data into its list-item header.
 */
package com.welbezo.shared.mybets.model.provider

import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.mybets.model.MyBetsItemHeader

interface MyBetsItemHeaderProvider {
    operator fun invoke(betData: BetData): MyBetsItemHeader
}
