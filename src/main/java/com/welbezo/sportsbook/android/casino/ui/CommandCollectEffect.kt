/*
 * A suspend effect that feeds each value emitted by casinoGameCommandFlow into a
 * CasinoCommandCollector bound to the game controller, suspending until the flow ends or the scope
 * is cancelled.
 */
package com.welbezo.sportsbook.android.casino.ui

import com.welbezo.sportsbook.android.casino.games.CasinoGameController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CommandCollectEffect(
    private val casinoGameCommandFlow: Flow<Any?>,
    private val gameController: CasinoGameController
) :

    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        casinoGameCommandFlow.collect(CasinoCommandCollector(gameController))
    }

}
