/*
 * Keeps one shared Unit flow: refresh() pushes a signal into it with tryEmit, and
 * listenForRefresh() returns that same flow to collectors.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.shared.core.flow.sharedFlow
import kotlinx.coroutines.flow.MutableSharedFlow

class DefaultRefreshMyBetsRepository : RefreshMyBetsRepository {
    private val refreshMyBets = sharedFlow<Unit>()
    override fun listenForRefresh(): MutableSharedFlow<Unit> {
        return refreshMyBets
    }

    override fun refresh() {
        refreshMyBets.tryEmit(Unit)
    }
}
