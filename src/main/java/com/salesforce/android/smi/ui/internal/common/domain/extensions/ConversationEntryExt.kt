/*
 * Maps network conversation entries to the chat feed's UI forms and, inside Compose, builds their
 * display text from string resources. asChatFeedEntry decides by payload type and sender role
 * whether an entry becomes a composed, automated or ignored feed model. getText dispatches on the
 * payload type to private builders for messages, participant changes and routing results. Message
 * text mostly comes from rawText, while form responses and routing results use localized status
 * strings. Routing results can also carry a secondary wait-time line.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.network.data.domain.conversationEntry.message as networkMessage
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.ChatFeedEntry.ConversationEntryModel
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry.AutomatedEntryModel
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry.ComposedEntryModel
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry.IgnoredEntryModel
import com.salesforce.android.smi.ui.internal.common.domain.DateUtils

/**
 * Extension on [ChatFeedEntry.ConversationEntryModel] to get text [SMIStringResource] to display.
 */
@Composable
@Suppress("unused")
internal fun ConversationEntryModel.getText(): SMIStringResource? {
    // The cast requires the receiver to also be a ConversationEntry, so the payload-based dispatch
    // of the overload below is reused unchanged.
    return (this as ConversationEntry).getText()
}

/**
 * Extension on [ConversationEntry] to get text [SMIStringResource] to display.
 */
@Composable
internal fun ConversationEntry.getText(): SMIStringResource? {
    // The when is exhaustive over payload subtypes, so a new subtype must be added here.
    // Acknowledgement, typing and routing-work payloads yield null, meaning no text is shown for
    // them.
    return when (this.payload) {
        is EntryPayload.MessagePayload -> getMessageText()
        is EntryPayload.ParticipantChangedPayload -> getParticipantChangedText()
        is EntryPayload.RoutingResultPayload -> getRoutingResultText()
        is EntryPayload.UnknownEntryPayload -> with(SMIStringResource) {
            // An unknown payload still gets a fixed localized placeholder rather than null, so the
            // entry is never blank in the feed.
            stringResource(R.string.smi_unknown_entry_message).toStringResource
        }
        is EntryPayload.AcknowledgeDeliveryPayload,
        is EntryPayload.AcknowledgeReadPayload,
        is EntryPayload.RoutingWorkResultPayload,
        is EntryPayload.TypingIndicatorPayload,
        is EntryPayload.TypingStartedIndicatorPayload,
        is EntryPayload.TypingStoppedIndicatorPayload -> null
    }
}

/**
 * Utility function for generating a estimated wait time phrase.
 */
@Composable
private fun estimatedWaitTimeText(isEwtAvailable: Boolean, estimatedWaitTimeInSeconds: Int?) =
    if (isEwtAvailable && estimatedWaitTimeInSeconds != null) {
        // The boundary is inclusive: 60 seconds still gives the short phrase. 61 or more, for
        // example 125, goes to the minutes string with DateUtils.secondsToMinutes(125) formatted
        // as text. A null time or unavailable estimate yields null.
        if (estimatedWaitTimeInSeconds <= 60) {
            stringResource(R.string.smi_routing_wait_resolved_short)
        } else {
            stringResource(
                R.string.smi_routing_wait_resolved_minutes,
                DateUtils.secondsToMinutes(estimatedWaitTimeInSeconds).toString()
            )
        }
    } else null

/**
 * Extension on [ConversationEntry] to get [ChatFeedEntry] representation.
 */
