/*
 * Draws one automated chat feed entry, picking its body from the payload kind, and sends taps on
 * web-view messages to a URL opener. AutomatedEntryContainer announces the entry's text for
 * accessibility. It then passes RenderEntryType a container lambda that wraps a body in a
 * clickable, padded row. RenderEntryType decides what to draw and may call that container zero,
 * one or several times for one entry. Each tap runs entryClickAction, which acts only for web-view
 * message content that has a URL. The previews send sample participant-changed payloads down the
 * same path.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.extensions.messageContent
import com.salesforce.android.smi.ui.internal.common.domain.extensions.roleType
import com.salesforce.android.smi.ui.internal.common.domain.extensions.getText
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.ParticipantChangedEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.SystemMessageRoutingResultEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.SystemMessageTextEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.SystemMessageWebViewEntry
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme

@Composable
internal fun AutomatedEntryContainer(
    entry: InternalChatFeedEntry.AutomatedEntryModel,
    openToEntryId: String?,
    openUrl: (String) -> Unit
) {
    // The view is captured during composition so the effect below can call
    // announceForAccessibility on it later, outside composition.
    val view = LocalView.current
    val accessibilityText = entry.getText()
    // Keyed on the computed text, so the announcement runs again only when that text changes by
    // equality, not on every recomposition. When getText returns null, nothing is announced.
    LaunchedEffect(accessibilityText) {
        accessibilityText?.let { textProperties ->
            view.announceForAccessibility(textProperties.primaryText)
        }
    }
    // highlight is true only when openToEntryId equals this entry's id; with openToEntryId "e1"
    // and entryId "e1" it is true, with "e2" it is false.
    RenderEntryType(
        model = entry,
        highlight = openToEntryId == entry.entryId,
        container = {
            val interactionSource = remember { MutableInteractionSource() }
            Row(
                modifier = Modifier
                    .clickable(interactionSource = interactionSource, indication = null) { entryClickAction(entry, openUrl) }
                    .fillMaxWidth()
                    .padding(vertical = SMIDimens.Padding.dp8),
                horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8),
                verticalAlignment = Alignment.Bottom
            ) {
                // Draws the body that RenderEntryType passed in. A ParticipantChanged payload
                // calls the container once per change, so each change gets its own row with its
                // own click handler. indication = null means a tap shows no ripple.
                it()
            }
        }
    )
}

/**
 * Wraps an empty theme block, so this preview draws no entry content.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun AutomatedEntryContainerPreview() {
    SMITheme {}
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun AutomatedEntryContainerParticipantChangedPreview() {
    // A single Add of an Agent with a non-blank display name, giving one row.
    val entry = PreviewTestData.payloadEntry(
        isLocal = false,
        payload = EntryPayload.ParticipantChangedPayload(
            eventId = "id",
            entries = listOf(
                ParticipantChangedEntry(
                    participant = CoreParticipant(subject = "subject", false, role = "Agent"),
                    operation = ParticipantChangedOperation.Add,
                    displayName = "agent name",
                )
            )
        )
    )
    // The trailing empty lambda is openUrl, so taps in the preview do nothing.
    SMITheme {
        AutomatedEntryContainer(
            InternalChatFeedEntry.AutomatedEntryModel(entry),
            null,
        ) {}
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun AutomatedEntryContainerParticipantChangedMultiPreview() {
    // Four changes; the Router change has a blank displayName, so RenderEntryType filters it out
    // and the Column stacks three rows.
    val entry = PreviewTestData.payloadEntry(
        isLocal = false,
        payload = EntryPayload.ParticipantChangedPayload(
            eventId = "id",
            entries = listOf(
                ParticipantChangedEntry(
                    participant = CoreParticipant(subject = "subject", false, role = "Agent"),
                    operation = ParticipantChangedOperation.Remove,
                    displayName = "agent name",
                ),
                ParticipantChangedEntry(
                    participant = CoreParticipant(subject = "subject", false, role = "Agent"),
                    operation = ParticipantChangedOperation.Add,
                    displayName = "agent2 name",
                ),
                ParticipantChangedEntry(
                    participant = CoreParticipant(subject = "subject", false, role = "Router"),
                    operation = ParticipantChangedOperation.Add,
                    displayName = "",
                ),
                ParticipantChangedEntry(
                    participant = CoreParticipant(subject = "subject", false, role = "Foo"),
                    operation = ParticipantChangedOperation.Add,
                    displayName = "foo name",
                )
            )
        )
    )
    SMITheme {
        AutomatedEntryContainer(
            InternalChatFeedEntry.AutomatedEntryModel(entry),
            null,
        ) {}
    }
}

/**
 * [model] will always be of type [EntryPayload] with the following types:
 * + [EntryPayload.MessagePayload]
 * + [EntryPayload.RoutingResultPayload]
 * + [EntryPayload.ParticipantChangedPayload]
 * + [EntryPayload.UnknownEntryPayload]
 *
 * @param model the model containing the data for the entries to be displayed
 * @param highlight whether the entry should be highlighted
 * @param container composable that wraps each entry with standard formatting
 */
