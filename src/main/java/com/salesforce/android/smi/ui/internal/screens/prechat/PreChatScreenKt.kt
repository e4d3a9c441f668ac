/*
 * Shows the pre-chat form and wires it to its view model. PreChatRoute builds a PreChatViewModel
 * through a custom factory, using values from the shared route object and the global state, then
 * collects three of its state flows and passes them to the stateless PreChatScreen. On submission,
 * the view model's callback records a submission status on the shared object and then runs
 * onSubmitForm, which by default navigates to the start destination. PreChatScreen places the form
 * above an action button and picks the back action and back icon from the view mode.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat

import android.text.SpannableString
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.common.component.ScreenScaffold
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.prechat.components.PreChatButton
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

@Composable
internal fun PreChatRoute(
    globalState: SMIGlobalState,
    preChatMode: ChatFeedDestination.PreChat.PreChatMode,
    sharedViewModel: PreChatRouteShared,
    onSubmitForm: () -> Unit = { globalState.navigate(ChatFeedDestination.Start()) },
    onClose: () -> Unit = { globalState.navigate(ChatFeedDestination.PopBackStack) },
    onExit: () -> Unit = globalState.onExit,
    openUrl: (String) -> Unit,
) {
    // True only in SubmissionReceipt mode. The submit callback below captures this value.
    val isReadOnly = preChatMode == ChatFeedDestination.PreChat.PreChatMode.SubmissionReceipt

    // The factory ignores modelClass and always builds a PreChatViewModel, hence the unchecked
    // cast. viewModel() returns any instance already stored for this owner, so the factory runs
    // only on first creation. Converting preChatMode by name requires a PreChatViewMode constant
    // with the same name; valueOf throws IllegalArgumentException otherwise.
    val preChatViewModel: PreChatViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                PreChatViewModel(
                    sharedViewModel.remoteConfiguration,
                    sharedViewModel.conversation,
                    PreChatViewMode.valueOf(preChatMode.name),
                    globalState.preChatFieldValueProvider,
                    {
                        // Submitting from the read-only receipt sets the shared status back to
                        // Unsubmitted, and submitting from any other mode sets it to Submitted.
                        if (isReadOnly) {
                            sharedViewModel.updatePreChatSubmissionStatus(
                                PreChatRouteShared.PreChatSubmissionStatus.Unsubmitted,
                            )
                        } else if (!isReadOnly) {
                            sharedViewModel.updatePreChatSubmissionStatus(
                                PreChatRouteShared.PreChatSubmissionStatus.Submitted,
                            )
                        }
                        // Runs after the status update in both branches.
                        onSubmitForm()
                    },
                ) as T
        },
    )

    // Each flow emission updates these delegated values and recomposes the screen.
    val viewMode by preChatViewModel.viewMode.collectAsState()
    val visibleFields by preChatViewModel.visibleFields.collectAsState()
    val displayValidationErrors by preChatViewModel.displayValidationErrors.collectAsState()

    // Within onSubmitForm, validate() is called before submit(), so the view model validates first
    // and then submits.
    PreChatScreen(
        viewMode = viewMode,
        visibleFields = visibleFields,
        displayValidationErrors = displayValidationErrors,
        onSubmitForm = {
            preChatViewModel.validate()
            preChatViewModel.submit()
        },
        onClose = onClose,
        onExit = onExit,
        openUrl = openUrl,
    )
}

@Composable
internal fun PreChatScreen(
    viewMode: PreChatViewMode,
    visibleFields: List<FormField>,
    displayValidationErrors: Boolean,
    onSubmitForm: () -> Unit,
    onClose: () -> Unit,
    onExit: () -> Unit,
    openUrl: (String) -> Unit,
) {
    // In ConversationStart mode, back calls onExit. In every other mode it calls onClose, which by
    // default pops the back stack.
    ScreenScaffold(
        title = R.string.smi_chat_feed_title,
        onBack = {
            if (viewMode != PreChatViewMode.ConversationStart) {
                onClose()
            } else {
                onExit()
            }
        },
        backIcon = when (viewMode) {
            // The back icon is an arrow only when starting a conversation and the delete icon in
            // every other mode.
            PreChatViewMode.ConversationStart -> MaterialTheme.icons.arrowBack
            else -> MaterialTheme.icons.delete
        },
        containerColor = MaterialTheme.branding.preChat.prechatBackground,
    ) { _ ->
        val keyboardController = LocalSoftwareKeyboardController.current

        // Pads the content by the scaffold-supplied value received as this lambda's receiver. The
        // lambda parameter is ignored.
        Column(Modifier.padding(this)) {
            // A weight of 1f gives the form all the height left over, which keeps the button at
            // the bottom of the column.
            Column(Modifier.weight(1f)) {
                PreChatFormContainer(
                    visibleFields = visibleFields,
                    displayValidationErrors = displayValidationErrors,
                    viewMode = viewMode,
                    openUrl = openUrl,
                )
            }

            // In submitReceipt mode we want the action button to be hidden.
            val isEnabled = viewMode != PreChatViewMode.SubmissionReceipt
            // Hides the soft keyboard, if a controller exists, before invoking the submit
            // callback.
            PreChatButton(isVisible = isEnabled, onClick = {
                keyboardController?.hide()
                onSubmitForm()
            })
        }
    }
}

@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
private fun PreChatScreenWithTermsPreview() {
    // Builds a terms field and copies its label into spannableString so the terms row has text to
    // render.
    val terms = TermsAndConditions(
        true,
        true,
        "Terms test",
    )
    terms.spannableString = SpannableString(
        terms.label,
    )
    // Shows the screen in ConversationStart mode with a regular field followed by the terms field.
    SMITheme {
        PreChatScreen(
            viewMode = PreChatViewMode.ConversationStart,
            visibleFields = listOf<FormField>(
                PreviewTestData.preChatField,
                terms,
            ),
            displayValidationErrors = false,
            onSubmitForm = {},
            onClose = {},
            onExit = {},
            openUrl = {},
        )
    }
}

@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
private fun PreChatScreenOnlyTermsPreview() {
    // Same terms setup as the previous preview, but here the terms field is the only field.
    val terms = TermsAndConditions(
        true,
        true,
        "Terms test",
    )
    terms.spannableString = SpannableString(
        terms.label,
    )
    SMITheme {
        PreChatScreen(
            viewMode = PreChatViewMode.ConversationStart,
            visibleFields = listOf<FormField>(
                terms,
            ),
            displayValidationErrors = false,
            onSubmitForm = {},
            onClose = {},
            onExit = {},
            openUrl = {},
        )
    }
}

@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
private fun PreChatScreenPreview() {
    // Shows the screen with a single regular field and no terms.
    SMITheme {
        PreChatScreen(
            viewMode = PreChatViewMode.ConversationStart,
            visibleFields = listOf(
                PreviewTestData.preChatField,
            ),
            displayValidationErrors = false,
            onSubmitForm = {},
            onClose = {},
            onExit = {},
            openUrl = {},
        )
    }
}
