/*
 * Builds the Compose UI for login: a read-only email row with a clear control, the screen that
 * wires a login interactor to the host, its scaffold, and a password field with a show/hide
 * toggle. LoginScreen gets a LoginScreenInteractor from a Koin view model, ties it to the host
 * lifecycle, and renders its screenViewData through LoginScaffold. Input actions from the scaffold
 * flow back up. The primary button first hands the shown email and the typed password to
 * onCredentialsEntered, then reaches the interactor. Interactor events go to a
 * LoginScreenActionHandler built from the screen's remembered credential state. PasswordField
 * keeps its own hidden/shown state and asks for password autofill only when the password manager
 * config flag is on.
 */
package com.welbezo.sportsbook.android.auth.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.credentials.PasswordCredential
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.welbezo.shared.authentication.AuthenticationService
import com.welbezo.shared.authenticationV2.login.LoginScreenInteractor
import com.welbezo.shared.authenticationV2.login.model.EmailInfoViewData
import com.welbezo.shared.authenticationV2.login.model.LoginScreenViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.ui.components.OutlinedAuthField
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.credentials.CredentialManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.welbezo.shared.authenticationV2.login.LoginScreenActions
import com.welbezo.shared.authenticationV2.login.LoginScreenInputActions
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.ui.components.viewstate.onInteractorEvent
import com.welbezo.shared.ui.extensions.colorOf
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.acquisitionoffers.ComposeContentLambda
import com.welbezo.sportsbook.android.auth.AuthLaunchAction
import com.welbezo.sportsbook.android.auth.biometrics.BiometricCredentials
import com.welbezo.sportsbook.android.auth.utils.AuthPreferencesStore
import com.welbezo.sportsbook.android.auth.utils.credManagerDataStore
import com.welbezo.sportsbook.android.theme.StrokeColor
import com.welbezo.sportsbook.android.theme.fieldBackground
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import kotlinx.coroutines.Job
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.named

/**
 * Shows an email as fixed text in a rounded, bordered row at least 48dp tall, with a 46dp-wide
 * area on the right that calls onClear when tapped; the field holds no state of its own.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ReadOnlyEmailField(
    emailViewData: EmailInfoViewData<*>,
    onClear: () -> Unit,
) {
    // height(IntrinsicSize.Min) sizes the row to its children's intrinsic height, which gives the
    // divider and clear box a bounded height to fill; the background falls back to the theme's
    // fieldBackground when colorOf returns null.
    Row(
        modifier =
            Modifier
                .fillMaxWidth(1f)
                .heightIn(min = 48.dp)
                .height(IntrinsicSize.Min)
                .wrapContentHeight()
                .background(
                    color =
                        colorOf(emailViewData.backgroundColor)
                            ?: MaterialTheme.colors.fieldBackground,
                    shape = RoundedCornerShape(8.dp),
                ).border(
                    1.dp,
                    StrokeColor,
                    RoundedCornerShape(8.dp),
                )
                .semantics { testTagsAsResourceId = true },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width left after the 1dp divider and the 46dp
        // clear box.
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp)
                    .padding(vertical = 13.dp),
        ) {
            // The title is optional and skipped when null, while the subtitle is always drawn and
            // carries the test tag that locates the address text.
            val title: TextItemViewData? = emailViewData.title
            if (title != null) {
                CommonTextItemComponent(title)
            }
            CommonTextItemComponent(
                emailViewData.subtitle,
                modifier = Modifier.testTag("readonly email address text"),
            )
        }
        // A vertical separator whose fillMaxHeight takes the intrinsic row height set above; the
        // 1dp vertical padding keeps it inside the rounded border.
        Divider(
            modifier =
                Modifier
                    .fillMaxHeight(1f)
                    .padding(vertical = 1.dp)
                    .width(1.dp)
                    .background(StrokeColor),
        )
        // The whole 46dp strip is the tap target, not only its label, so a tap anywhere in it
        // calls onClear.
        Box(
            modifier =
                Modifier
                    .fillMaxHeight(1f)
                    .width(46.dp)
                    .clickable { onClear() },
            contentAlignment = Alignment.Center,
        ) {
            CommonTextItemComponent(
                emailViewData.clearButtonViewData.textItemViewData,
                modifier = Modifier.testTag("clear email button"),
            )
        }
    }
}

/**
 * onCredentialsEntered receives the shown email and the typed password on each primary button
 * press; onAction and onUpdateCredentials are passed into the action handler; onLinkClicked gets
 * each link tap wrapped in LinkClick.
 */
