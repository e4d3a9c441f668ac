/*
 * Keeps fixed composable lambdas for the chat input bar as object fields, created once and reused.
 * One shows the start-conversation string as padded titleMedium text. Three call ChatFeedInputBar
 * inside a Column with empty callbacks and differ only in the first and third Booleans. The last
 * one shows ChatFeedInputBarPlaceholder with true.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.SMIDimens

internal object ComposableSingletonsChatFeedInputBarKt {
    /**
     * The RowScope receiver means this content can only be invoked where a row scope is provided.
     */
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.smi_chat_start_conversation),
            modifier = Modifier.padding(SMIDimens.Padding.dp8),
            style = MaterialTheme.typography.titleMedium
        )
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        Column {
            // This is the baseline: the first flag is false and the third is true.
            ChatFeedInputBar(
                false,
                false,
                true,
                { _, _ -> },
                {},
                false,
                {}
            )
        }
    }

    internal val `lambda-3`: @Composable () -> Unit = {
        Column {
            // This differs from lambda-2 only in the third argument, which is now false.
            ChatFeedInputBar(
                false,
                false,
                false,
                { _, _ -> },
                {},
                false,
                {}
            )
        }
    }

    internal val `lambda-4`: @Composable () -> Unit = {
        Column {
            // This differs from lambda-2 only in the first argument, which is now true.
            ChatFeedInputBar(
                true,
                false,
                true,
                { _, _ -> },
                {},
                false,
                {}
            )
        }
    }

    internal val `lambda-5`: @Composable () -> Unit = {
        Column {
            ChatFeedInputBarPlaceholder(true)
        }
    }
}
