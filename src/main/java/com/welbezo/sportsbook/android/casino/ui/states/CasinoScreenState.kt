/*
 * Pairs a screen view state with the header offset state and picks a banner container out of
 * loaded lobby data.
 */
package com.welbezo.sportsbook.android.casino.ui.states

import com.welbezo.shared.casino.model.CasinoLobbyDisplayItem
import com.welbezo.shared.casino.model.CasinoLobbyScreenData
import com.welbezo.shared.casino.model.ContainerTypeViewData
import com.welbezo.shared.core.ViewState
import com.welbezo.sportsbook.android.common.states.HeaderOffsetState

data class CasinoScreenState(
    val viewState: ViewState<*, *>,
    val collapsibleHeaderScaffoldState: HeaderOffsetState
) {
    // The first lobby container, if the lobby is loaded and that container is a banner
    fun findBannerContainer(): CasinoLobbyDisplayItem.CasinoContainer? {
        // Any state other than Loaded yields null.
        return when (viewState) {
            is ViewState.Loaded<*> -> {
                // The cast requires the loaded view data to be a CasinoLobbyScreenData or null.
                when (val viewData = viewState.viewData as CasinoLobbyScreenData?) {
                    // A null or empty container list also yields null; only the first container is
                    // checked, so a banner further down is never returned.
                    null -> null
                    else -> viewData.containers?.firstOrNull()
                }
            }

            else -> null
        }?.let { bannerContainer ->
            bannerContainer as? CasinoLobbyDisplayItem.CasinoContainer
        }?.takeIf { it.viewData.type == ContainerTypeViewData.BANNER }
    }
}
