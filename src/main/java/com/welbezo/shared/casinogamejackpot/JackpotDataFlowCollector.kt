/*
 * Translates each manager update into the view state for one jackpot and forwards it to the
 * downstream collector. Loading maps to Loading and Error maps to ErrorGettingData. Both
 * Unavailable and a Loaded map without this jackpot's id map to NoJackpotFound. A found amount is
 * formatted according to the jackpot type.
 */
package com.welbezo.shared.casinogamejackpot

import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.ViewState

import kotlinx.coroutines.flow.FlowCollector

internal class JackpotDataFlowCollector(
    private val collector: FlowCollector<ViewState<CasinoJackpotViewData, CasinoJackpotError>>,
    private val jackpotId: String,
    private val jackpotType: JackpotType
) :
    FlowCollector<LoadedResult<Map<String, Double>>> {
    override suspend fun emit(value: LoadedResult<Map<String, Double>>) {
        // Exactly one view state is emitted for each upstream value, suspending until the
        // downstream collector accepts it.
        collector.emit(
            when (value) {
                is LoadedResult.Loading -> ViewState.Loading()
                is LoadedResult.Error -> ViewState.Error(errorData = CasinoJackpotError.ErrorGettingData())
                is LoadedResult.Unavailable -> ViewState.Error(errorData = CasinoJackpotError.NoJackpotFound())
                is LoadedResult.Loaded -> {
                    val jackpotIdToValue = value.data

                    val optionalValue = jackpotIdToValue[jackpotId]
                    // An amount of 0.0 still counts as found; only an absent key becomes
                    // NoJackpotFound.
                    if(optionalValue != null) {
                        ViewState.Loaded(
                            CasinoJackpotViewData(
                                convertToJackpotDisplayValue(
                                    rawValue = optionalValue,
                                    jackpotType = jackpotType
                                )
                            )
                        )
                    } else {
                        ViewState.Error(errorData = CasinoJackpotError.NoJackpotFound())
                    }
                }
            }
        )
    }
}