@Composable
fun LoginScreen(
    onUpdateCredentials: ((BiometricCredentials) -> BiometricCredentials) -> Unit,
    onCredentialsEntered: AuthLaunchAction,
    onAction: (LoginScreenActions) -> Unit,
    onLinkClicked: (LinkClick) -> Any?,
) {
    val context: Context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // These values survive recomposition; the action handler reads and writes them while it
    // saves or offers the credentials of a login.
    val pwManagerEnabled = AuthenticationService.get().singleRegLoginConfig.pwManagerEnabled
    // Keyed on context, so a new CredentialManager is created only when the context changes.
    val credentialManager = remember(context) { CredentialManager.create(context) }
    val credManagerPrefs = AuthPreferencesStore(context.credManagerDataStore)
    val credSkipCount = remember { mutableIntStateOf(0) }
    val wereCredentialsSavedPreviously = remember { mutableStateOf(false) }
    val autoFilledPassword = remember { mutableStateOf<String?>(null) }
    val deferredLoginAction = remember { mutableStateOf<LoginScreenActions?>(null) }
    val credentialJob = remember { mutableStateOf<Job?>(null) }
    // The password typed so far; a press of the primary button hands it with the shown email to
    // onCredentialsEntered.
    val passwordState = remember { mutableStateOf("") }

    // A composable lambda that is invoked at the end of LoginScreen with the interactor taken from
    // the view model.
    val loginContent: @Composable (LoginScreenInteractor) -> Unit = { interactor ->
        // Login results go through the credential handling, every other action straight to
        // onAction.
        val actionHandler = remember(interactor, onAction, coroutineScope, onUpdateCredentials, context) {
            // The handler is rebuilt when any remember key changes; the remembered state holders
            // passed in are the same objects across rebuilds, so the skip count, saved flag,
            // autofilled password, deferred action and running job carry over to the new handler.
            LoginScreenActionHandler(
                interactor, onAction, coroutineScope, onUpdateCredentials, credManagerPrefs,
                pwManagerEnabled, credentialManager, context, credSkipCount,
                wereCredentialsSavedPreviously, autoFilledPassword, deferredLoginAction, credentialJob,
            )
        }
        interactor.onInteractorEvent { actionHandler(it) }
        CommonBackgroundBoxComponent(Modifier.fillMaxSize()) {
            // remember keeps the same screenViewData flow across recompositions, so collectAsState
            // does not restart collection; each new value recomposes the view state screen.
            val viewState by remember { interactor.screenViewData }.collectAsState()
            CommonViewStateScreen(viewState = viewState) { viewData ->
                LoginScaffold(
                    viewData = viewData,
                    onAction = { action ->
                        if (action == viewData.primaryButton.action) {
                            // The email comes from the userInfo subtitle text and the password
                            // from passwordState. onCredentialsEntered runs before
                            // interactor.itemSelected, so the credentials are handed over before
                            // the interactor handles the same action.
                            onCredentialsEntered.invoke(viewData.userInfo.subtitle.text, passwordState.value)
                        }
                        interactor.itemSelected(action)
                    },
                    onLinkClicked = { url -> onLinkClicked(LinkClick(url)) },
                    onPasswordChanged = { passwordState.value = it },
                )
            }
        }
    }

    // Generic types are erased at runtime, so this cast is not checked; the named qualifier alone
    // selects which Koin definition is returned.
    @Suppress("UNCHECKED_CAST")
    val viewModel =
        koinViewModel<SingleViewModel<*>>(qualifier = named<LoginScreenInteractor>())
            as SingleViewModel<LoginScreenInteractor>
    val interactor = viewModel.interactor
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Binds the interactor to the screen's lifecycle while it is shown: the owner's start, resume
    // and stop reach the interactor's start, onResume and stop.
    DisposableEffect(lifecycle) {
        // Only start, resume and stop are forwarded, while create, pause and destroy fall to else.
        // An observer added after the lifecycle has already started is brought up to the current
        // state, so start and onResume are still delivered.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> interactor.start()
                Lifecycle.Event.ON_RESUME -> interactor.onResume()
                Lifecycle.Event.ON_STOP -> interactor.stop()
                else -> Unit
            }
        }
        lifecycle.addObserver(observer)
        // Removing the observer on dispose, or when lifecycle changes, ends forwarding; disposal
        // itself does not call interactor.stop.
        onDispose { lifecycle.removeObserver(observer) }
    }
    // The content is invoked with the interactor and recomposes whenever its view data emits.
    loginContent(interactor)
}

