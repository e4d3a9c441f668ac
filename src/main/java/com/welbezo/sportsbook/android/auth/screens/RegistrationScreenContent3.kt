/*
 * Shows the registration screen and intercepts its outcome. CredentialsScreen gets the
 * registration interactor from a SingleViewModel that Koin resolves by the interactor's type, ties
 * the interactor to the host lifecycle, and renders its view state through RegistrationContent.
 * User input from the content goes to the interactor through itemSelected. The interactor's events
 * then pass through a filter before reaching onAction. On a successful registration with loaded
 * view data, that filter hands the credentials to both callbacks and may wait on CredentialSaver
 * before forwarding.
 */
package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.credentials.CreatePasswordRequest
import androidx.credentials.CredentialManager
import androidx.credentials.exceptions.CreateCredentialException
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.welbezo.sportsbook.android.auth.AuthLaunchAction
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.welbezo.shared.authenticationV2.registration.RegistrationScreenActions
import com.welbezo.shared.authenticationV2.registration.RegistrationScreenInputActions
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.ui.components.viewstate.onInteractorEvent
import com.welbezo.sportsbook.android.acquisitionoffers.ComposeContentLambda
import com.welbezo.sportsbook.android.auth.biometrics.BiometricCredentials
import com.welbezo.sportsbook.android.auth.utils.CredentialSaver
import com.welbezo.sportsbook.android.utils.loadedDataOrNull
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import com.welbezo.shared.authentication.AuthenticationService
import com.welbezo.shared.authentication.model.RegistrationResult
import com.welbezo.shared.authenticationV2.registration.RegistrationScreenInteractor
import com.welbezo.shared.authenticationV2.registration.model.RegistrationScreenViewData
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.TypeQualifier

/**
 * Wraps registration content. When registration succeeds, the registered email and password are
 * checked against the biometric state, kept for a biometrics enrolment and, with the password
 * manager enabled, saved there first; the action is passed on once that is done.
 */
@Composable
fun CredentialsScreen(
    onUpdateCredentials: ((BiometricCredentials) -> BiometricCredentials) -> Unit,
    onClearCredentials: AuthLaunchAction,
    onAction: (RegistrationScreenActions) -> Unit
) {

    val context = LocalContext.current
    // The manager is only used on the password-manager save path below.
    val credentialManager = CredentialManager.create(context)
    // This scope belongs to the composition, so a save launched here is cancelled if the screen
    // leaves composition first; in that case onAction is not reached.
    val scope = rememberCoroutineScope()

    // The config is read from the AuthenticationService singleton. The flag it gives is captured
    // by the event lambda below.
    val singleRegLoginConfig =
        AuthenticationService.get().singleRegLoginConfig
    val isPasswordManagerEnabled = singleRegLoginConfig.pwManagerEnabled

    // The lambda is only invoked at the end of CredentialsScreen, after the lifecycle effect has
    // been set up.
    val registrationContent: @Composable (RegistrationScreenInteractor) -> Unit = { interactor ->
        val viewState by remember { interactor.screenViewData }.collectAsState()
        interactor.onInteractorEvent { action ->
            // Only a successful registration's credentials, the shown email and the typed password, are
            // kept and saved; a failed result is passed on as it is.
            val viewData = viewState.loadedDataOrNull
            // All three conditions must hold. For example, a Success result arriving while
            // viewData is null (state not loaded) goes straight to onAction with nothing stored or
            // saved.
            if (action is RegistrationScreenActions.HandleRegistrationResult && action.result is RegistrationResult.Success && viewData != null) {
                val email = viewData.email.subtitle.text
                val password = viewData.password.value
                // This receives the email and password before the biometric credentials are
                // updated.
                onClearCredentials.invoke(email, password)
                // The update ignores the previous BiometricCredentials and replaces them with a
                // new pair.
                onUpdateCredentials { BiometricCredentials(email, password) }
                if (isPasswordManagerEnabled) {
                    // The action is passed on once the save finishes, whatever its outcome.
                    scope.launch {
                        // With the manager enabled, this callback is the only path by which the
                        // successful result reaches onAction.
                        CredentialSaver.saveCredential(credentialManager, context, email, password) { onAction(action) }
                    }
                } else {
                    onAction(action)
                }
            } else {
                onAction(action)
            }
        }
        CommonBackgroundBoxComponent(Modifier.fillMaxSize()) {
            // The trailing lambda receives the loaded RegistrationScreenViewData; the email and
            // password read above come from the same view state.
            CommonViewStateScreen(viewState = viewState) { data ->
                RegistrationContent(data, onAction = { interactor.itemSelected(it) })
            }
        }
    }

    // The unchecked cast relies on the type qualifier resolving to a SingleViewModel whose
    // interactor is a RegistrationScreenInteractor; any other binding fails at the cast.
    @Suppress("UNCHECKED_CAST")
    val viewModel = koinViewModel<SingleViewModel<*>>(
        qualifier = TypeQualifier(RegistrationScreenInteractor::class)
    ) as SingleViewModel<RegistrationScreenInteractor>
    val interactor = viewModel.interactor
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keeps the interactor attached to the screen's lifecycle while it is shown: the owner's
    // start, resume and stop reach the interactor's start, onResume and stop.
    val lifecycleEffect: DisposableEffectScope.() -> DisposableEffectResult =
        remember(interactor, lifecycle, false) {
            {
                // ON_CREATE, ON_PAUSE, ON_DESTROY and ON_ANY are ignored.
                val observer = LifecycleEventObserver { _, event ->
                    when (event) {
                        Lifecycle.Event.ON_START -> interactor.start()
                        Lifecycle.Event.ON_RESUME -> interactor.onResume()
                        Lifecycle.Event.ON_STOP -> interactor.stop()
                        else -> Unit
                    }
                }
                // Adding an observer to a lifecycle that is already resumed replays ON_CREATE,
                // ON_START and ON_RESUME, so start and onResume run on first composition.
                lifecycle.addObserver(observer)
                // Removing the observer on dispose does not deliver ON_STOP. If the screen leaves
                // while the host is still started, interactor.stop is not called from here.
                onDispose { lifecycle.removeObserver(observer) }
            }
        }
    // The effect is keyed on the lifecycle, so observers are swapped only when the lifecycle owner
    // changes.
    DisposableEffect(lifecycle, effect = lifecycleEffect)
    registrationContent(interactor)
}

/**
 * The opt-in is needed for testTagsAsResourceId, which exposes test tags as resource ids to UI
 * tests.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun RegistrationContent(
    data: RegistrationScreenViewData,
    onAction: (action: RegistrationScreenInputActions) -> Unit
) {
    // A back gesture goes to the interactor as a gesture back press.
    BackHandler { onAction(RegistrationScreenInputActions.BackPressed(true)) }
    // The scaffold's inner padding is handed to the body so the content is laid out clear of the
    // top bar.
    Scaffold(
        modifier = Modifier.systemBarsPadding()
            .semantics { testTagsAsResourceId = true },
        // The registration top bar (ComposeContentLambda kind 6): navigation button and title.
        topBar = { ComposeContentLambda(6, onAction, data)() },
        backgroundColor = MaterialTheme.colors.background,
    ) {
        RegistrationScreenContent2(it, data, onAction)
    }
}
