/*
 * Renders a chat-feed line announcing that a participant joined or left. The line sits inside
 * DateBreakEntry, keyed by the entry timestamp. Within it, a row places a 20dp avatar, built from
 * the name and role, beside a localized sentence that embeds the same name. Only the Add operation
 * produces the joined wording. The previews show it inside SMITheme for an agent and for a
 * chatbot.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.ParticipantAvatar
import com.salesforce.android.smi.ui.internal.common.domain.extensions.ParticipantRoleType
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
internal fun ParticipantChangedEntry(
    timestamp: Long,
    name: String,
    roleType: ParticipantRoleType,
    operation: ParticipantChangedOperation,
) {
    // The boolean passed alongside the timestamp is fixed to false for every participant change,
    // whatever the role or operation.
    DateBreakEntry(timestamp, false) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ParticipantAvatar(
                name,
                roleType,
                size = SMIDimens.Icon.dp20,
            )
            // The separator colour is copied with alpha 1F, so the text is fully opaque even if
            // the branding colour carries transparency.
            Text(
                text = when (operation) {
                    // Add is the only branch matched explicitly, and every other operation value
                    // falls through to the left wording.
                    ParticipantChangedOperation.Add -> stringResource(
                        R.string.smi_participant_changed_joined,
                        name,
                    )

                    else -> stringResource(
                        R.string.smi_participant_changed_left,
                        name,
                    )
                },
                color = MaterialTheme.branding.chatFeed.chatSeparator.copy(alpha = 1F),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

// region Previews
@Preview
@ExcludeFromJacocoGeneratedReport
@Composable
private fun ParticipantChangedEntryPreview() {
    SMITheme {
        ParticipantChangedEntry(
            timestamp =  System.currentTimeMillis(),
            name = "Bob Marley",
            roleType = ParticipantRoleType.Agent,
            operation = ParticipantChangedOperation.Add,
        )
    }
}

@Preview
@ExcludeFromJacocoGeneratedReport
@Composable
private fun ParticipantChangedEntrySinglePreview() {
    SMITheme {
        // null.toString() yields the literal string "null", so this preview shows that word both
        // in the sentence and as the avatar's name input.
        ParticipantChangedEntry(
            timestamp = System.currentTimeMillis(),
            name = null.toString(),
            roleType = ParticipantRoleType.Chatbot,
            operation = ParticipantChangedOperation.Add,
        )
    }
}
// endregion
