/*
 * Supplies the view-state flow for one jackpot. A fixed sandbox id yields a single Loaded sandbox
 * amount. Any other id narrows the manager's id-keyed amount flow down to that jackpot's formatted
 * value.
 */
package com.welbezo.shared.casinogamejackpot

import com.welbezo.shared.core.ViewState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

public class DefaultCasinoGameJackpotProvider(
    private val casinoJackpotManager: CasinoJackpotManager
) : CasinoGameJackpotProvider {

    override fun getJackpotDataFlow(
        jackpotId: String,
        jackpotType: JackpotType,
    ): Flow<ViewState<CasinoJackpotViewData, CasinoJackpotError>> {
        // The sandbox flow emits once and completes, and never emits Loading or an error.
        return if (jackpotId == "mockGameIdUsedOForSandboxJackpotValues") {
            flow {
                emit(ViewState.Loaded(
                    CasinoJackpotViewData(
                        convertToJackpotDisplayValue(
                            rawValue = SandboxJackpotValue,
                            jackpotType
                        )
                    )
                ))
            }
        } else {
            JackpotDataFlowMap(casinoJackpotManager.displayJackpotValuesWithJackpotId, jackpotId, jackpotType)
        }
    }

}
