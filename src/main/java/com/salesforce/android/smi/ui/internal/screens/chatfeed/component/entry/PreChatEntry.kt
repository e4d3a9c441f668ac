/*
 * Shows the pre-chat submission as a local message bubble holding only a centered icon. The
 * localized card title never appears as visible text; it only becomes the icon's content
 * description. The icon tint comes from the branding icon foreground passed through tintable with
 * the same painter, and the preview wraps the bubble in SMITheme.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
internal fun PreChatBubbleEntry() {
    // The title is resolved once and used only for accessibility.
    val text = stringResource(id = R.string.smi_pre_chat_submission_card_title)
    // All visible content goes through content.
    MessageBubble(
        isLocal = true,
        content = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = SMIDimens.Padding.dp12),
                contentAlignment = Alignment.Center,
            ) {
                // The Box adds 12dp of start padding only, so the icon centers in the remaining
                // width and ends up about 6dp toward the end from the bubble's true center.
                Icon(
                    painter = MaterialTheme.icons.preChatCard,
                    contentDescription = text,
                    tint = MaterialTheme.branding.common.iconForeground.tintable(MaterialTheme.icons.preChatCard),
                )
            }
        },
    )
}

// region Previews
@Preview
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreChatBubbleEntryPreview() {
    // SMITheme is needed here because the bubble reads icons and branding colours from
    // MaterialTheme.
    SMITheme {
        PreChatBubbleEntry()
    }
}
// endregion
