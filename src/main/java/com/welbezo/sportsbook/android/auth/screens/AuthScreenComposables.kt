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
import com.welbezo.sportsbook.android.auth.ClearCredentialsCallback
import com.welbezo.sportsbook.android.auth.utils.CredManagerPrefs
import com.welbezo.sportsbook.android.auth.utils.ObserveSavedCredentials
import com.welbezo.sportsbook.android.auth.utils.credManagerDataStore
import com.welbezo.sportsbook.android.theme.StrokeColor
import com.welbezo.sportsbook.android.theme.fieldBackground
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.named

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ReadOnlyEmailField(
    emailViewData: EmailInfoViewData,
    onClear: () -> Unit,
) {
    // The intrinsic min height sizes the row to its text column (at least 48dp), so the divider
    // and clear button, which fill the height, match it instead of expanding.
    Row(
        modifier =
            Modifier
                .fillMaxWidth(1f)
                .heightIn(min = 48.dp)
                .height(IntrinsicSize.Min)
                .wrapContentHeight()
                .background(
                    color =
                        org.slf4j.helpers.n.E(emailViewData.backgroundColor)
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
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp)
                    .padding(vertical = 13.dp),
        ) {
            // The title is optional, but the subtitle holding the address is always shown.
            val title: TextItemViewData? = emailViewData.title
            if (title != null) {
                CommonTextItemComponent(title)
            }
            CommonTextItemComponent(
                emailViewData.subtitle,
                modifier = Modifier.testTag("readonly email address text"),
            )
        }
        Divider(
            modifier =
                Modifier
                    .fillMaxHeight(1f)
                    .padding(vertical = 1.dp)
                    .width(1.dp)
                    .background(StrokeColor),
        )
        // The whole 46dp-wide, full-height box is the clear target, not just its label.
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

@Composable
fun LoginScreen(
    onUpdateCredentials: (String?) -> Unit,
    onClearCredentials: ClearCredentialsCallback,
    onAction: (LoginScreenState) -> Unit,
    onLinkClicked: (String) -> Unit,
) {
    val context: Context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // These values survive recomposition and are reset only by the clear action or new
    // credentials.
    var storedUsername by remember { mutableStateOf<String?>(null) }
    val pwManagerEnabled = AuthenticationService.get().singleRegLoginConfig.pwManagerEnabled
    val fingerprintHelper = androidx.core.hardware.fingerprint.a(context, 1)
    var passwordString by remember { mutableStateOf<String?>(null) }
    val credManagerPrefs = CredManagerPrefs(context.credManagerDataStore)
    var isUsernameSet by remember { mutableStateOf(false) }
    var emailCounter by remember { mutableIntStateOf(0) }
    var usernameString by remember { mutableStateOf<String?>(null) }

    // The first callback drops the username, and the second adopts the stored one and reports it
    // as StoredUsernameLoaded. Both update usernameString, so the last callback to run wins.
    ObserveSavedCredentials(
        credManagerPrefs,
        { usernameString = null },
        { username: String? ->
            storedUsername = username
            usernameString = username
            onAction(LoginScreenState.StoredUsernameLoaded(username))
        },
    )

    val loginContent: @Composable (LoginScreenInteractor) -> Unit = { interactor ->
        val viewData by interactor.viewData.collectAsState()
        LoginScaffold(
            viewData = viewData,
            onAction = { action ->
                when (action) {
                    is LoginScreenState.ClearCredentialsForwarded -> {
                        // Local credential state is reset at once, so the fields stop showing the
                        // old values while the stored credentials are cleared in the background.
                        // The action is forwarded without waiting for that clear to finish.
                        passwordString = null
                        usernameString = null
                        storedUsername = null
                        isUsernameSet = false
                        // Clearing bumps the counter so that any state keyed on it changes, even
                        // when the cleared values were already null.
                        emailCounter++
                        coroutineScope.launch { onClearCredentials(credManagerPrefs) }
                        onAction(action)
                    }

                    else -> {
                        onAction(action)
                    }
                }
            },
            onLinkClicked = onLinkClicked,
            onPasswordAutoFill = { credential ->
                isUsernameSet = true
                usernameString = credential.id
                passwordString = credential.password
                if (pwManagerEnabled) {
                    // Local username and password are always taken from the autofilled credential.
                    // The id is passed upward only when the password manager is enabled.
                    onUpdateCredentials(credential.id)
                }
            },
        )
    }

    // The unchecked cast relies on the instance registered under the LoginScreenInteractor
    // qualifier being a SingleViewModel of that type. Generics are erased, so a wrong registration
    // would only fail where the interactor is used.
    @Suppress("UNCHECKED_CAST")
    val viewModel =
        koinViewModel<SingleViewModel<*>>(qualifier = named<LoginScreenInteractor>())
            as SingleViewModel<LoginScreenInteractor>
    val interactor = viewModel.interactor
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Binds the interactor to the screen's lifecycle while it is shown.
    DisposableEffect(lifecycle) {
        // The interactor only sometimes implements LifecycleObserver, so registering it is
        // optional. Because the effect is keyed on the lifecycle, a new owner re-registers it, and
        // onDispose detaches it so the old lifecycle keeps no reference.
        val observer = interactor as? LifecycleObserver
        if (observer != null) {
            lifecycle.addObserver(observer)
        }
        onDispose {
            if (observer != null) {
                lifecycle.removeObserver(observer)
            }
        }
    }
    // The content is invoked with the interactor and recomposes whenever its viewData flow emits.
    loginContent(interactor)
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LoginScaffold(
    viewData: LoginScreenViewData,
    onAction: (LoginScreenState) -> Unit,
    onLinkClicked: (String) -> Unit,
    onPasswordAutoFill: (PasswordCredential) -> Unit,
) {
    // Handles system back presses.
    androidx.versionedparcelable.a.b(onBack = { onAction(LoginScreenState.BackPressed(viewData)) })
    Scaffold(
        modifier =
            Modifier
                .systemBarsPadding()
                .semantics { testTagsAsResourceId = true },
        topBar = {
            AuthAppBar(
                data = viewData.appBarViewData,
                onActionClicked = {
                    onAction(it)
                },
            )
        },
        backgroundColor = MaterialTheme.colors.b(),
        content = { innerPadding ->
            LoginContent(
                data = viewData,
                modifier = Modifier.padding(innerPadding),
                onAction = onAction,
                onLinkClicked = onLinkClicked,
                onPasswordAutoFill = { newSavedPassword ->
                    onPasswordAutoFill(newSavedPassword)
                },
            )
        },
    )
}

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
    var isPasswordHidden by remember { mutableStateOf(true) }
    // A null list leaves the field without autofill hints while the password manager is disabled.
    // NewPassword lets a manager offer to generate and save a password, and Password asks it to
    // fill a saved one.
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
    // The requester is remembered so that the field keeps the same focus target across
    // recompositions.
    val focusRequester = remember { FocusRequester() }
    OutlinedAuthField(
        passwordViewData,
        onInputFieldChanged = { onPasswordChanged(it) },
        modifier =
            Modifier
                .fillMaxWidth(1f)
                .heightIn(min = 20.dp)
                .height(56.dp)
                .semantics { testTagsAsResourceId = true },
        readOnly = false,
        focusRequester = focusRequester,
        ime = ImeAction.Done,
        visualTransformation = if (isPasswordHidden) PasswordVisualTransformation() else VisualTransformation.None,
        iconButtonExtra = {
            IconTextButton(
                data = passwordViewData.iconButtonViewData,
            ) {
                // Visibility flips before the caller is notified, so the callback runs after the
                // change. Hidden is the default for every new composition.
                isPasswordHidden = !isPasswordHidden
                onIconPressed(Unit)
            }
        },
        onFocusChanged = { onFocusChanged() },
        autofillTypes = autofillTypes,
        onDone = onImeAction,
    )
}
