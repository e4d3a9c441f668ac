/*
 * Wager-placement hook that asks the refresh repository to refresh once a placement result
 * arrives.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.shared.core.wager.WagerPlacedDelegate
import com.welbezo.shared.core.wager.WagerPlacementResult

public class RefreshMyBetsWagerDelegate(
    private val refreshMyBetsRepository: RefreshMyBetsRepository,
) : WagerPlacedDelegate {
    override fun invoke(update: WagerPlacementResult) {
        // The placement result is not inspected, so every result triggers the same refresh.
        refreshMyBetsRepository.refresh()
    }
}
