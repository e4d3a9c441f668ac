/*
 * Supplies the game info screen's view-state flow for a game id and page source; the interactor
 * passes DEFAULT_PAGE_SOURCE.
 */
package com.welbezo.shared.casinogameinfo

import com.welbezo.shared.casinogameinfo.model.CasinoGameInfoViewData
import com.welbezo.shared.core.ViewState
import kotlinx.coroutines.flow.Flow

interface CasinoGameInfoProvider {
    fun getScreenViewDataFlow(gameId: String, pageSource: String): Flow<ViewState<CasinoGameInfoViewData, Unit>>
}