internal val ConversationEntry.asChatFeedEntry: ChatFeedEntry
    get() = when (payload) {
        is EntryPayload.MessagePayload,
        is EntryPayload.UnknownEntryPayload -> {
            // Message and unknown payloads split by sender role. End users, agents and chatbots
            // become composed models, and system senders become automated ones. There is no else
            // branch, so a new role type needs its own case.
            when (sender.roleType) {
                ParticipantRoleType.EndUser,
                ParticipantRoleType.Agent,
                ParticipantRoleType.Chatbot -> ComposedEntryModel(this)
                ParticipantRoleType.System -> AutomatedEntryModel(this)
            }
        }
        is EntryPayload.ParticipantChangedPayload -> AutomatedEntryModel(this)
        is EntryPayload.RoutingResultPayload -> AutomatedEntryModel(this)
        is EntryPayload.AcknowledgeReadPayload,
        is EntryPayload.AcknowledgeDeliveryPayload,
        is EntryPayload.RoutingWorkResultPayload,
        is EntryPayload.TypingStartedIndicatorPayload,
        is EntryPayload.TypingStoppedIndicatorPayload,
        is EntryPayload.TypingIndicatorPayload -> IgnoredEntryModel(this)
    }

/**
 * Utility function to get a [ConversationEntry]'s display name.
 */
internal val ConversationEntry.displayName: String
    get() = senderDisplayName.ifBlank { sender.role ?: sender.subject }

/**
 * Re-exposes the network package's message extension, imported under an alias because this
 * property has the same name and would otherwise call itself.
 */
internal val ConversationEntry.message: Message?
    get() = networkMessage

/**
 * Null both when the entry carries no message and when that message has no content.
 */
internal val ConversationEntry.messageContent: MessageFormat?
    get() = networkMessage?.content

/**
 * Most formats show rawText. Form responses get status strings instead, because rawText returns
 * null for both form response formats.
 */
@Composable
private fun ConversationEntry.getMessageText(): SMIStringResource? {
    // The safe cast turns any non-message payload into null content, which lands in the null
    // branch.
    val messageText: String? = when (val content = (payload as? EntryPayload.MessagePayload)?.abstractMessage?.content) {
        is StaticContentFormat.AttachmentsFormat,
        is StaticContentFormat.TextFormat,
        is ChoicesFormat.DisplayableOptionsFormat,
        is ChoicesFormat.QuickRepliesFormat,
        is ChoicesResponseFormat.ChoicesResponseSelectionsFormat,
        is FormFormat.InputsFormat,
        is StaticContentFormat.WebViewFormat,
        is StaticContentFormat.RichLinkFormat,
        is ChoicesFormat.CarouselFormat -> rawText
        is FormResponseFormat.InputsFormResponseFormat -> if (status == ConversationEntryStatus.Error) {
            // Only the Error status shows the error text. Every other status of an inputs form
            // response shows the submitting text.
            stringResource(R.string.smi_form_message_result_error)
        } else {
            stringResource(R.string.smi_form_message_result_submitting)
        }
        is FormResponseFormat.ResultFormResponseFormat -> when (content.result) {
            is FormResult.FormErrorResult -> stringResource(R.string.smi_form_message_result_error)
            is FormResult.FormRecordsResult -> stringResource(R.string.smi_form_message_result_success)
        }
        null -> null
    }
    // The String is wrapped as a single-line SMIStringResource only when non-null, so null text
    // stays null for the caller.
    return messageText?.let { with(SMIStringResource) { it.toStringResource } }
}

@Composable
private fun ConversationEntry.getParticipantChangedText(): SMIStringResource? {
    // Only the first participant change is described, and any further entries in the same payload
    // are ignored. A missing payload or an empty list gives null.
    val changeText = with((payload as? EntryPayload.ParticipantChangedPayload)?.entries?.firstOrNull()) {
        when {
            this == null -> null
            // Only Add maps to the joined text. Every other operation falls to the left text.
            operation == ParticipantChangedOperation.Add -> stringResource(
                R.string.smi_participant_changed_joined,
                displayName
            )
            else -> stringResource(R.string.smi_participant_changed_left, displayName)
        }
    }
    return changeText?.let { with(SMIStringResource) { it.toStringResource } }
}

/**
 * Extension on [ConversationEntry] to get the raw text content without formatting.
 */
