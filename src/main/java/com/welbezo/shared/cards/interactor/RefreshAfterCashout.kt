/*
 * Waits two seconds, then tries to emit Unit on the interactor's refreshTabsFlow.
 */
package com.welbezo.shared.cards.interactor

import kotlinx.coroutines.delay

private suspend fun refreshAfterCashout(interactor: CardDealerInteractor) {
    delay(2000L)
    interactor.refreshTabsFlow.tryEmit(Unit)
}
