/*
 * Draws a Material 3 alert dialog whose title, body and both button labels are string resources
 * resolved at composition. Both labels use the branding's CTA text colour, and the dialog sits on
 * the card background.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.annotation.StringRes
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * A confirmation dialog of the chat: [title] and [body], a cancel and a confirm action. Dismissing it (back, a tap
 * outside) is the same as cancelling.
 */
@Composable
internal fun ChatFeedAlertDialog(
    @StringRes title: Int,
    @StringRes body: Int,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    @StringRes cancelActionText: Int,
    @StringRes confirmActionText: Int,
) {
    // The dialog stays on screen while it is composed, so onCancel and onConfirm must change the
    // caller's state to remove it.
    AlertDialog(
        onDismissRequest = onCancel,
        title = { Text(text = stringResource(title)) },
        text = { Text(text = stringResource(body)) },
        confirmButton = {
            TextButton(onClick = onConfirm) {
                // Confirm and cancel share one label colour, so neither button stands out.
                Text(text = stringResource(confirmActionText), color = MaterialTheme.branding.common.ctaButtonsText)
            }
        },
        dismissButton = {
            TextButton(onClick = onCancel) {
                // onCancel runs here and also from onDismissRequest, so the caller gets one
                // callback for every exit that is not a confirm.
                Text(text = stringResource(cancelActionText), color = MaterialTheme.branding.common.ctaButtonsText)
            }
        },
        containerColor = MaterialTheme.branding.common.cardBackground,
    )
}
