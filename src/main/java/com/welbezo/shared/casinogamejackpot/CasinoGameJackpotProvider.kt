/*
 * Contract for turning a jackpot id and display type into a flow of view states.
 */
package com.welbezo.shared.casinogamejackpot

import com.welbezo.shared.core.ViewState

import kotlinx.coroutines.flow.Flow

public interface CasinoGameJackpotProvider {
    public fun getJackpotDataFlow(jackpotId: String, jackpotType: JackpotType): Flow<ViewState<CasinoJackpotViewData, CasinoJackpotError>>
}