/**
 * Every input action, from the system back button, the top bar and the body, goes through the
 * single onAction callback.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LoginScaffold(
    viewData: LoginScreenViewData,
    onAction: (LoginScreenInputActions) -> Unit,
    onLinkClicked: (String) -> Unit,
    onPasswordChanged: (String) -> Unit,
) {
    // Handles system back presses.
    BackHandler { onAction(LoginScreenInputActions.BackPressed(true)) }
    // systemBarsPadding keeps content clear of the status and navigation bars; the scaffold's
    // innerPadding, which accounts for the top bar, is handed to the body content.
    Scaffold(
        modifier =
            Modifier
                .systemBarsPadding()
                .semantics { testTagsAsResourceId = true },
        // The login top bar (ComposeContentLambda kind 5): navigation button and title.
        topBar = { ComposeContentLambda(5, viewData, onAction)() },
        backgroundColor = MaterialTheme.colors.background,
        content = { innerPadding ->
            LoginScreenContent2(viewData, onAction, onPasswordChanged, onLinkClicked)(innerPadding)
        },
    )
}

/**
 * isNewPassword picks the autofill hint: NewPassword when a password is being created, Password
 * for sign-in. onIconPressed runs after each visibility toggle.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PasswordField(
    isNewPassword: Boolean,
    passwordViewData: InputFieldViewData,
    onPasswordChanged: (String?) -> Unit,
    onIconPressed: (Unit) -> Unit,
    onFocusChanged: () -> Unit = {},
    onImeAction: (Unit) -> Unit = {},
) {
    // Starts masked and is kept only while this field stays in composition.
    var isPasswordHidden by remember { mutableStateOf(true) }
    // Null when the password manager flag is off, so OutlinedAuthField gets no autofill hint; the
    // flag is read again on every recomposition.
    val autofillTypes =
        if (AuthenticationService.get().singleRegLoginConfig.pwManagerEnabled) {
            if (isNewPassword) {
                listOf(AutofillType.NewPassword)
            } else {
                listOf(AutofillType.Password)
            }
        } else {
            null
        }
    // Remembered so the same requester stays attached to the field across recompositions.
    val focusRequester = remember { FocusRequester() }
    // heightIn(min = 20.dp) followed by height(56.dp) leaves the field at 56dp, since the fixed
    // height satisfies the 20dp minimum.
    OutlinedAuthField(
        passwordViewData,
        onSetAmount = { onPasswordChanged(it) },
        modifier =
            Modifier
                .fillMaxWidth(1f)
                .heightIn(min = 20.dp)
                .height(56.dp)
                .semantics { testTagsAsResourceId = true },
        requester = focusRequester,
        keyboardType = KeyboardType.Password,
        visualTransformation = if (isPasswordHidden) PasswordVisualTransformation() else VisualTransformation.None,
        trailingIcon = {
            IconButton(
                onClick = {
                isPasswordHidden = !isPasswordHidden
                onIconPressed(Unit)
                },
            ) {
                // The icon follows the current state: eye_on while the text is masked and eye_off
                // while it is shown; it switches on the recomposition after the toggle.
                Icon(
                    painterResource(if (isPasswordHidden) R.drawable.eye_on else R.drawable.eye_off),
                    contentDescription = "password reveal",
                )
            }
        },
        onFocusChanged = { onFocusChanged() },
        autofillTypes = autofillTypes,
    )
}
