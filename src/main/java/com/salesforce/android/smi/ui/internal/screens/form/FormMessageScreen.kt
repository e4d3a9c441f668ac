/*
 * Shows a form message one input section at a time, with a confirmation dialog before leaving.
 * FormMessageRoute reads an entry id from the navigation arguments and looks up that entry in the
 * shared view model. It then builds a FormMessageViewModel whose submit and dismiss callbacks are
 * wired back to the shared model and the caller. The route collects that view model's leave flag,
 * progress and current section as Compose state and hands them to FormMessageScreen.
 * FormMessageScreen holds no state of its own: every back press and section move goes through
 * onMoveSection, so the view model decides what is shown next.
 */
package com.salesforce.android.smi.ui.internal.screens.form

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.common.component.LeaveScreenDialog
import com.salesforce.android.smi.ui.internal.common.component.LeaveScreenDialogColors
import com.salesforce.android.smi.ui.internal.common.component.ScreenScaffold
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.form.components.FormMessageSectionContainer
import com.salesforce.android.smi.ui.internal.screens.form.components.SectionDirection
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Entry point for [FormMessageScreen]. This component is responsible for fetching the data needed
 * to feed [FormMessageScreen] from state.
 */
@Composable
internal fun FormMessageRoute(
    backStackEntry: NavBackStackEntry,
    globalState: SMIGlobalState,
    sharedViewModel: FormRouteShared,
    onDismissForm: () -> Unit = {
        globalState.navigate(ChatFeedDestination.ChatFeed())
    },
    entryId: String? = backStackEntry.arguments?.getString("entryId"),
    viewModel: FormMessageViewModel? = entryId?.let {
        // If entryId is absent or this lookup yields null, the whole chain yields null and the
        // route dismisses itself below.
        sharedViewModel.getEntryById(entryId)
    }?.let { chatFeedEntry ->
        viewModel<FormMessageViewModel>(
            factory = object : ViewModelProvider.Factory {
                // The factory ignores modelClass and always builds a FormMessageViewModel.
                // viewModel() only calls it when the store has no instance yet, so later
                // recompositions reuse the existing instance and its captured entry.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return FormMessageViewModel(
                        chatFeedEntry = chatFeedEntry,
                        submitForm = { sharedViewModel.submitForm(chatFeedEntry) },
                        dismissForm = onDismissForm,
                    ) as T
                }
            }
        )
    }
) {
    // The default onDismissForm navigates to the chat feed, so a missing entry sends the user
    // straight back there.
    if (viewModel == null) {
        // dismiss this page since it is impossible to show this screen appropriately.
        onDismissForm()
        return
    }
    // Each emission from these flows triggers a recomposition of the screen with the new value.
    val displayLeaveScreen by viewModel.displayLeaveScreen.collectAsState()
    val progress by viewModel.progress.collectAsState()
    // The pair holds a section index and the section at that index, which may be null.
    val currentSection by viewModel.currentSection.collectAsState()
    FormMessageScreen(
        title = viewModel.formTitle,
        isLeaveScreenVisible = displayLeaveScreen,
        progress = progress,
        currentSection = currentSection,
        onDismissForm = onDismissForm,
        onMoveSection = viewModel::moveSection,
    )
}

@Suppress("LongParameterList")
@Composable
internal fun FormMessageScreen(
    title: String,
    isLeaveScreenVisible: Boolean,
    progress: Float,
    currentSection: Pair<Int, InputSection?>,
    onDismissForm: () -> Unit,
    onMoveSection: (SectionDirection) -> Unit,
) {
    // Back handling is always enabled, so a system back press sends Leave to the view model
    // instead of popping the back stack, the same as the toolbar back action.
    BackHandler(true) {
        onMoveSection(SectionDirection.Leave)
    }
    ScreenScaffold(
        title = title,
        onBack = { onMoveSection(SectionDirection.Leave) },
        containerColor = MaterialTheme.branding.form.formBackground,
    ) { _ ->
        val singleSection = currentSection.second as? InputSection.SingleInputSection
        val leaveScreenDialogTitle = stringResource(R.string.smi_form_message_exit_screen_title)
        // The dialog is shown when the leave flag is set, or when the current section is null or
        // not a SingleInputSection. So a form with no renderable section still offers a way out.
        if (isLeaveScreenVisible || singleSection == null) {
            // Confirming calls onDismissForm directly, while cancelling sends CancelLeave so the
            // view model can clear its leave flag.
            LeaveScreenDialog(
                modifier = Modifier
                    .padding(this)
                    .semantics {
                        // Using the title as content description lets accessibility services
                        // announce the dialog.
                        contentDescription = leaveScreenDialogTitle
                    },
                title = leaveScreenDialogTitle,
                subTitle = stringResource(R.string.smi_form_message_exit_screen_subtitle),
                leaveText = stringResource(R.string.smi_form_message_exit_screen_confirm),
                cancelText = stringResource(R.string.smi_form_message_exit_screen_cancel),
                onLeaveSelected = onDismissForm,
                onCancelSelected = { onMoveSection(SectionDirection.CancelLeave) },
                colors = LeaveScreenDialogColors(
                    background = MaterialTheme.branding.form.formBackground,
                    leaveButton = MaterialTheme.branding.form.formSubmitButton,
                    leaveButtonText = MaterialTheme.branding.form.formSubmitButtonText,
                    cancelButton = MaterialTheme.branding.form.formBackButton,
                    cancelButtonText = MaterialTheme.branding.form.formBackButtonText,
                ),
            )
        } else {
            // In this branch singleSection is smart-cast to non-null, so the container always
            // receives a real section.
            FormMessageSectionContainer(
                modifier = Modifier
                    .padding(this),
                progress = progress,
                moveSection = onMoveSection,
                section = singleSection
            )
        }
    }
}
