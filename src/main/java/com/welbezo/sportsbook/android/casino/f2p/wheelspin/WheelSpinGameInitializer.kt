/*
 * Asks the interactor to initialize the game named by the native view data's gameId, the only
 * field of that data used here.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin

import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinInteractor
import com.welbezo.shared.casinogameruntime.model.CasinoGameViewData
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.WheelSpinGameInitializer(
    interactor: WheelSpinInteractor,
    casinoGameViewData: CasinoGameViewData.Native
) {
    interactor.initializeGame(casinoGameViewData.gameId)
}
