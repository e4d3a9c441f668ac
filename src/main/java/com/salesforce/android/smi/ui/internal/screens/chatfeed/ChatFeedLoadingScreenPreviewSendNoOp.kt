/*
 * Singleton send callback that ignores both the text and the attachment Uri list.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import android.net.Uri

internal object ChatFeedLoadingScreenPreviewSendNoOp : (String, List<Uri>) -> Unit {
    override fun invoke(message: String, attachments: List<Uri>) = Unit
}