@Composable
private fun RenderEntryType(
    model: InternalChatFeedEntry.AutomatedEntryModel,
    highlight: Boolean,
    container: @Composable (@Composable () -> Unit) -> Unit = { it() }
) {
    // Each branch decides whether container is called. A branch that never calls it produces no
    // row, no padding and no click target for this entry.
    when (val payload = model.payload) {
        is EntryPayload.MessagePayload -> {
            // Only the WebView and Text formats are drawn; any other content format, including
            // null, falls to the empty else and emits nothing.
            val content = model.messageContent
            when (content) {
                is StaticContentFormat.WebViewFormat -> {
                    container {
                        // highlight is passed on only here; text, participant and routing bodies
                        // do not receive it.
                        SystemMessageWebViewEntry(highlight, content.title.title, content.formattedUrl)
                    }
                }
                is StaticContentFormat.TextFormat -> {
                    container {
                        SystemMessageTextEntry(content.text)
                    }
                }
                else -> {}
            }
        }
        is EntryPayload.UnknownEntryPayload -> {
            // Unlike the empty else branches, an unknown payload still calls container, so an
            // empty clickable row with 8dp vertical padding takes up space in the feed.
            container {
                // ignore
            }
        }
        is EntryPayload.ParticipantChangedPayload -> {
            // Blank names such as "" or "  " are dropped before counting. If every change is
            // blank, no Column is emitted at all.
            val entries = payload.entries.filter { it.displayName.isNotBlank() }
            if (entries.isNotEmpty()) {
                Column(modifier = Modifier) {
                    entries.forEach { entry ->
                        container {
                            // Every row shares the parent entry's timestamp; the name, role and
                            // operation come from each change.
                            ParticipantChangedEntry(model.timestamp, entry.displayName, entry.participant.roleType, entry.operation)
                        }
                    }
                }
            }
        }
        is EntryPayload.RoutingResultPayload -> {
            // The routing row is drawn only when getText returns non-null, the same value
            // AutomatedEntryContainer announces for accessibility.
            val resourceEntry = model.getText()
            if (resourceEntry != null) {
                container {
                    SystemMessageRoutingResultEntry(
                        resource = resourceEntry,
                        failureType = payload.failureType
                    )
                }
            }
        }
        else -> {}
    }
}

/**
 * Returns Unit on every branch; its only side effect is calling openUrl with the string form of a
 * web-view message's formatted URL.
 */
internal fun entryClickAction(entry: InternalChatFeedEntry.AutomatedEntryModel, openUrl: (String) -> Unit) {
    return when (entry.payload) {
        is EntryPayload.MessagePayload -> {
            // When formattedUrl is null, the safe calls skip openUrl and the elvis operator yields
            // Unit, so the tap does nothing.
            when (val messageFormat = entry.messageContent) {
                is StaticContentFormat.WebViewFormat -> messageFormat.formattedUrl?.toString()?.let { openUrl(it) } ?: Unit
                else -> Unit
            }
        }
        else -> Unit
    }
}
