/*
 * Shows a chat transcript as a paged PDF, with save and share actions and a confirmation step
 * before leaving. TranscriptViewerRoute builds a TranscriptViewerViewModel from the shared
 * SMIGlobalState, asks it once to retrieve the transcript, and passes the collected Result<File>
 * to TranscriptViewerScreen. The screen draws a spinner, the PDF pager with an action row, or an
 * error message, depending on the Result. It reports save, share and leave through callbacks. A
 * local flag swaps the whole content for a leave dialog, and both the system back gesture and the
 * toolbar back arrow toggle that flag.
 */
package com.salesforce.android.smi.ui.internal.screens.transcriptViewer

import android.Manifest
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.activity.compose.BackHandler
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.getData
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.common.component.LeaveScreenDialog
import com.salesforce.android.smi.ui.internal.common.component.LeaveScreenDialogColors
import com.salesforce.android.smi.ui.internal.common.component.LoadingSpinner
import com.salesforce.android.smi.ui.internal.common.component.PermissionGate
import com.salesforce.android.smi.ui.internal.common.component.ScreenScaffold
import com.salesforce.android.smi.ui.internal.common.domain.extensions.saveMedia
import com.salesforce.android.smi.ui.internal.common.domain.extensions.shareFile
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component.PdfPager
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import java.io.File
import kotlinx.coroutines.launch

/**
 * By default onBack pops the chat feed back stack through globalState. The factory ignores
 * modelClass and always builds a TranscriptViewerViewModel, then casts it to whatever type was
 * requested.
 */
@Composable
internal fun TranscriptViewerRoute(
    globalState: SMIGlobalState,
    onBack: () -> Unit = { globalState.navigate(ChatFeedDestination.PopBackStack) },
    viewModel: TranscriptViewerViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                TranscriptViewerViewModel(globalState) as T
        }
    ),
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Collected as State, so each new Result emitted by the view model recomposes the screen.
    val uiState = viewModel.transcriptState.collectAsState()
    val titleString = stringResource(R.string.smi_transcript_title).let { it }

    // Keyed on Unit, so retrieval starts once when the route enters composition and does not
    // repeat on recomposition. The view model receives the same localized title that the screen
    // shows.
    LaunchedEffect(Unit) {
        viewModel.retrieveTranscript(context, titleString)
    }

    TranscriptViewerScreen(
        transcript = uiState.value,
        transcriptTitle = titleString,
        onBack = onBack,
        saveFile = { file ->
            coroutineScope.launch {
                // The launched job belongs to the composition's scope, which is cancelled when the
                // route leaves composition.
                context.saveMedia(file)
            }
        },
        shareFile = { file: File, shareTitle: String ->
            context.shareFile(file, shareTitle)
        }
    )
}

