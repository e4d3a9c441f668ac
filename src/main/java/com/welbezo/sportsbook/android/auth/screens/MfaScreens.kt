package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.welbezo.shared.authentication.model.LoginResult
import com.welbezo.shared.authenticationV2.mfa.MFAScreenActions
import com.welbezo.shared.authenticationV2.mfa.MFAScreenInputActions
import com.welbezo.shared.authenticationV2.mfa.MFAScreenInteractor
import com.welbezo.shared.authenticationV2.mfa.model.MFAScreenViewData
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.ui.components.viewstate.onInteractorEvent
import com.welbezo.shared.authentication.model.LoginFailedViewData
import com.welbezo.sportsbook.android.auth.LoginSuccessDestination

@Composable
fun MfaScreen(
    screenData: MFAScreenViewData,
    onAction: (MFAScreenInputActions) -> Unit,
) {
    CommonBackgroundBoxComponent {
        // The MFA scaffold (AuthScreenContentFunction kind 2): the top bar, and MfaScreenContent
        // with the scaffold's padding, screenData and onAction.
        AuthScreenContentFunction(2, screenData, onAction)(null)
    }
}

@Composable
fun AuthNavigationScreen(
    onClose: () -> Unit,
    onLoginSuccess: suspend (LoginSuccessDestination) -> Unit,
    navigateToLoginFailedWithError: (LoginFailedViewData) -> Unit,
) {
    // Remembered so one interactor instance serves this screen across recompositions.
    val interactor = remember { MFAScreenInteractor.get() }
    val focusManager = LocalFocusManager.current
    interactor.onInteractorEvent { action ->
        when (action) {
            // A failure with error view data goes to the login-failed navigator; every other result
            // goes on as a success destination.
            is MFAScreenActions.HandleLoginResult -> when (val result = action.result) {
                is LoginResult.FailedWithErrorViewData -> navigateToLoginFailedWithError(result.viewData)
                else -> onLoginSuccess(LoginSuccessDestination(result.navigation, false))
            }
            MFAScreenActions.Close -> {
                // Focus is dropped before onClose runs, so the input field no longer holds focus
                // when the screen goes away.
                focusManager.clearFocus()
                onClose()
            }
            else -> Unit
        }
    }

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on lifecycle: if the owner changes, the observer is removed from the old lifecycle
    // and added to the new one. It is also removed when this leaves composition. The owner's
    // start, resume and stop reach the interactor's start, onResume and stop.
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> interactor.start()
                Lifecycle.Event.ON_RESUME -> interactor.onResume()
                Lifecycle.Event.ON_STOP -> interactor.stop()
                else -> Unit
            }
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }

    // Remembered so collectAsState keeps the same flow instead of resubscribing on each
    // recomposition.
    val screenViewData = remember { interactor.screenViewData }
    val state by screenViewData.collectAsState()
    CommonViewStateScreen(viewState = state) { screenData ->
        MfaScreen(screenData, interactor::itemSelected)
    }
}
