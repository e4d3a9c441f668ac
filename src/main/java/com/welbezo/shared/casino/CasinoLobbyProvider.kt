package com.welbezo.shared.casino

import com.welbezo.shared.casino.model.CasinoErrorViewData
import com.welbezo.shared.casino.model.CasinoLobbyScreenData
import com.welbezo.shared.core.ViewState
import kotlinx.coroutines.flow.Flow

/**
 * Provider responsible for creating the casino lobby data flow.
 */
internal interface CasinoLobbyProvider {
    /**
     * Creates and returns a flow of casino lobby view states.
     *
     * @param handler Handler for casino lobby actions
     * @param routeFlow Flow of primary navigation route IDs
     * @param tabFlow Flow of secondary navigation tab IDs
     * @param errorStateDelegate Callback for error state changes
     * @return Flow of view states for the casino lobby
     */
    fun invoke(
        handler: CasinoLobbyActionHandler,
        routeFlow: Flow<String?>,
        tabFlow: Flow<String?>,
        errorStateDelegate: (CasinoLobbyErrorState) -> Unit,
    ): Flow<ViewState<CasinoLobbyScreenData, CasinoErrorViewData>>
}
