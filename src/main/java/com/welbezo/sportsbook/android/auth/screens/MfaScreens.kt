package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.welbezo.shared.authentication.model.LoginResult
import com.welbezo.shared.authenticationV2.mfa.MFAScreenActions
import com.welbezo.shared.authenticationV2.mfa.MFAScreenInputActions
import com.welbezo.shared.authenticationV2.mfa.MFAScreenInteractor
import com.welbezo.shared.authenticationV2.mfa.model.MFAScreenViewData
import com.welbezo.shared.di.get
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.ui.components.viewstate.onInteractorEvent
import com.welbezo.sportsbook.android.auth.LoginFailedNavigator

@Composable
fun MfaScreen(
    screenData: MFAScreenViewData,
    onAction: (MFAScreenInputActions) -> Unit,
) {
    CommonBackgroundBoxComponent {
        AuthenticationScreenContainer(screenData) {
            MfaScreenContent(
                contentPadding = it,
                screenData = screenData,
                onAction = onAction,
            )
        }
    }
}

@Composable
fun AuthNavigationScreen(
    onClose: () -> Unit,
    onLoginSuccess: suspend (LoginResult) -> Unit,
    navigateToLoginFailedWithError: LoginFailedNavigator,
) {
    // Remembered so one interactor instance serves this screen across recompositions.
    val interactor = remember { MFAScreenInteractor.get() }
    val focusManager = LocalFocusManager.current
    interactor.onInteractorEvent { action ->
        when (action) {
            is MFAScreenActions.LoginSuccess -> onLoginSuccess(action.result)
            is MFAScreenActions.LoginFailed -> navigateToLoginFailedWithError(action.error)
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
    // Keyed on lifecycle: if the owner changes, the interactor is removed from the old lifecycle
    // and added to the new one. It is also removed when this leaves composition.
    DisposableEffect(lifecycle) {
        lifecycle.addObserver(interactor)
        onDispose { lifecycle.removeObserver(interactor) }
    }

    // Remembered so collectAsState keeps the same flow instead of resubscribing on each
    // recomposition.
    val screenViewData = remember { interactor.screenViewData }
    val state by screenViewData.collectAsState()
    CommonViewStateScreen(state = state) { screenData ->
        MfaScreen(screenData, interactor::itemSelected)
    }
}
