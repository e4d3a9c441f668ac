package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import android.net.Uri
import androidx.compose.runtime.Composable

internal object ComposableSingletonsRichInputFieldKt {
    /**
     * Focused, with text and one attachment.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        RichInputField(
            isFocused = true,
            text = "Hello World!",
            attachments = listOf(
                Uri.parse("content://temp1")
            ),
            onTextChanged = { },
            onRemoveAttachment = { },
        )
    }

    /**
     * Focused but with empty text and no attachments: the no-content case.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        RichInputField(
            isFocused = true,
            text = "",
            attachments = emptyList(),
            onTextChanged = { },
            onRemoveAttachment = { },
        )
    }

    /**
     * Like the previous lambda but unfocused.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        RichInputField(
            isFocused = false,
            text = "",
            attachments = emptyList(),
            onTextChanged = { },
            onRemoveAttachment = { },
        )
    }
}
