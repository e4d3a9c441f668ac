package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import android.net.Uri
import androidx.compose.runtime.Composable

internal object ComposableSingletonsRichInputFieldKt {
    /**
     * Enabled, with text and one attachment.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        RichInputField(
            isEnabled = true,
            text = "Hello World!",
            attachments = listOf(
                Uri.parse("content://temp1")
            ),
            onValueChange = { },
            onIndexRemoved = { },
        )
    }

    /**
     * Enabled but with empty text and no attachments: the no-content case.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        RichInputField(
            isEnabled = true,
            text = "",
            attachments = emptyList(),
            onValueChange = { },
            onIndexRemoved = { },
        )
    }

    /**
     * Like the previous lambda but disabled.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        RichInputField(
            isEnabled = false,
            text = "",
            attachments = emptyList(),
            onValueChange = { },
            onIndexRemoved = { },
        )
    }
}
