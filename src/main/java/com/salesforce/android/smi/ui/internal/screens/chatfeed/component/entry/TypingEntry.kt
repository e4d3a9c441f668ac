/*
 * Renders the typing indicator row of the chat feed from an optional TypingIndicatorModel. While
 * the model is active, the row shows up to three participant avatars followed by animated
 * Composing bubbles. The whole row also acts as a polite live region whose single description
 * announces who started typing or who stopped. A null model yields an empty, nearly flat row with
 * no items and no spoken text.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.traversalIndex
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.ParticipantAvatar
import com.salesforce.android.smi.ui.internal.common.domain.extensions.EMPTY_STRING
import com.salesforce.android.smi.ui.internal.common.domain.extensions.ParticipantRoleType
import com.salesforce.android.smi.ui.internal.common.domain.extensions.defaultJoinToString
import com.salesforce.android.smi.ui.internal.common.domain.extensions.roleType
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme

/**
 * Every Composing item in the row receives this same animation key.
 */
internal const val TYPING_ANIMATION = "TYPING_ANIMATION"

@Suppress("LongMethod")
@Composable
internal fun TypingEntry(model: ChatFeedEntry.TypingIndicatorModel?) {
    // Active announces the joined participant names, inactive announces the sender's display name,
    // and a null model gives an empty string, so nothing is spoken.
    val accessibilityText = if (model?.isActive == true) {
        stringResource(
            R.string.smi_typing_indicator_start_accessibility,
            model.participants.defaultJoinToString(),
        )
    } else if (model?.isActive == false) {
        stringResource(
            R.string.smi_typing_indicator_stop_accessibility,
            model.senderDisplayName,
        )
    } else {
        String.EMPTY_STRING
    }

    LazyRow(
        modifier = Modifier
            .clearAndSetSemantics {
                liveRegion = LiveRegionMode.Polite
                stateDescription = accessibilityText
                contentDescription = accessibilityText
                // The maximum index puts this row after its siblings in accessibility traversal
                // order.
                traversalIndex = Float.MAX_VALUE
            }
            .fillMaxWidth(1f)
            .padding(
                vertical = if (model?.isActive == true) SMIDimens.Padding.dp4 else SMIDimens.Stroke.dp1,
            ),
        horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4),
        verticalAlignment = Alignment.Bottom,
    ) {
        if (model?.isActive == true) {
            // Keeping max number of avatars = 3 + 1 for the composing bubble
            val maxParticipants = 3

            // Caps avatars at three. For example, five participants give three avatar items, and
            // the size check below then adds one more Composing item before the final one.
            items(model.participants.size.coerceIn(0, maxParticipants)) { index ->
                val participant = model.participants.getOrNull(index)
                // The index is always below the list size here, so this guard only skips missing
                // entries.
                if (participant != null) {
                    ParticipantAvatar(participant.displayName, participant.roleType)
                }
            }

            if (model.participants.size > maxParticipants) {
                item {
                    Composing(
                        modifier = Modifier.animateItem(),
                        animationKey = TYPING_ANIMATION,
                    )
                }
            }

            // The closing Composing bubble is added whenever the model is active, even with zero
            // participants.
            item {
                Composing(
                    modifier = Modifier.animateItem(),
                    animationKey = TYPING_ANIMATION,
                )
            }
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun TypingBubblePreview() {
    // Drops EndUser participants, so the preview shows only the other roles typing.
    val participants = PreviewTestData.participants.filter { it.roleType != ParticipantRoleType.EndUser }
    val typingEntries = participants.map(PreviewTestData::typingEntry)
    SMITheme {
        TypingEntry(model = ChatFeedEntry.TypingIndicatorModel(PreviewTestData.entry, typingEntries))
    }
}
