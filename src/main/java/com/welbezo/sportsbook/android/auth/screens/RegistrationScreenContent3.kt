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
import com.welbezo.sportsbook.android.auth.utils.CredManagerPrefs
import com.welbezo.sportsbook.android.auth.utils.ObserveCredManagerActions
import com.welbezo.sportsbook.android.auth.utils.credManagerDataStore
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import com.welbezo.shared.authentication.AuthenticationService
import com.welbezo.shared.authenticationV2.registration.RegistrationScreenInteractor
import com.welbezo.shared.authenticationV2.registration.model.RegistrationScreenViewData
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.TypeQualifier

/**
 * Wraps registration content. When the password manager is enabled and credentials are known, it
 * intercepts UpdateCredentials to save a password first.
 */
@Composable
fun CredentialsScreen(
    onUpdateCredentials: (Credentials) -> Unit,
    onClearCredentials: AuthLaunchAction,
    onAction: (RegistrationScreenAction) -> Unit
) {

    val context = LocalContext.current
    val credentialManager = CredentialManager.create(context)
    val scope = rememberCoroutineScope()
    var userCredentials by remember { mutableStateOf<Credentials?>(null) }

    val prefs = CredManagerPrefs(context.credManagerDataStore)

    val singleRegLoginConfig =
        AuthenticationService.get().singleRegLoginConfig
    val isPasswordManagerEnabled = singleRegLoginConfig.pwManagerEnabled

    // Holds an UpdateCredentials action back until the credential-manager observer reports
    // credentials. It is then replayed once, or dropped by the first callback.
    var deferredRegistrationAction by remember {
        mutableStateOf<RegistrationScreenAction?>(null)
    }
    ObserveCredManagerActions(
        prefs,
        { deferredRegistrationAction = null },
        { credentials ->
            userCredentials = credentials
            // Replays the held action once credentials arrive, then clears it so it cannot fire
            // twice.
            deferredRegistrationAction?.let(onAction)
            deferredRegistrationAction = null
        },
    )

    val registrationContent: @Composable (RegistrationScreenInteractor) -> Unit = { interactor ->
        val viewData by interactor.target.collectAsStateWithLifecycle()
        RegistrationContent(viewData, onAction = { action ->
            when (action) {
                is RegistrationScreenAction.UpdateCredentials -> {
                    // Copied to a local so the null check and the request use the same value, even
                    // if the state changes later.
                    val creds = userCredentials
                    if (isPasswordManagerEnabled && creds != null) {
                        // Stored before launching, so the observer can still replay the action
                        // after the save.
                        deferredRegistrationAction = action
                        scope.launch {
                            try {
                                credentialManager.createCredential(
                                    context,
                                    CreatePasswordRequest(creds.username, creds.password)
                                )
                                // Runs only if createCredential returned without throwing. A
                                // CreateCredentialException clears the credentials instead.
                                onUpdateCredentials(creds)
                            } catch (e: CreateCredentialException) {
                                onClearCredentials()
                            }
                        }
                    } else {
                        // With the password manager off or no credentials yet, the action passes
                        // through unchanged.
                        onAction(action)
                    }
                }

                else -> onAction(action)
            }
        })
    }

    // The qualifier picks the binding for RegistrationScreenInteractor, and the cast assumes that
    // binding's type argument.
    @Suppress("UNCHECKED_CAST")
    val viewModel = koinViewModel<SingleViewModel<*>>(
        qualifier = TypeQualifier(RegistrationScreenInteractor::class)
    ) as SingleViewModel<RegistrationScreenInteractor>
    val interactor = viewModel.interactor
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keeps the interactor attached to the screen's lifecycle while it is shown
    val lifecycleEffect: DisposableEffectScope.() -> DisposableEffectResult =
        remember(interactor, lifecycle, false) {
            {
                // Only an interactor that implements LifecycleObserver is attached. Otherwise the
                // effect does nothing.
                val observer = interactor as? LifecycleObserver
                observer?.let { lifecycle.addObserver(it) }
                onDispose { observer?.let { lifecycle.removeObserver(it) } }
            }
        }
    // Keyed on the lifecycle, so a new owner disposes the old observer and attaches to the new
    // one.
    DisposableEffect(lifecycle, effect = lifecycleEffect)
    registrationContent(interactor)
}

/**
 * The opt-in is required by testTagsAsResourceId, which exposes test tags as resource ids to UI
 * tests.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun RegistrationContent(
    data: RegistrationScreenViewData,
    onAction: (action: RegistrationScreenAction) -> Unit
) {
    Scaffold(
        modifier = androidx.compose.foundation.layout.b.q(Modifier)
            .semantics { testTagsAsResourceId = true },
        topBar = { RegistrationTopBar(data = data, onAction = onAction) },
        backgroundColor = MaterialTheme.colors.b(),
    ) {
        RegistrationScreenContent(data = data, onAction = onAction)
    }
}
