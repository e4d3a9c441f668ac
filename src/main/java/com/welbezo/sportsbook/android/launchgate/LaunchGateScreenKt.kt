/*
 * Builds the waitlist form shown behind the launch gate and connects it to the launch gate
 * interactor. LaunchGateScreen gets the interactor from a Koin view model and ties it to the
 * lifecycle when it is an observer. It then passes the interactor's submitWaitlist to
 * WaitlistContent through the WaitlistInput adapter at the end of the file. WaitlistContent keeps
 * all fields in one WaitlistInput state and revalidates them on every recomposition.
 * keyboardVisibilityState hides the top bar and submit button while the soft keyboard is showing.
 */
package com.welbezo.sportsbook.android.launchgate

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.welbezo.shared.core.extensions.isValidEmail
import com.welbezo.shared.launchgate.LaunchGateInteractor
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.sportsbook.android.kyc.utils.UsStateMappings
import com.welbezo.sportsbook.android.utils.FormatUtils
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.TypeQualifier

/**
 * Each field's onValueChange copies the current input with one field replaced, so the four fields
 * share a single state object. The submit result decides between closing through onWaitlistJoined
 * and flagging the email field as an error.
 */
@Composable
internal fun WaitlistContent(
    submitWaitlist: suspend (WaitlistInput) -> Boolean,
    onNavigateUp: () -> Unit,
    onWaitlistJoined: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    val statesState = remember {
        mutableStateOf(UsStateMappings.stateNames.map { WaitlistState(it) })
    }
    val keyboardController = LocalSoftwareKeyboardController.current
    // rememberSaveable keeps the error flag across configuration changes, while inputState, held
    // only by remember, starts empty again after recreation.
    val hasSubmitError = rememberSaveable { mutableStateOf(false) }
    val inputState = remember { mutableStateOf(WaitlistInput.EMPTY) }
    val input = inputState.value
    // The state has to match a known state name or a known state code
    val isFormValid = with(FormatUtils) { input.firstName.isValidName() } &&
        with(FormatUtils) { input.lastName.isValidName() } &&
        input.email.isValidEmail() &&
        !UsStateMappings.stateNames.firstOrNull {
            // The code check does not depend on the candidate name. Typing a state code such as
            // "ca", uppercased to "CA", passes when it is a key of stateNamesByCode, even though
            // no name equals it.
            it.lowercase() == input.state.lowercase() ||
                UsStateMappings.stateNamesByCode.keys.contains(input.state.uppercase())
        }.isNullOrEmpty()
    val isDropdownExpanded = remember { mutableStateOf(false) }
    val isKeyboardHidden = !keyboardVisibilityState().value

    CommonBackgroundBoxComponent {
        Scaffold(
            modifier = Modifier
                .systemBarsPadding()
                .clickable {
                    focusManager.clearFocus()
                    isDropdownExpanded.value = false
                },
            topBar = {
                if (isKeyboardHidden) {
                    TopAppBar(
                        title = {},
                        navigationIcon = {
                            IconButton(onClick = {
                                isDropdownExpanded.value = false
                                onNavigateUp()
                            }) {
                                Icon(Icons.Filled.ArrowBack, contentDescription = null)
                            }
                        }
                    )
                }
            }
        ) { paddingValues ->
            val coroutineScope = rememberCoroutineScope()
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState())
            ) {
                OutlinedTextField(
                    value = input.firstName,
                    onValueChange = { inputState.value = input.copy(firstName = it) },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true
                )
                OutlinedTextField(
                    value = input.lastName,
                    onValueChange = { inputState.value = input.copy(lastName = it) },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true
                )
                OutlinedTextField(
                    value = input.email,
                    onValueChange = { inputState.value = input.copy(email = it) },
                    modifier = Modifier.fillMaxWidth(),
                    isError = hasSubmitError.value,
                    singleLine = true
                )
                Box {
                    OutlinedTextField(
                        value = input.state,
                        onValueChange = {
                            inputState.value = input.copy(state = it)
                            isDropdownExpanded.value = true
                        },
                        modifier = Modifier.fillMaxWidth(),
                        singleLine = true
                    )
                    DropdownMenu(
                        expanded = isDropdownExpanded.value,
                        onDismissRequest = { isDropdownExpanded.value = false }
                    ) {
                        // Suggestions are the names containing the typed text, ignoring case.
                        // Typing "new" lists each state name that contains "new", and an empty
                        // field lists them all.
                        statesState.value
                            .filter { it.state.contains(input.state, ignoreCase = true) }
                            .forEach { item ->
                                DropdownMenuItem(onClick = {
                                    inputState.value = input.copy(state = item.state)
                                    isDropdownExpanded.value = false
                                    focusManager.clearFocus()
                                }) {
                                    Text(item.state)
                                }
                            }
                    }
                }
                // The submit button exists only while the keyboard is hidden, and it stays
                // disabled until isFormValid holds.
                if (isKeyboardHidden) {
                    Button(
                        onClick = {
                            keyboardController?.hide()
                            focusManager.clearFocus()
                            coroutineScope.launch {
                                if (submitWaitlist(input)) {
                                    hasSubmitError.value = false
                                    onWaitlistJoined()
                                } else {
                                    hasSubmitError.value = true
                                }
                            }
                        },
                        enabled = isFormValid,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text("Join Waitlist")
                    }
                }
            }
        }
    }
}

/**
 * Whether the soft keyboard is showing, kept up to date from the window insets of the current view.
 */
@Composable
internal fun keyboardVisibilityState(): State<Boolean> {
    // The state starts false and changes only once the effect reports the insets. Keying the
    // effect on the view restarts it when the hosting view changes.
    val keyboardState = remember { mutableStateOf(false) }
    val view = LocalView.current
    LaunchedEffect(view) { KeyboardInsetsEffect(view, keyboardState)(this) }
    return keyboardState
}

@Composable
public fun LaunchGateDialog(onClose: () -> Unit) {
    // Shows only a close button on the common background, and onClose decides what closing means.
    CommonBackgroundBoxComponent {
        IconButton(onClick = onClose) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
    }
}

@Composable
public fun LaunchGateScreen(onNavigateUp: () -> Unit, onWaitlistJoined: () -> Unit) {
    // The type qualifier selects the SingleViewModel binding registered for LaunchGateInteractor.
    val viewModel = koinViewModel<SingleViewModel<LaunchGateInteractor>>(
        qualifier = TypeQualifier(LaunchGateInteractor::class)
    )
    val interactor = viewModel.interactor
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(interactor, lifecycle) {
        // The interactor is attached only if it implements LifecycleObserver. onDispose removes it
        // again, and so does a change of interactor or lifecycle, which keeps it from staying
        // registered on an old lifecycle.
        val observer = interactor as? LifecycleObserver
        observer?.let { lifecycle.addObserver(it) }
        onDispose { observer?.let { lifecycle.removeObserver(it) } }
    }
    WaitlistContent(interactor::submitWaitlist, onNavigateUp, onWaitlistJoined)
}

/**
 * Unpacks the form input into the interactor's four-string submitWaitlist, with email first.
 * Because the argument lists differ, the call resolves to that overload and not to this function.
 */
internal suspend fun LaunchGateInteractor.submitWaitlist(input: WaitlistInput): Boolean =
    submitWaitlist(input.email, input.firstName, input.lastName, input.state)
