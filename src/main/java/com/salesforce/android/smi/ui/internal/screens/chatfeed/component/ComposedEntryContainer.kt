/*
 * Renders a single conversation entry in the chat feed as a message bubble with avatar, footer and
 * optional sub-content. ConversationEntryContainer announces the entry's text for accessibility,
 * decides whether a failed send can be retried, and wraps the bubble in GroupingEntryContainer.
 * The private ComposedMessageContainer adds tap and long-press handling and the copy menu, then
 * delegates layout to the public overload. RenderPayloadType picks the bubble body from the
 * payload and message format, and RenderPayloadTypeSubContent adds quick-reply buttons below it. A
 * tap opens the retry dialog when one is allowed, and otherwise runs entryClickAction, which
 * navigates to a form or attachment viewer or opens a link.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.internal.util.safeToURI
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.component.ChatFeedAlertDialog
import com.salesforce.android.smi.ui.internal.common.component.ParticipantAvatar
import com.salesforce.android.smi.ui.internal.common.domain.extensions.displayName
import com.salesforce.android.smi.ui.internal.common.domain.extensions.messageContent
import com.salesforce.android.smi.ui.internal.common.domain.extensions.roleType
import com.salesforce.android.smi.ui.internal.common.domain.extensions.getText
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.InboundFooter
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.OutboundFooter
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.AttachmentEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.CarouselEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.FormMessageEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.FormResponseEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.ListPickerEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.QuickRepliesEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.RichLinkEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.TextEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.UnknownEntry
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme

/**
 * Formats and displays conversation entries with their associated UI components and interactions.
 *
 * This composable manages the presentation of individual conversation entries, including
 * text messages, forms, lists, and other interactive elements. It provides consistent layout,
 * handles user interactions like long-press context menus, retry functionality, and delegates
 * to specialized components for different content types.
 *
 * @param entry The internal model containing all data for rendering the entry.
 * @param openToEntryId ID of an entry to highlight, if any.
 * @param onRetry Callback for retrying failed message sends.
 * @param onNavigate Callback for navigation to different chat destinations.
 * @param onSelection Callback for handling user selections in interactive elements.
 * @param openUrl Callback for opening external URLs.
 */
@Composable
internal fun ConversationEntryContainer(
    entry: InternalChatFeedEntry.ComposedEntryModel,
    openToEntryId: String?,
    onRetry: (entry: ChatFeedEntry.ConversationEntryModel) -> Unit,
    onNavigate: (ChatFeedDestination) -> Unit,
    onSelection: (OptionItem) -> Unit,
    openUrl: (String) -> Unit
) {
    val view = LocalView.current

    val text = entry.getText()
    // Keyed on the text, so the announcement runs on first composition and again only when the
    // text changes; a null text announces nothing.
    LaunchedEffect(text) { text?.let { view.announceForAccessibility(text.primaryText) } }

    // Shared by the retry lambda below, which sets it, and the dialog, which clears it; it is
    // remembered per entry, so it survives recomposition but not leaving composition.
    var openAlertDialog by remember { mutableStateOf(false) }
    // Non-null only for an outbound entry in Error status whose error is not an
    // ExpectationFailedError. For example, an inbound entry or a failed send with
    // ExpectationFailedError gives null, so a tap falls through to entryClickAction instead of
    // offering a retry.
    val onRetryHandle = entry.takeIf {
        it.isOutboundEntry &&
            it.status == ConversationEntryStatus.Error &&
            (it.error is NetworkError.ExpectationFailedError).not()
    }?.let { { openAlertDialog = true } }

    // True only when the requested entry id equals this entry's id; it is passed to the body
    // renderers that accept a highlight flag.
    val highlight = openToEntryId == entry.entryId
    // The dialog is composed only while the flag is set; both buttons clear it, and confirm calls
    // onRetry before closing.
    if (openAlertDialog) {
        ChatFeedAlertDialog(
            title = R.string.smi_alert_title_failed,
            body = R.string.smi_alert_message_failed,
            onCancel = {
                openAlertDialog = false
            },
            onConfirm = {
                onRetry(entry)
                openAlertDialog = false
            },
            cancelActionText = R.string.smi_action_cancel,
            confirmActionText = R.string.smi_alert_action_retry,
        )
    }

    // The bubble row comes first and the quick-reply sub-content is stacked under it.
    GroupingEntryContainer(
        model = entry,
        content = {
            ComposedMessageContainer(
                model = entry,
                onRetry = onRetryHandle,
                onNavigate = onNavigate,
                openUrl = openUrl
            ) {
                // The body returned by RenderPayloadType is placed in the bubble row beside the
                // avatar.
                RenderPayloadType(entry, highlight, onSelection)
            }
        },
        subContent = {
            RenderPayloadTypeSubContent(entry, onSelection)
        }
    )
}

