/*
 * Keeps one fixed composable that renders InputFieldAttachments with two content URIs and a
 * removal callback that ignores the index it receives.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import android.net.Uri
import androidx.compose.runtime.Composable

internal object ComposableSingletonsInputFieldAttachmentsKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        InputFieldAttachments(
            attachments = listOf(
                Uri.parse("content://temp1"),
                Uri.parse("content://temp2")
            ),
            onIndexRemoved = { }
        )
    }
}