@Composable
internal fun TranscriptViewerScreen(
    transcript: Result<File>,
    transcriptTitle: String = stringResource(R.string.smi_transcript_title).let { it },
    onBack: () -> Unit,
    saveFile: (File) -> Unit,
    shareFile: (File, String) -> Unit,
) {
    // True while the leave confirmation replaces the screen content. It lives only as long as this
    // composition.
    var displayLeaveDialog by remember { mutableStateOf(false) }
    val titleString = stringResource(R.string.smi_transcript_title).let { it }
    val shareButtonAccessibilityText = stringResource(R.string.smi_transcript_share_button_accessibility).let { it }

    // Always enabled, so system back never leaves directly. The first press shows the dialog, a
    // second press hides it, and only the dialog's leave button calls onBack.
    BackHandler(true) { displayLeaveDialog = displayLeaveDialog.not() }

    ScreenScaffold(
        title = titleString,
        onBack = { displayLeaveDialog = displayLeaveDialog.not() },
        containerColor = MaterialTheme.branding.transcript.background,
    ) { showSnackBarMessage ->
        // launch the system share dialog once the transcript file is available.
        LaunchedEffect(transcript.getData()) {
            // Keyed on the file rather than on the Result. While loading, the key is null and the
            // block does nothing. It runs again only when a different file arrives, so
            // recomposition does not reopen the share sheet. The share title passed is the share
            // button's accessibility string.
            transcript.getData()?.let { file: File ->
                shareFile(file, shareButtonAccessibilityText)
            }
        }

        // The dialog replaces the content entirely, so the PDF pager leaves composition while the
        // dialog is shown and is rebuilt after cancel.
        if (displayLeaveDialog) {
            LeaveScreenDialog(
                modifier = Modifier.padding(this),
                title = stringResource(id = R.string.smi_transcript_leave_title).let { it },
                subTitle = stringResource(id = R.string.smi_transcript_leave_subtitle).let { it },
                leaveText = stringResource(id = R.string.smi_transcript_leave_button).let { it },
                cancelText = stringResource(id = R.string.smi_transcript_cancel_button).let { it },
                onLeaveSelected = onBack,
                onCancelSelected = { displayLeaveDialog = false },
                colors = LeaveScreenDialogColors(
                    background = MaterialTheme.branding.transcript.background,
                    content = MaterialTheme.branding.transcript.text,
                    leaveButton = MaterialTheme.branding.transcript.buttonLeave,
                    leaveButtonText = MaterialTheme.branding.transcript.buttonLeaveText,
                    cancelButton = MaterialTheme.branding.transcript.buttonCancel,
                    cancelButtonText = MaterialTheme.branding.transcript.buttonCancelText,
                ),
            )
        } else {
            // Applies the scaffold's inner padding and labels the whole column with the screen
            // title for accessibility services.
            val modifier = Modifier
                .fillMaxSize()
                .padding(this)
                .semantics { contentDescription = titleString }
            // Loading centres the spinner and Success stacks the pager from the top. Any other
            // state, such as Empty or Error, pushes the error text to the bottom.
            val verticalArrangement = when (transcript) {
                is Result.Loading -> {
                    Arrangement.Center
                }

                is Result.Success -> {
                    Arrangement.Top
                }

                else -> {
                    Arrangement.Bottom
                }
            }

            Column(
                modifier = modifier,
                verticalArrangement = verticalArrangement,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Loading is matched by equality. Success is matched by type, which smart-casts
                // transcript so its data can be read below.
                if (transcript == Result.Loading) {
                    val spinnerLabelBody = stringResource(R.string.smi_loading_screen_accessibility)
                    LoadingSpinner(
                        modifier = Modifier
                            .padding(SMIDimens.Padding.dp12)
                            .semantics { contentDescription = spinnerLabelBody },
                        color = MaterialTheme.branding.transcript.progressIndicator,
                        trackColor = MaterialTheme.branding.transcript.progressIndicatorBackground,
                    )
                } else if (transcript is Result.Success) {
                    // weight(1f) gives the pager all the height left after the action row, which
                    // keeps the row pinned beneath it.
                    PdfPager(
                        modifier = Modifier.weight(1f, fill = true),
                        file = transcript.data,
                        contentDescription = transcriptTitle,
                    )
                    // Action row drawn on the navigation background colour, with save and share
                    // pushed to the trailing edge by Arrangement.End.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .background(MaterialTheme.branding.common.navigationBackground),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // snackbar string for if save fails
                        val onSaveFailure = stringResource(R.string.smi_transcript_alert_save_failed).let { it }
                        // Resolved here, in composable scope, because stringResource cannot be
                        // called inside the plain onAlertAccepted lambda.
                        val saveSucceeded = stringResource(R.string.smi_transcript_alert_save_succeed).let { it }

                        // no write permission is requested on Android 10 and later
                        val permission = if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            null
                        } else {
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        }

                        // Remembered against the message and the snackbar callback, so
                        // PermissionGate receives the same lambda instance across recompositions
                        // unless either one changes.
                        val onAlertDenied = remember(onSaveFailure, showSnackBarMessage) {
                            { showSnackBarMessage(onSaveFailure) }
                        }
                        // Rebuilt on every recomposition and captures the current file. The
                        // success snackbar is shown as soon as saveFile returns, since saveFile
                        // reports no outcome back to this screen.
                        val onAlertAccepted: () -> Unit = {
                            saveFile(transcript.data)
                            showSnackBarMessage(saveSucceeded)
                        }

                        // gate saving behind the write permission where one is required
                        PermissionGate(
                            permission = permission,
                            onDenied = onAlertDenied,
                            onGranted = onAlertAccepted,
                            content = TranscriptViewerComposableSingletons.TranscriptViewerScreenKt.lambda_2,
                        )
                        // Reopens the share sheet for the same file, with the same title that the
                        // automatic share on arrival uses.
                        IconButton(
                            onClick = { shareFile(transcript.data, shareButtonAccessibilityText) },
                        ) {
                            // With contentDescription null, the icon is not announced by itself.
                            Icon(
                                imageVector = Icons.Default.Share,
                                contentDescription = null,
                                tint = MaterialTheme.branding.transcript.text,
                            )
                        }
                    }
                } else if (transcript == Result.Empty || transcript is Result.Error) {
                    // Empty and Error show the same message. Other Result states fall through both
                    // arrangement and content branches with nothing drawn.
                    Text(
                        text = stringResource(R.string.smi_transcript_error_message).let { it },
                        color = MaterialTheme.branding.transcript.text,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}

/**
 * Design-time preview labelled Loading, rendered inside SMITheme.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(name = "Loading")
private fun TranscriptViewerScreenLoadingPreview() {
    SMITheme { }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(name = "Failure")
private fun TranscriptViewerScreenFailurePreview() {
    // Same theme wrapper as the Loading preview, under the Failure label.
    SMITheme { }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(name = "Success")
private fun TranscriptViewerScreenSuccessPreview() {
    // Same theme wrapper as the Loading preview, under the Success label.
    SMITheme { }
}