/**
 * Stacks the bubble and its sub-content in one column. Bottom padding is dp8 only on the last
 * entry of a group and zero otherwise, so entries from the same run sit flush.
 */
@Composable
private fun GroupingEntryContainer(
    model: InternalChatFeedEntry.ComposedEntryModel,
    content: @Composable () -> Unit,
    subContent: @Composable () -> Unit
) {
    Column(
        modifier = Modifier.padding(bottom = if (model.isLastInGroup) SMIDimens.Padding.dp8 else SMIDimens.zero)
    ) {
        content.invoke()
        subContent.invoke()
    }
}

/**
 * Adds behavior around the layout-only overload: accessibility label, tap and long-press gestures,
 * and the copy menu. The call below resolves to the public overload because it passes avatar and
 * footer.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ComposedMessageContainer(
    modifier: Modifier = Modifier,
    model: InternalChatFeedEntry.ComposedEntryModel,
    onRetry: (() -> Unit)?,
    onNavigate: (ChatFeedDestination) -> Unit,
    openUrl: (String) -> Unit,
    showFooter: Boolean = model.isLastInGroup,
    isOutboundEntry: Boolean = model.isOutboundEntry,
    content: @Composable () -> Unit,
) {
    // A null text means no copy menu is composed (see MessageBubbleContextualMenu).
    val copyText = model.getText()?.primaryText
    // Outbound entries get a fixed label; inbound entries get a label formatted with the sender's
    // display name.
    val accessibilityHeader = when {
        model.isOutboundEntry -> stringResource(R.string.smi_local_message_identifier_accessibility)
        else -> stringResource(
            R.string.smi_message_received_event_accessibility,
            model.displayName,
        )
    }

    // Set by a long press and cleared by the menu's dismiss callback.
    var isExpanded by remember { mutableStateOf(false) }
    // Remembered so the same source survives recomposition; with indication set to null, presses
    // show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    ComposedMessageContainer(
        modifier = modifier
            .semantics(mergeDescendants = false) {
                // mergeDescendants is false, so children such as links or buttons keep their own
                // accessibility nodes under this label.
                contentDescription = accessibilityHeader
            }
            .combinedClickable(
                interactionSource = interactionSource,
                indication = null,
                onLongClick = { isExpanded = true },
                onClick = {
                    when {
                        // A retry takes precedence: for a retryable failed send, a tap opens the
                        // dialog and never runs the entry's normal action.
                        onRetry != null -> onRetry.invoke()
                        else -> entryClickAction(model, onNavigate, openUrl)
                    }
                }
            ),
        isOutboundEntry = isOutboundEntry,
        avatar = {
            ParticipantAvatar(
                displayName = model.displayName,
                participantRoleType = model.sender.roleType,
                isLastInGroup = isOutboundEntry.not() && showFooter,
            )
        },
        footer = { FooterContainer(model, showFooter) },
        content = content
    )

    // Composed after the bubble as a sibling, so it sits in the caller's layout rather than inside
    // the bubble column.
    MessageBubbleContextualMenu(
        isOutboundEntry = isOutboundEntry,
        isExpanded = isExpanded,
        copyText = copyText,
    ) {
        // The only place that closes the menu, reached both on outside dismiss and after the copy
        // action.
        isExpanded = false
    }
}

/**
 * Picks the footer by direction. The dp4 top padding is applied only when showFooter is true, and
 * showFooter is also passed on to the footer itself.
 */
@Composable
private fun FooterContainer(
    model: InternalChatFeedEntry.ComposedEntryModel,
    showFooter: Boolean
) {
    Box(
        modifier = when {
            showFooter -> Modifier.padding(top = SMIDimens.Padding.dp4)
            else -> Modifier
        }
    ) {
        when {
            model.isOutboundEntry -> {
                OutboundFooter(
                    model.status,
                    model.timestamp,
                    model.error,
                    showFooter
                )
            }

            else -> {
                InboundFooter(
                    model.displayName,
                    model.timestamp,
                    showFooter
                )
            }
        }
    }
}

/**
 * Layout only, with no gestures or state. An avatar is drawn only for inbound entries, left of the
 * content with 8dp spacing and bottom-aligned, and the footer goes beneath the row.
 */
@Composable
fun ComposedMessageContainer(
    modifier: Modifier = Modifier,
    isOutboundEntry: Boolean,
    avatar: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8),
            verticalAlignment = Alignment.Bottom,
        ) {
            if (isOutboundEntry.not()) avatar.invoke()
            content.invoke()
        }
        footer.invoke()
    }
}

