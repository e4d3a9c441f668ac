package com.welbezo.sportsbook.android.casino.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.welbezo.shared.casino.CasinoActionMenuInteractor
import com.welbezo.shared.casino.CasinoActionMenuInteractorData
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.ui.components.viewstate.callInteractorLifecycleFunctions
import com.welbezo.sportsbook.android.casino.ui.collectCasinoActionMenuActions

/**
 * The casino action menu dialog for one game (AuthContent.CasinoActionMenu): the menu interactor
 * for the game id, its launch-game actions sent to onNavigate as routes, and the menu card, whose
 * tap goes back to the interactor.
 */
@Composable
internal fun CasinoActionMenuContent(
    data: CasinoActionMenuInteractorData,
    onNavigate: (String) -> Unit,
    onBack: () -> Unit,
) {
    val interactor = remember(data.gameId) { CasinoActionMenuInteractor.get(data.gameId) }
    callInteractorLifecycleFunctions(interactor, callStopOnDispose = true)
    LaunchedEffect(interactor) {
        collectCasinoActionMenuActions(interactor, onNavigate)
    }
    val viewState by interactor.screenViewData.collectAsState()
    CommonViewStateScreen(viewState = viewState) { viewData ->
        ActionMenu(
            viewData = viewData,
            onAction = { interactor.itemSelected(it.itemClickedAction) },
            onClose = onBack,
        )
    }
}
