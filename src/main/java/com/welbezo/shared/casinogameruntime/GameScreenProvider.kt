/*
 * A contract for turning a launch request, its launch state, the wallet balance and optional
 * credit-modal and FanCash data into the game screen's view state.
 */
package com.welbezo.shared.casinogameruntime

import com.welbezo.shared.casino.model.CasinoCreditModalViewData
import com.welbezo.shared.casinofancashmultiplierearnrate.domain.actions.models.CasinoFancashMultiplierListDomainItem
import com.welbezo.shared.casinogameruntime.domain.actions.CasinoGameRuntimeDomainActions
import com.welbezo.shared.casinogameruntime.domain.model.GameLaunchState
import com.welbezo.shared.casinogameruntime.domain.model.GameRuntimeWalletBalance
import com.welbezo.shared.casinogameruntime.model.CasinoGameScreenErrorViewData
import com.welbezo.shared.casinogameruntime.model.CasinoGameScreenViewData
import com.welbezo.shared.casinogameruntime.model.GameLaunchRequest
import com.welbezo.shared.core.ViewState

interface GameScreenProvider {

    /**
     * Returns either screen data or error view data. The request and wallet balance are nullable,
     * so implementations must handle a call without them.
     */
    suspend operator fun invoke(
        gameLaunchRequest: GameLaunchRequest?,
        gameLaunchState: GameLaunchState,
        walletBalance: GameRuntimeWalletBalance?,
        domainActions: CasinoGameRuntimeDomainActions,
        casinoCreditModalViewData: CasinoCreditModalViewData?,
        casinoFancashMultiplierListDomainItem: CasinoFancashMultiplierListDomainItem?,
    ): ViewState<CasinoGameScreenViewData, CasinoGameScreenErrorViewData>

}
