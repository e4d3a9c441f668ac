/*
 * Runs the passcode step of login and turns the page's two taps into interactor calls.
 * MfaLoginScreen gets an MFAInteractor from a Koin view model, forwards lifecycle start, resume
 * and stop events to it, and collects its screenViewData into the ViewState-level MfaPage. That
 * page hands loaded data to the data-level MfaPage, whose message row sends LoginScreenKey and
 * whose action button sends ForgotPasswordScreenKey. Each tap launches handlePasscodeResult in the
 * screen's coroutine scope, which either asks for a passcode or submits one and routes the outcome
 * to the success or error callback.
 */
package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.welbezo.sportsbook.android.auth.AuthContent
import com.welbezo.sportsbook.android.auth.AuthResultNavigator
import com.welbezo.sportsbook.android.auth.LoginSuccessDestination
import com.welbezo.sportsbook.android.theme.ThemeDimens
import com.welbezo.sportsbook.android.utils.loadedDataOrNull
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import com.welbezo.shared.authentication.MFAInteractor
import com.welbezo.shared.authentication.model.LoginNavigationDestination
import com.welbezo.shared.authentication.model.LoginResult
import com.welbezo.shared.authentication.model.OAuthResult
import com.welbezo.shared.authentication.model.mfa.MFAPageViewData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.ui.components.icons.Chevron
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.TypeQualifier

@Composable
internal fun MfaPage(viewState: ViewState<MFAPageViewData, *>, performAction: (AuthScreen) -> Unit) {
    val title = viewState.loadedDataOrNull?.title
    val subtitle = viewState.loadedDataOrNull?.subtitle

    CommonBackgroundBoxComponent {
        // The content lambda receives MFAPageViewData itself, so the data-level overload below is
        // the one called.
        CommonViewStateScreen(viewState = viewState) { data: MFAPageViewData ->
            MfaPage(data, performAction)
        }
    }
}

@Composable
internal fun MfaPage(state: MFAPageViewData, performAction: (AuthScreen) -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .widthIn(max = ThemeDimens.baseWidth.dp)
            .fillMaxWidth(),
    ) {
        // weight(1f) gives the list the height the action button leaves over, which keeps the
        // button under it at the bottom of the column.
        LazyColumn(modifier = Modifier.weight(1f)) {
            item {
                // The row shows resendText and sends LoginScreenKey, which handlePasscodeResult
                // maps to requestPasscode rather than to a screen change.
                ScMfaMessage(text = state.resendText, onClick = { performAction(LoginScreenKey.instance) })
            }
        }
        // This button sends ForgotPasswordScreenKey, which handlePasscodeResult handles by
        // clearing focus and submitting the passcode.
        AuthContent.AuthActionButton(Modifier, state.button) { performAction(ForgotPasswordScreenKey.instance) }
    }
}

@Composable
internal fun ScMfaMessage(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The row's semantics carry the text string as its description, and the chevron's null
    // description keeps the icon out of what is read.
    Row(
        modifier = modifier
            .padding(16.dp)
            .semantics { contentDescription = text },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CommonHtmlTextComponent(text, onClick = onClick)
        Icon(Chevron.Right, contentDescription = null)
    }
}

@Composable
fun MfaLoginScreen(
    onNavigateUp: () -> Unit, onLoginSuccess: suspend (LoginSuccessDestination) -> Unit, navigateToLoginFailedWithError: AuthResultNavigator,
) {
    val focusManager = LocalFocusManager.current
    // The shared view model is bound in Koin under the interactor's type as qualifier.
    @Suppress("UNCHECKED_CAST")
    val interactorViewModel = koinViewModel<SingleViewModel<*>>(qualifier = TypeQualifier(MFAInteractor::class)) as SingleViewModel<MFAInteractor>
    val interactor = interactorViewModel.interactor
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on the lifecycle: the observer moves to a new owner if it changes, and it is removed
    // when the screen leaves composition, so the interactor gets no start, resume or stop calls after
    // that.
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
    // collectAsState recomposes on each new screenViewData value, so the page always shows the
    // interactor's latest state.
    val viewState by interactor.screenViewData.collectAsState()
    // This scope is cancelled when the screen leaves composition, so a submit still suspended at
    // that point does not reach the callbacks.
    val coroutineScope = rememberCoroutineScope()
    MfaPage(viewState) { screen ->
        coroutineScope.launch {
            // Only a FailedWithErrorViewData result calls this lambda, and it passes that result's
            // viewData on to the error navigator.
            handlePasscodeResult(interactor, screen, onNavigateUp, focusManager, onLoginSuccess) { navigateToLoginFailedWithError(it!!) }
        }
    }
}

/**
 * Maps one screen key from the page to one interactor action and suspends for as long as
 * submitPasscode runs. Any key without its own branch here falls through to Unit and does nothing.
 */
suspend fun handlePasscodeResult(
    mfaInteractor: MFAInteractor, screenCallback: AuthScreen, navigateUp: () -> Unit, focusManager: FocusManager, onLoginSuccess: suspend (LoginSuccessDestination) -> Unit,
    displayFailedId: (Any?) -> Unit,
): Unit = when (screenCallback) {
    is NoOpScreenCallback -> {
        navigateUp()
        Unit
    }
    is LoginScreenKey -> {
        mfaInteractor.requestPasscode()
        Unit
    }
    is ForgotPasswordScreenKey -> {
        // Focus is cleared first, so no input field keeps focus while the submit is suspended.
        focusManager.clearFocus()
        when (val result = mfaInteractor.submitPasscode()) {
            is LoginResult.FailedWithErrorViewData -> {
                displayFailedId(result.viewData)
                Unit
            }
            is LoginResult.Failed, is LoginResult.Success -> {
                // RETRY leaves the user on this page with no callback. Every other destination
                // goes to onLoginSuccess with the flag false, whether the result is Failed or
                // Success. For example, a Success with HOMEPAGE calls
                // onLoginSuccess(LoginSuccessDestination(HOMEPAGE, false)). This when lists each
                // destination, so a new enum value needs a branch here.
                when (result.navigation) {
                    LoginNavigationDestination.RETRY -> Unit
                    LoginNavigationDestination.COLLECT_PASSWORD,
                    LoginNavigationDestination.MFA,
                    LoginNavigationDestination.HOMEPAGE,
                    LoginNavigationDestination.ACCOUNT_RECOVERY,
                    LoginNavigationDestination.ENABLE_BIOMETRICS -> {
                        val destination = if (result.result is OAuthResult.Success) {
                            LoginSuccessDestination(result.navigation, false)
                        } else {
                            LoginSuccessDestination(result.navigation, false)
                        }
                        onLoginSuccess(destination)
                    }
                }
            }
        }
    }
    is SignUpScreenKey, is ChangePassword, is VerifyScreenKey -> Unit
    else -> Unit
}
