/*
 * Single-method contract that turns a default layout into a ConduitResult; as a fun interface it
 * can be given as a lambda.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.baseball

import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData

fun interface BaseballPitchesThrownUseCase {
    operator fun invoke(defaultMarketGroupLayoutSourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout): ConduitResult
}
