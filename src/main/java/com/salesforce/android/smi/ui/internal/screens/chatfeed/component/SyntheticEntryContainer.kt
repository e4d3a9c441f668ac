/*
 * Draws chat feed entries that are not messages, a pre-chat receipt or a date break, each inside a
 * full-width row and sends taps on them to navigation. SyntheticEntryContainer hands
 * RenderEntryType a row wrapper. RenderEntryType picks the content for the entry type and calls
 * the wrapper only for supported types. Taps go through entryClickAction, and the previews render
 * both supported types.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.DateBreakEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.PreChatBubbleEntry
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme

import java.util.logging.Level
import java.util.logging.Logger

/**
 * Used only to log entry types that RenderEntryType cannot draw.
 */
private val logger = Logger.getLogger("SyntheticEntryContainer")

@Composable
private fun RenderEntryType(
    entry: ChatFeedEntry,
    container: @Composable (@Composable () -> Unit) -> Unit,
) {
    // For any other entry type the container is never called, so nothing is drawn and there is no
    // tap target.
    when (entry) {
        is ChatFeedEntry.PreChatReceiptModel -> {
            container { PreChatBubbleEntry() }
        }

        is ChatFeedEntry.DateBreakModel -> {
            container {
                DateBreakEntry(timestamp = entry.timestamp)
            }
        }

        else -> logger.log(Level.INFO, "Can not render incompatible entry of type: ${entry.contentType}")
    }
}

@Composable
fun SyntheticEntryContainer(entry: ChatFeedEntry, onNavigate: (ChatFeedDestination) -> Unit) {
    RenderEntryType(entry = entry) { content ->
        val horizontalPadding = SMIDimens.Padding
        // Remembered so the same interaction source survives recomposition; with indication set to
        // null, taps show no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        // The click target covers the whole row width, not just the bubble. The row has dp8
        // vertical padding and its children are spaced dp8 apart, centered horizontally and
        // aligned to the bottom.
        Row(
            modifier =
            Modifier
                .clickable(interactionSource = interactionSource, indication = null, onClick = {
                    entryClickAction(entry, onNavigate)
                })
                .fillMaxWidth()
                .padding(vertical = horizontalPadding.dp8),
            horizontalArrangement = Arrangement.spacedBy(horizontalPadding.dp8, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.Bottom,
        ) {
            content()
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun SyntheticDateBreakPreview() {
    SMITheme {
        // Uses a fixed timestamp so the date break preview always shows the same day.
        SyntheticEntryContainer(
            entry = ChatFeedEntry.DateBreakModel(timestamp = java.time.Instant.parse("2023-01-26T10:49:01Z").toEpochMilli()),
            onNavigate = {},
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun SyntheticPreChatPreview() {
    SMITheme {
        SyntheticEntryContainer(
            entry = ChatFeedEntry.PreChatReceiptModel(),
            onNavigate = {},
        )
    }
}

/**
 *  On click action for each entry
 */
internal fun entryClickAction(entry: ChatFeedEntry, onNavigate: (ChatFeedDestination) -> Unit) {
    // Only a pre-chat receipt navigates, opening pre-chat in submission-receipt mode; taps on date
    // breaks or other entries do nothing.
    when (entry) {
        is ChatFeedEntry.PreChatReceiptModel -> onNavigate.invoke(
            ChatFeedDestination.PreChat(ChatFeedDestination.PreChat.PreChatMode.SubmissionReceipt),
        )
    }
}
