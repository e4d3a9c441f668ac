/*
 * Shows a bottom-anchored dialog menu for adding attachments to a chat: pick photos, take a photo,
 * or pick PDF files. BottomSheetMenu works out how many more attachments fit under a limit of five
 * and registers one activity-result launcher per source. Each menu item goes through
 * launchMenuAction, which either starts the launcher or shows a limit-reached snackbar, and then
 * closes the menu. Every launcher result is passed to onAttachmentsUpdated inside a coroutine.
 * Taking a photo runs in order: camera permission request, then file URI creation, then the camera
 * capture.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import android.Manifest
import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.CardMenu
import com.salesforce.android.smi.ui.internal.common.component.CardMenuItem
import com.salesforce.android.smi.ui.internal.common.domain.extensions.createFileUri
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import kotlinx.coroutines.launch

/**
 * Permission requested by the take-photo item before the camera launcher can run.
 */
private const val CAMERA_PERMISSION = Manifest.permission.CAMERA

/**
 * Hosts the caller's items in one card above a separate Cancel card, both at the bottom of a
 * dialog. Cancel calls the same onDismiss as a dismiss request.
 */
@Composable
private fun BottomDialogContainer(
    properties: DialogProperties,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    Dialog(onDismissRequest = onDismiss, properties = properties) {
        // The dim amount is set only when the view's parent is a DialogWindowProvider; otherwise
        // the window keeps its default dim.
        val view = LocalView.current
        (view.parent as? DialogWindowProvider)?.window?.setDimAmount(0.2f)

        // Filling the dialog and aligning bottom-center pins the menu to the screen bottom with an
        // 8dp margin.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(SMIDimens.Padding.dp8),
            contentAlignment = Alignment.BottomCenter,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8)
            ) {
                CardMenu(content = content)
                CardMenu(content = {
                    CardMenuItem(
                        onClick = onDismiss,
                        text = stringResource(id = R.string.smi_action_cancel),
                        isLastItem = true,
                        textStyle = MaterialTheme.typography.titleLarge
                    )
                })
            }
        }
    }
}

/**
 * Launchers are registered on every composition, not only while the menu is visible, so their
 * results still arrive after the menu has closed. The default properties block back-press and
 * outside-tap dismissal, so only Cancel or an item click closes it.
 */
