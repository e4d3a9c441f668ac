/*
 * Lobby screen contract over lobby screen data, casino errors and lobby actions, plus a retry
 * entry point.
 */
package com.welbezo.shared.casino

import com.welbezo.shared.casino.model.CasinoErrorViewData
import com.welbezo.shared.casino.model.CasinoLobbyScreenData
import com.welbezo.shared.core.ActionScreenInteractor

interface ICasinoLobbyInteractor:
    ActionScreenInteractor<CasinoLobbyScreenData,
            CasinoErrorViewData, CasinoLobbyAction> {
    fun retry()
}
