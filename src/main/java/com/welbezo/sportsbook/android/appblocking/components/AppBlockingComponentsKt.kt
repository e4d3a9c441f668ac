/*
 * Builds the app-blocking screen from an interactor that is remembered across recompositions. The
 * interactor's view-data flow is collected into Compose state and rendered through
 * CommonViewStateScreen, and loaded data is drawn by AppBlockingContentLambda in mode 0 over the
 * same interactor state. The interactor's callback turns actions into navigation: Dismiss
 * relaunches BootstrapActivity, OpenAppStore runs the caller's store action, and None does
 * nothing.
 */
package com.welbezo.sportsbook.android.appblocking.components

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import com.welbezo.shared.appevents.AppBlockingScreenActions
import com.welbezo.shared.appevents.AppBlockingScreenData
import com.welbezo.shared.appevents.AppBlockingScreenInteractor
import com.welbezo.shared.ui.components.viewstate.AppBlockingErrorScreen
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.sportsbook.android.bootstrap.BootstrapActivity

@Composable
internal fun AppBlockingErrorContent(
    viewData: AppBlockingScreenData,
    buttonClicked: (Any?) -> Unit
) {
    AppBlockingErrorScreen(viewData.title, viewData.button, buttonClicked)
}

@Composable
internal fun AppBlockingScreen(
    dismissAction: () -> Unit,
    openStoreAction: () -> Unit
) {
    val context = LocalContext.current
    val interactorState = remember {
        mutableStateOf(AppBlockingScreenInteractor.get { actions: AppBlockingScreenActions ->
            when (actions) {
                AppBlockingScreenActions.None -> {}
                is AppBlockingScreenActions.Dismiss -> {
                    val intent = Intent(context, BootstrapActivity::class.java)
                    // CLEAR_TASK together with NEW_TASK removes every activity in the existing
                    // task, including this screen, so BootstrapActivity starts as the only
                    // activity in a fresh task.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    context.startActivity(intent)
                }
                AppBlockingScreenActions.OpenAppStore -> openStoreAction()
                else -> throw NoWhenBranchMatchedException()
            }
        })
    }
    val interactor = interactorState.value as AppBlockingScreenInteractor
    // collectAsState subscribes to the flow, so each new emission recomposes the screen with the
    // latest view state.
    val collectedState = interactor.screenViewData.collectAsState().value
    CommonViewStateScreen(viewState = collectedState) { data: AppBlockingScreenData ->
        AppBlockingContentLambda(interactorState, 0)(data)
    }
}