/**
 * Two-level dispatch. Message payloads are chosen by their message format; routing result payloads
 * render nothing; any other payload type falls back to UnknownEntry.
 */
@Composable
internal fun RenderPayloadType(
    entry: InternalChatFeedEntry.ComposedEntryModel,
    highlight: Boolean,
    onSelection: (OptionItem) -> Unit
) {
    when (val payload = entry.payload) {
        is EntryPayload.MessagePayload -> {
            when (val messageContent = entry.messageContent) {
                is StaticContentFormat.RichLinkFormat -> {
                    // The link URL goes through safeToURI first, and toURL runs only on a non-null
                    // result; otherwise the entry gets a null url.
                    RichLinkEntry(
                        isLocal = entry.isOutboundEntry,
                        highlight = highlight,
                        title = messageContent.linkItem.titleItem.title,
                        url = messageContent.linkItem.url.safeToURI()?.toURL(),
                        image = messageContent.image.file
                    )
                }

                is StaticContentFormat.TextFormat -> {
                    TextEntry(
                        isLocal = entry.isOutboundEntry,
                        highlight = highlight,
                        text = messageContent.text
                    )
                }

                is ChoicesFormat.CarouselFormat -> {
                    // The payload's reply is passed along with the carousel content.
                    CarouselEntry(
                        messageContent = messageContent,
                        reply = payload.reply,
                        onSelection = onSelection
                    )
                }

                is ChoicesFormat.DisplayableOptionsFormat -> {
                    // The entry timestamp is used as the traversal index.
                    ListPickerEntry(
                        highlight = highlight,
                        title = messageContent.text,
                        optionItems = messageContent.optionItems,
                        reply = payload.reply,
                        onSelection = onSelection,
                        traversalIndex = entry.timestamp
                    )
                }

                is ChoicesFormat.QuickRepliesFormat -> {
                    // Quick-reply text is always drawn as inbound regardless of direction; the
                    // reply buttons come from RenderPayloadTypeSubContent, not from here.
                    TextEntry(
                        isLocal = false,
                        highlight = highlight,
                        text = messageContent.text,
                    )
                }

                is ChoicesResponseFormat.ChoicesResponseSelectionsFormat -> {
                    // Only the first selected option's title is shown. An empty selection or a
                    // null title renders no body at all.
                    messageContent.selectedOptions.firstOrNull()?.title?.let {
                        TextEntry(
                            isLocal = entry.isOutboundEntry,
                            highlight = highlight,
                            text = it,
                        )
                    }
                }

                is FormFormat.InputsFormat -> {
                    // Enabled only for an inbound form that has no reply yet, the same condition
                    // entryClickAction uses before navigating to the form.
                    FormMessageEntry(
                        highlight = highlight,
                        title = messageContent.message.title,
                        isEnabled = (entry.isOutboundEntry.not() &&
                            payload.reply == null)
                    )
                }

                is FormResponseFormat.InputsFormResponseFormat -> {
                    // An inputs response is drawn from the entry's send status, while a result
                    // response (below) is drawn from the form result.
                    FormResponseEntry(
                        highlight = highlight,
                        status = entry.status
                    )
                }

                is FormResponseFormat.ResultFormResponseFormat -> {
                    FormResponseEntry(
                        highlight = highlight,
                        formResult = messageContent.result
                    )
                }

                is StaticContentFormat.AttachmentsFormat -> {
                    AttachmentEntry(
                        isLocal = entry.isOutboundEntry,
                        highlight = highlight,
                        attachments = messageContent.attachments,
                        text = messageContent.text,
                    )
                }

                else -> {
                    // Any message format not matched above, including ones added later, falls back
                    // to this placeholder.
                    UnknownEntry(isLocal = entry.isOutboundEntry)
                }
            }
        }

        is EntryPayload.RoutingResultPayload -> {}
        is EntryPayload.RoutingWorkResultPayload -> {}
        else -> UnknownEntry(isLocal = entry.isOutboundEntry)
    }
}

/**
 * Only quick-reply messages produce sub-content, namely the option buttons below the bubble; every
 * other payload or format renders nothing here.
 */
@Composable
private fun RenderPayloadTypeSubContent(
    model: InternalChatFeedEntry.ComposedEntryModel,
    onSelection: (OptionItem) -> Unit
) {
    when (val payload = model.payload) {
        is EntryPayload.MessagePayload -> {
            when (val messageContent = model.messageContent) {
                is ChoicesFormat.QuickRepliesFormat -> {
                    QuickRepliesEntry(
                        optionItems = messageContent.optionItems,
                        message = payload.reply,
                        onSelection = onSelection
                    )
                }

                else -> {}
            }
        }

        else -> {}
    }
}

