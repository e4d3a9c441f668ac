/*
 * Renders a placeholder chat-feed bubble for an entry that has no specific view, pairing an error
 * icon with a localized message inside MessageBubble. The isLocal flag is passed to MessageBubble
 * and also picks the text colour, sent versus received. Two previews show the inbound and outbound
 * variants, each wrapped in SMITheme.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

@Composable
internal fun UnknownEntry(isLocal: Boolean) {
    // The message is resolved once and used both as the icon's content description and as the
    // visible text, so accessibility services announce the same wording users see.
    val unknownEntryMessage = stringResource(id = R.string.smi_unknown_entry_message)

    MessageBubble(
        isLocal = isLocal,
        leadingContent = {
            Box(
                modifier = Modifier
                    .background(MaterialTheme.branding.chatFeed.unknownEntryErrorIconBackground, shape = RectangleShape)
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // The tint comes from the common iconError branding colour, passed through
                // tintable together with the same error painter that is drawn here.
                Icon(
                    painter = MaterialTheme.icons.error,
                    contentDescription = unknownEntryMessage,
                    modifier = Modifier.padding(SMIDimens.Padding.dp12),
                    tint = MaterialTheme.branding.common.iconError.tintable(MaterialTheme.icons.error)
                )
            }
        },
        content = {
            Row(
                horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The Row holds only this Text, so the spacedBy gap has no effect until more
                // children are added.
                Text(
                    text = unknownEntryMessage,
                    color = if (isLocal) {
                        MaterialTheme.branding.chatFeed.sentBubbleText
                    } else {
                        MaterialTheme.branding.chatFeed.receivedBubbleText
                    },
                )
            }
        },
    )
}

@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
private fun UnknownEntryInboundPreview() {
    SMITheme {
        // Passing false renders the variant for an entry received from the other side.
        UnknownEntry(isLocal = false)
    }
}

@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
private fun UnknownEntryOutboundPreview() {
    SMITheme {
        // Passing true renders the variant for an entry sent from this device.
        UnknownEntry(isLocal = true)
    }
}