@Composable
fun BottomSheetMenu(
    isActionMenuVisible: Boolean,
    currentAttachmentsSize: Int,
    onDismiss: () -> Unit,
    onAttachmentsUpdated: (List<Uri>) -> Unit,
    showSnackBar: (String) -> Unit,
    properties: DialogProperties = DialogProperties(
        dismissOnBackPress = false, dismissOnClickOutside = false
    ),
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Used only as the upper bound of the multi-select range below; availableAttachmentRoom and
    // launchMenuAction each use their own 5.
    val MAX_ATTACHMENTS = 5
    // For example, 4 current attachments give 1 free slot, 7 give 0 after clamping, and -1 gives 6
    // clamped to 5.
    val availableItems = availableAttachmentRoom(currentAttachmentsSize)

    val multipleFilePickerRequest = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetMultipleContents()
    ) { uris ->
        scope.launch {
            onAttachmentsUpdated(uris)
        }
    }

    // One free slot uses the single-item picker, since PickMultipleVisualMedia only accepts a
    // limit above 1. Two to five slots cap the multi-picker at that count. Zero slots give null.
    val photoPickerLauncher = when {
        // The picked URI is null when the user backs out, so listOfNotNull sends an empty list.
        availableItems == 1 -> rememberLauncherForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri -> scope.launch { onAttachmentsUpdated(listOfNotNull(uri)) } }

        availableItems in 2..MAX_ATTACHMENTS -> rememberLauncherForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia(availableItems)
        ) { uris -> scope.launch { onAttachmentsUpdated(uris) } }

        else -> null
    }

    // Holds the target file URI from the permission grant until the camera reports its result.
    var cameraImageUri by remember {
        mutableStateOf<Uri?>(null)
    }
    val cameraLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.TakePicture()
    ) { success ->
        if (success) {
            scope.launch {
                // Sends the URI prepared before capture, because TakePicture reports only success,
                // not the URI.
                onAttachmentsUpdated(listOfNotNull(cameraImageUri))
                // Cleared after delivery so a later capture cannot resend the old file.
                cameraImageUri = null
            }
        }
    }

    val cameraPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            scope.launch {
                // If no file URI can be created, the camera is not launched and nothing is
                // reported.
                context.createFileUri()?.let { uri ->
                    cameraImageUri = uri
                    cameraLauncher.launch(uri)
                }
            }
        }
    }

    // Menu content is composed only while visible; dismissal is left to the caller through
    // onDismiss.
    if (isActionMenuVisible) {
        BottomDialogContainer(
            properties = properties,
            onDismiss = onDismiss,
            content = {
                CardMenuItem(
                    leadingIcon = { Icon(painterResource(R.drawable.smi_ic_action_send_photo), contentDescription = stringResource(R.string.smi_action_send_photo)) },
                    text = R.string.smi_feed_action_menu_photo_send,
                    onClick = {
                        context.launchMenuAction(
                            availableItems = availableItems,
                            showSnackBar = showSnackBar
                        ) {
                            // Safe call because the launcher is null when no slot is free.
                            // launchMenuAction already shows the snackbar in that case, so this
                            // block does not run.
                            photoPickerLauncher?.launch(
                                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                            )
                        }
                        onDismiss()
                    }
                )
                CardMenuItem(
                    leadingIcon = { Icon(painterResource(R.drawable.smi_ic_action_take_photo), contentDescription = stringResource(R.string.smi_action_take_photo)) },
                    text = R.string.smi_feed_action_menu_photo_take,
                    onClick = {
                        context.launchMenuAction(
                            availableItems = availableItems,
                            showSnackBar = showSnackBar
                        ) {
                            // The camera capture itself starts from the permission result
                            // callback, not here.
                            cameraPermissionLauncher.launch(CAMERA_PERMISSION)
                        }
                        onDismiss()
                    }
                )
                CardMenuItem(
                    leadingIcon = { Icon(painterResource(R.drawable.smi_ic_action_file), contentDescription = stringResource(R.string.smi_action_file)) },
                    text = R.string.smi_feed_action_menu_file_send,
                    onClick = {
                        context.launchMenuAction(
                            availableItems = availableItems,
                            showSnackBar = showSnackBar
                        ) {
                            // Limits the system content picker to the PDF MIME type.
                            multipleFilePickerRequest.launch(FileAsset.PdfAsset.PdfMimeType.PDF.value)
                        }
                        onDismiss()
                    },
                    isLastItem = true
                )
            },
        )
    }
}

/**
 * Free slots left under the limit, clamped to the range 0 to max. For example, max 5 with 2
 * current attachments gives 3.
 */
private fun availableAttachmentRoom(currentAttachmentsSize: Int, max: Int = 5): Int =
    (max - currentAttachmentsSize).coerceIn(0, max)

/**
 * Runs launchBlock only when 1 to 5 slots are free; otherwise it shows the localized limit-reached
 * message. Callers call onDismiss afterwards either way.
 */
private fun Context.launchMenuAction(
    availableItems: Int,
    showSnackBar: (String) -> Unit,
    launchBlock: () -> Unit,
) {
    if (availableItems in 1..5) {
        launchBlock()
    } else {
        showSnackBar(getString(R.string.smi_alert_attachment_limit_reached))
    }
}

/**
 * Renders the menu open with 4 existing attachments, so 1 slot is free and the single-photo picker
 * branch is chosen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@ExcludeFromJacocoGeneratedReport
@PreviewLightDark
@Composable
private fun BottomActionMenuPreview() {
    SMITheme {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(text = "SMI Chat") },
                    navigationIcon = {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = stringResource(R.string.smi_action_back),
                        )
                    },
                    actions = {
                        Icon(
                            imageVector = Icons.Filled.MoreVert,
                            contentDescription = stringResource(R.string.smi_action_back),
                        )
                    },
                )
            }
        ) { innerPadding ->

            BottomSheetMenu(true, 4, onDismiss = {}, onAttachmentsUpdated = {}, showSnackBar = {})
        }

    }
}