/**
 * Composes nothing when copyText is null. Otherwise it builds a full-width row aligned to the
 * bubble's side (end for outbound, start for inbound) so the dropdown opens near the bubble.
 */
@Composable
private fun MessageBubbleContextualMenu(
    isOutboundEntry: Boolean,
    isExpanded: Boolean,
    copyText: String?,
    onDismiss: () -> Unit
) {
    copyText?.let {
        // Read only when there is text to copy, because the menu item is its sole user.
        val clipboard = LocalClipboardManager.current

        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = if (isOutboundEntry) Arrangement.End else Arrangement.Start
        ) {
            // The Box is the dropdown's anchor; TopStart places the menu at the start of that
            // anchor within the aligned row.
            Box(contentAlignment = Alignment.TopStart) {
                DropdownMenu(
                    expanded = isExpanded,
                    onDismissRequest = { onDismiss.invoke() },
                    modifier = Modifier.padding(SMIDimens.zero)
                ) {
                    // The single action copies the text as an AnnotatedString and then closes the
                    // menu through onDismiss.
                    DropdownMenuItem(
                        text = { Text(text = stringResource(R.string.smi_copy_to_clipboard)) },
                        onClick = {
                            clipboard.setText(AnnotatedString(copyText))
                            onDismiss.invoke()
                        },
                    )
                }
            }
        }
    }
}

/**
 * Previews render one outbound or inbound sample entry under the theme with no-op callbacks and no
 * highlighted entry.
 */
@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
private fun ConversationEntryContainerOutboundPreview() {
    SMITheme {
        ConversationEntryContainer(
            entry = InternalChatFeedEntry.ComposedEntryModel(PreviewTestData.messageEntry(isLocal = true)),
            openToEntryId = null,
            onRetry = { },
            onNavigate = { },
            onSelection = { },
            openUrl = { },
        )
    }
}

@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
private fun ConversationEntryContainerOutboundGroupedPreview() {
    SMITheme {
        ConversationEntryContainer(
            entry = InternalChatFeedEntry.ComposedEntryModel(PreviewTestData.messageEntry(isLocal = true)),
            openToEntryId = null,
            onRetry = { },
            onNavigate = { },
            onSelection = { },
            openUrl = { },
        )
    }
}

@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
private fun ConversationEntryContainerInboundPreview() {
    SMITheme {
        ConversationEntryContainer(
            entry = InternalChatFeedEntry.ComposedEntryModel(PreviewTestData.messageEntry(isLocal = false)),
            openToEntryId = null,
            onRetry = { },
            onNavigate = { },
            onSelection = { },
            openUrl = { },
        )
    }
}

@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
private fun ConversationEntryContainerInboundGroupedPreview() {
    SMITheme {
        ConversationEntryContainer(
            entry = InternalChatFeedEntry.ComposedEntryModel(PreviewTestData.messageEntry(isLocal = false)),
            openToEntryId = null,
            onRetry = { },
            onNavigate = { },
            onSelection = { },
            openUrl = { },
        )
    }
}

/**
 * Handles a plain tap when no retry applies. Only three message formats react, and every other
 * payload or format does nothing.
 */
private fun entryClickAction(
    entry: InternalChatFeedEntry.ComposedEntryModel,
    onNavigate: (ChatFeedDestination) -> Unit,
    openUrl: (String) -> Unit,
) {
    when (val payload = entry.payload) {
        is EntryPayload.MessagePayload -> {
            when (val messageContent = entry.messageContent) {
                is FormFormat.InputsFormat -> {
                    // A form opens only if the entry is inbound and unanswered, for example a form
                    // that already has a reply stays on the feed.
                    if (entry.isOutboundEntry.not() && payload.reply == null) {
                        onNavigate.invoke(ChatFeedDestination.Form(entry.entryId))
                    }
                }

                is StaticContentFormat.AttachmentsFormat -> {
                    // Opens the viewer for the first attachment; an empty attachment list passes a
                    // null asset id.
                    onNavigate.invoke(
                        ChatFeedDestination.AttachmentViewer(
                            assetId = messageContent.attachments.firstOrNull()?.id
                        )
                    )
                }

                is StaticContentFormat.RichLinkFormat -> {
                    // The URL is opened only when safeToURI gives a non-null result; otherwise the
                    // tap does nothing.
                    messageContent.linkItem.url.safeToURI()?.toString()?.let { openUrl.invoke(it) }
                }

                else -> {}
            }
        }

        else -> {}
    }
}
