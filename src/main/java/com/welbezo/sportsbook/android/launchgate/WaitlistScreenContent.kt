/*
 * Lays out the waitlist sign-up form: an optional body text, first name, last name and email
 * fields, a state autocomplete field, a privacy link and a join button. All form text lives in the
 * caller's inputState. Each field's change action writes to inputState, and the join handler reads
 * it when pressed. The keyboard's Next action moves focus forward through the fields. The whole
 * column scrolls and pads itself above the on-screen keyboard.
 */
package com.welbezo.sportsbook.android.launchgate

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.F2
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import com.welbezo.shared.ui.components.buttons.SubmitButton
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.auth.screens.KeyboardFocusAction
import com.welbezo.sportsbook.android.betslip.ui.betslipinput.StateUpdateAction
import com.welbezo.sportsbook.android.kyc.ui.components.CopyToClipboardAction
import com.welbezo.sportsbook.android.theme.bodyText
import com.welbezo.sportsbook.android.theme.bodyTextStyle
import com.welbezo.sportsbook.core.ui.toaster.rememberToaster

/**
 * Every mutable value arrives from the caller as a MutableState. The same holders therefore
 * survive recomposition and are shared with the state field and the join handler.
 */
@Composable
fun WaitlistScreenContent(
    contentPadding: PaddingValues,
    showBody: Boolean,
    focusManager: FocusManager,
    isBodyVisible: MutableState<Boolean>,
    inputState: MutableState<WaitlistInput>,
    stateOptions: MutableState<List<AutocompleteItem>>,
    showOptions: MutableState<Boolean>,
    keyboardController: F2,
    submitEnabled: Boolean,
    submitWaitlist: suspend (WaitlistInput) -> Boolean,
    onWaitlistJoined: () -> Unit,
) {
    // Padding and imePadding are applied before verticalScroll, so the scrollable area sits inside
    // the insets. It shrinks when the keyboard opens, and the lower fields stay reachable by
    // scrolling.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .imePadding()
            .verticalScroll(rememberScrollState())
    ) {
        // Only the form fields get this 16dp side inset; the link and button box below adds its
        // own 16dp padding.
        Column(
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            // The body text shows either when requested by the caller or when the state flag is set
            if (isBodyVisible.value || showBody) {
                // The text is capped at 256dp wide, so the paragraph wraps short on wide screens;
                // the 32dp spacer after it appears only together with the text.
                Text(
                    modifier = Modifier.widthIn(max = 256.dp),
                    text = stringResource(R.string.waitlist_body),
                    color = MaterialTheme.colors.bodyText,
                    style = bodyTextStyle,
                )
                Spacer(modifier = Modifier.height(32.dp))
            }

            // Autofill and typing each go through their own remembered StateUpdateAction on
            // inputState. Since remember has no keys, each action is built once and the same
            // instance is reused on every recomposition.
            InputTextField(
                modifier = Modifier.autofill(
                    listOf(AutofillType.PersonFirstName),
                    remember { StateUpdateAction(inputState, 20) },
                ),
                value = inputState.value.firstName,
                label = stringResource(R.string.first_name),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    autoCorrect = true,
                    imeAction = ImeAction.Next,
                ),
                keyboardActions = KeyboardActions(
                    onNext = remember(focusManager) { KeyboardFocusAction(focusManager, 6) }
                ),
                verticalPadding = 0.dp,
                contentDescription = stringResource(R.string.first_name),
                onValueChange = remember { StateUpdateAction(inputState, 21) },
                errorMessage = null,
            )

            Spacer(modifier = Modifier.height(48.dp))

            // As in the first field, Next is handled by a KeyboardFocusAction remembered per
            // focusManager and rebuilt only if a different FocusManager is passed. This field
            // leaves autoCorrect at its default.
            InputTextField(
                modifier = Modifier.autofill(
                    listOf(AutofillType.PersonLastName),
                    remember { StateUpdateAction(inputState, 22) },
                ),
                value = inputState.value.lastName,
                label = stringResource(R.string.last_name),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    imeAction = ImeAction.Next,
                ),
                keyboardActions = KeyboardActions(
                    onNext = remember(focusManager) { KeyboardFocusAction(focusManager, 7) }
                ),
                verticalPadding = 0.dp,
                contentDescription = stringResource(R.string.last_name),
                onValueChange = remember { StateUpdateAction(inputState, 23) },
                errorMessage = null,
            )

            Spacer(modifier = Modifier.height(48.dp))

            // Capitalization is off so the keyboard does not alter the address. The shown value is
            // read from inputState on each recomposition, so it reflects writes from autofill as
            // well as from typing.
            InputTextField(
                modifier = Modifier.autofill(
                    listOf(AutofillType.EmailAddress),
                    remember { StateUpdateAction(inputState, 24) },
                ),
                value = inputState.value.email,
                label = stringResource(R.string.email),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    autoCorrect = true,
                    imeAction = ImeAction.Next,
                ),
                keyboardActions = KeyboardActions(
                    onNext = remember(focusManager) { KeyboardFocusAction(focusManager, 8) }
                ),
                verticalPadding = 0.dp,
                contentDescription = stringResource(R.string.email),
                onValueChange = remember { StateUpdateAction(inputState, 25) },
                errorMessage = null,
            )

            Spacer(modifier = Modifier.height(48.dp))

            // The option list and visibility flag are read here, so the dropdown recomposes when
            // they change. StateInputField receives the mutable holders themselves rather than
            // their current values.
            AutocompleteInputField(stateOptions.value, showOptions.value) {
                StateInputField(focusManager, showOptions, keyboardController, inputState, stateOptions)
            }
        }

        // The toaster and the uri handler are taken here because the link action and join handler
        // below are keyed on them.
        val toaster = rememberToaster()
        val uriHandler = LocalUriHandler.current
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Column {
                // The acknowledgement text is indented 50dp from the end. Its link action is
                // remembered per uriHandler and rebuilt if the handler changes.
                TextWithLink(
                    modifier = Modifier.padding(end = 50.dp),
                    text = stringResource(R.string.waitlist_acknowledgement),
                    linkText = stringResource(R.string.privacy_policy),
                    onLinkClick = remember(uriHandler) { CopyToClipboardAction(uriHandler, 2) },
                )
                Spacer(modifier = Modifier.size(16.dp))
                val submitText = stringResource(R.string.waitlist_join_waitlist)
                // The handler is keyed on the two callbacks and the toaster, not on inputState.
                // Because it reads inputState.value only when run, it submits the latest typed
                // values without being rebuilt.
                val onJoin = remember(submitWaitlist, onWaitlistJoined, toaster) {
                    WaitlistJoinSuspend(
                        submitWaitlist = submitWaitlist,
                        onWaitlistJoined = onWaitlistJoined,
                        toaster = toaster,
                        waitlistInput = inputState
                    )
                }
                // Whether the button can be pressed comes entirely from the caller's
                // submitEnabled; every field passes a null errorMessage, so this screen shows no
                // validation of its own.
                SubmitButton(submitText, submitEnabled, onJoin)
            }
        }
    }
}
