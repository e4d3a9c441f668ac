package com.welbezo.sportsbook.android.appblocking.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import com.welbezo.shared.appevents.AppBlockingScreenActions
import com.welbezo.shared.appevents.AppBlockingScreenData
import com.welbezo.shared.appevents.AppBlockingScreenInteractor
import com.welbezo.shared.ui.components.miscellaneous.DispatchingLambda
import com.welbezo.shared.ui.components.viewstate.AppBlockingErrorScreen
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen

@Composable
internal fun AppBlockingErrorContent(
    viewData: AppBlockingScreenData,
    buttonClicked: (Any?) -> Unit
) {
    // Only the title and button reach the screen; no other field of viewData is passed on.
    AppBlockingErrorScreen(viewData.title, viewData.button, buttonClicked)
}

@Composable
internal fun AppBlockingScreen(
    dismissAction: () -> Unit,
    openStoreAction: () -> Unit
) {
    val context = LocalContext.current
    // remember keeps one interactor across recompositions; AppBlockingContentLambda reads this
    // same state.
    val interactorState = remember {
        @Suppress("UNCHECKED_CAST")
        mutableStateOf(AppBlockingScreenInteractor.get(DispatchingLambda(7, context, openStoreAction) as (AppBlockingScreenActions) -> Unit))
    }
    val interactor = interactorState.value as AppBlockingScreenInteractor
    // collectAsState recomposes this screen on every new value of screenViewData.
    val collectedState = interactor.screenViewData.collectAsState().value
    // Mode 0 makes the content lambda render AppBlockingErrorContent with this data.
    CommonViewStateScreen(viewState = collectedState) { data: AppBlockingScreenData ->
        AppBlockingContentLambda(interactorState, 0)(data)
    }
}