internal val ConversationEntry.rawText: String?
    get() {
        // Each format contributes its most title-like string. Attachments fall back to the first
        // attachment's name when they have no text, and carousels use the first item's title.
        val text = when (val content = (payload as? EntryPayload.MessagePayload)?.abstractMessage?.content) {
            is StaticContentFormat.AttachmentsFormat -> content.text
                ?: content.attachments.firstOrNull()?.name
            is StaticContentFormat.TextFormat -> content.text
            is ChoicesFormat.CarouselFormat -> content.items.firstOrNull()?.titleItem?.title
            is ChoicesFormat.DisplayableOptionsFormat -> content.text
            is ChoicesFormat.QuickRepliesFormat -> content.text
            is ChoicesResponseFormat.ChoicesResponseSelectionsFormat -> {
                // Only the first selected option's title is used, even when several options were
                // chosen.
                content.selectedOptions.firstOrNull()?.title
            }
            is FormFormat.InputsFormat -> content.message.title
            is StaticContentFormat.WebViewFormat -> content.title.title
            is StaticContentFormat.RichLinkFormat -> content.linkItem.titleItem.title
            is FormResponseFormat.InputsFormResponseFormat,
            is FormResponseFormat.ResultFormResponseFormat,
            null -> null
        }
        // Blank results are normalized to null, so text of "  " is treated the same as no text by
        // getMessageText and other callers.
        return if (text.isNullOrBlank()) null else text
    }

@Composable
private fun ConversationEntry.getRoutingResultText(): SMIStringResource? {
    // Any other payload type returns null before the failure type is inspected.
    val routingResult = payload as? EntryPayload.RoutingResultPayload ?: return null
    // None and Unknown failure types are both treated as a successful routing.
    val resultText: String? = when (routingResult.failureType) {
        RoutingFailureType.None,
        RoutingFailureType.Unknown -> {
            when (routingResult.routingType) {
                // With a wait-time phrase this returns early with two lines. Without one, the let
                // yields null, so resultText is null and no text is shown for an initial routing.
                RoutingType.Initial -> {
                    estimatedWaitTimeText(
                        routingResult.isEwtAvailable,
                        routingResult.estimatedWaitTime.estimatedWaitTimeInSeconds
                    )?.let { estimatedWaitTime ->
                        return SMIStringResource(
                            primaryText = stringResource(R.string.smi_routing_initial_agent),
                            secondaryText = estimatedWaitTime
                        )
                    }
                }
                // A transfer always returns text stamped with the entry's formatted time. Its
                // secondary line is null when no wait-time estimate applies.
                RoutingType.Transfer -> {
                    return SMIStringResource(
                        primaryText = stringResource(
                            R.string.smi_transfer_requested_event_text,
                            DateUtils.timestampToTimeFormat(timestamp)
                        ),
                        secondaryText = estimatedWaitTimeText(
                            routingResult.isEwtAvailable,
                            routingResult.estimatedWaitTime.estimatedWaitTimeInSeconds
                        )
                    )
                }
            }
        }
        // ifEmpty, not ifBlank, is used, so an empty reason falls back to the generic failure
        // text, while a reason of " " is shown as is.
        RoutingFailureType.RoutingError,
        RoutingFailureType.Cancelled,
        RoutingFailureType.SubmissionError -> routingResult.failureReason.ifEmpty { null }
            .let { reason -> reason ?: stringResource(R.string.smi_routing_failure_event_text) }
    }
    // Only the failure branches reach this line with text, because both successful routing types
    // either return early or leave resultText null.
    return resultText?.let { with(SMIStringResource) { it.toStringResource } }
}

/**
 * Extension on [ConversationEntry] to get the message [Participant] with display name.
 */
internal val ConversationEntry.senderWithDisplayName: Participant
    get() = CoreParticipant(
        sender.subject,
        sender.isLocal,
        sender.app,
        sender.role,
        sender.context,
        senderDisplayName,
        sender.clientMenu
    )

/**
 * The reified type allows a checked cast at runtime. For example,
 * messageContent<StaticContentFormat.TextFormat>() on a carousel message returns null, as it does
 * when the entry has no message.
 */
internal inline fun <reified T : MessageFormat> ConversationEntry.messageContent(): T? =
    message?.content as? T
