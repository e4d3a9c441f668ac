/*
 * Draws the attachment viewer's bottom bar with three icon buttons: one navigates to the chat
 * feed, one saves the attachment to media storage and one shares it. Saving goes through
 * SaveFileButton, which hands a version-dependent permission to PermissionGate along with the
 * granted and denied callbacks built here. Both the save and share actions read asset.file when
 * they run, and log instead of acting when the asset or its file is null.
 */
package com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component

import android.Manifest
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.PermissionGate
import com.salesforce.android.smi.ui.internal.common.component.PermissionGateScope
import com.salesforce.android.smi.ui.internal.common.domain.extensions.saveMedia
import com.salesforce.android.smi.ui.internal.common.domain.extensions.shareFile
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import kotlinx.coroutines.launch
import java.util.logging.Level
import java.util.logging.Logger

/**
 * The failed save and failed share paths below both log through this logger.
 */
private val logger = Logger.getLogger("AttachmentViewerRoute")

@Composable
fun AttachmentBottomActionBar(
    asset: FileAsset?,
    onNavigate: (ChatFeedDestination) -> Unit,
    showSnackBar: (String) -> Unit,
) {
    val context = LocalContext.current
    // This scope is tied to the composable, so a save launched from it is cancelled if the bar
    // leaves composition.
    val coroutineScope = rememberCoroutineScope()

    Row(
        modifier = Modifier
            .background(color = MaterialTheme.branding.common.navigationBackground, RectangleShape)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp64, Alignment.CenterHorizontally),
    ) {
        // These strings are resolved during composition because stringResource is composable and
        // can't be called inside the click or permission callbacks.
        val downloadDeniedString = stringResource(R.string.smi_image_download_denied_body)
        val downloadSuccessString = stringResource(R.string.smi_image_saved_message)

        // Keying on showSnackBar and the string means the lambda is rebuilt only when one of them
        // changes.
        val onDenied = remember(showSnackBar, downloadDeniedString) { { showSnackBar(downloadDeniedString) } }

        val onGranted: () -> Unit = {
            asset?.file?.let {
                // The success snackbar follows saveMedia inside the coroutine, so it is shown only
                // after saveMedia returns and is skipped if it throws.
                coroutineScope.launch {
                    context.saveMedia(it)
                    showSnackBar(downloadSuccessString)
                }
            } ?: run {
                // If the asset itself is null, the template prints null for the id.
                logger.log(Level.INFO, "Cannot save file with entryId: ${asset?.id} to media storage")
            }
        }

        // A null asset gives a null parent entry id to the chat feed destination.
        IconButton(onClick = { onNavigate(ChatFeedDestination.ChatFeed(asset?.parentEntryId)) }) {
        }

        SaveFileButton(
            onDenied = onDenied,
            onGranted = onGranted,
        ) {
        }

        IconButton(onClick = {
            asset?.file?.let {
                // Unlike save, sharing runs directly in the click handler and goes through no
                // permission check.
                context.shareFile(it)
            } ?: run {
                logger.log(Level.INFO, "Cannot share file with entryId: ${asset?.id}")
            }
        }) {
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun AttachmentBottomActionBarPreview() {
    val asset = FileAsset.ImageAsset(
        name = "testname",
        mimeType = ""
    )
    // The bar reads MaterialTheme.branding, so the preview wraps it in SMITheme.
    SMITheme {
        AttachmentBottomActionBar(
            asset = asset,
            onNavigate = {},
            showSnackBar = {},
        )
    }
}

@Composable
private fun SaveFileButton(
    onDenied: () -> Unit,
    onGranted: () -> Unit,
    content: @Composable PermissionGateScope.() -> Unit,
) {
    // Writing to shared media storage needs no permission from Android 10 on.
    val permission =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        } else {
            null
        }

    PermissionGate(
        permission = permission,
        onDenied = onDenied,
        onGranted = onGranted,
        content = content,
    )
}
