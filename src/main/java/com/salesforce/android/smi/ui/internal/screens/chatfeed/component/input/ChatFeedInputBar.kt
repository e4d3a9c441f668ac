/*
 * Draws the chat feed's bottom bar from two mid-session flags. While a new session's pre-chat is
 * required but not yet submitted, it shows a lone start button and returns. Otherwise it keeps the
 * draft text, the picked attachment Uris and the menu's visibility as local state. The field edits
 * the text and removes attachments by index, and the bottom sheet appends attachments. The send
 * button hands a snapshot of both to onSend and then clears them.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * The bar under the chat feed. While a mid-session pre-chat is required and not yet submitted it offers only the
 * button that starts the new session ([onMidSessionStart]); else the message field with its attachments, the
 * attachment menu's button (when [attachmentButtonEnabled]) and the send button, which hands the text and the
 * attachments to [onSend] and clears them. Typing reports [sendTypingEvent]. The field is disabled while
 * [isLoading] or while a submitted mid-session pre-chat is still pending.
 */
@Composable
internal fun ChatFeedInputBar(
    isMidSessionPreChatRequired: Boolean,
    isMidSessionPreChatSubmitted: Boolean,
    attachmentButtonEnabled: Boolean,
    onSend: (String, List<Uri>) -> Unit,
    onMidSessionStart: () -> Unit,
    isLoading: Boolean = false,
    sendTypingEvent: () -> Unit = {},
    showSnackBar: (String) -> Unit = {},
) {
    // Only this exact combination shows the start button, and the return skips the whole input
    // bar, so none of the state below is created while the button is shown.
    if (isMidSessionPreChatRequired && !isMidSessionPreChatSubmitted) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.branding.common.navigationBackground)
                .padding(SMIDimens.Padding.dp8),
            horizontalArrangement = Arrangement.Center,
        ) {
            Button(
                onClick = onMidSessionStart,
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.branding.common.ctaButtons,
                    contentColor = MaterialTheme.branding.common.ctaButtonsText,
                ),
                content = ComposableSingletonsChatFeedInputBarKt.`lambda-1`,
            )
        }
        return
    }

    // The draft text is saveable, so it survives recreation of the activity; attachments and menu
    // visibility use plain remember and start empty and hidden again.
    var text by rememberSaveable { mutableStateOf("") }
    val attachments = remember { mutableStateListOf<Uri>() }
    var isActionMenuVisible by remember { mutableStateOf(false) }
    // Reaching here with the pre-chat required means it was already submitted, so that case still
    // disables the field, the attachment button and sending until the flag clears.
    val isEnabled = !isLoading && !isMidSessionPreChatRequired
    // Blank text alone can't be sent: text "  " with no attachments gives false, while empty text
    // with one attachment gives true, as long as the bar is enabled.
    val canSend = isEnabled && (text.isNotBlank() || attachments.isNotEmpty())

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.branding.common.navigationBackground)
            .padding(horizontal = SMIDimens.Padding.dp8, vertical = SMIDimens.Padding.dp4),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (attachmentButtonEnabled) {
            // This only opens the sheet; BottomSheetMenu's onDismiss closes it.
            IconButton(onClick = { isActionMenuVisible = true }, enabled = isEnabled) {
                Icon(
                    painter = MaterialTheme.icons.add,
                    contentDescription = stringResource(R.string.smi_action_file),
                    tint = MaterialTheme.branding.common.iconForeground.tintable(MaterialTheme.icons.add),
                )
            }
        }
        // Every edit reports a typing event, even one that empties the field; onIndexRemoved takes
        // a position in attachments, which must be in range for removeAt.
        RichInputField(
            modifier = Modifier.weight(1f),
            isEnabled = isEnabled,
            text = text,
            attachments = attachments,
            onValueChange = {
                text = it
                sendTypingEvent()
            },
            onIndexRemoved = { attachments.removeAt(it) },
        )
        // toList() copies the attachments before clear(), so onSend keeps its list after the state
        // list is emptied.
        IconButton(
            onClick = {
                onSend(text, attachments.toList())
                text = ""
                attachments.clear()
            },
            enabled = canSend,
        ) {
            // The tint follows canSend, so the icon greys out under the same rule that disables
            // the button.
            Icon(
                painter = MaterialTheme.icons.send,
                contentDescription = stringResource(R.string.smi_action_send),
                tint = if (canSend) {
                    MaterialTheme.branding.common.iconForeground.tintable(MaterialTheme.icons.send)
                } else {
                    MaterialTheme.branding.common.iconDisabled.tintable(MaterialTheme.icons.send)
                },
            )
        }
    }

    // The sheet sits outside the Row and is driven by isActionMenuVisible; attachments it picks
    // are appended to the list the field and send button read, and it gets their current count.
    BottomSheetMenu(
        isActionMenuVisible = isActionMenuVisible,
        currentAttachmentsSize = attachments.size,
        onDismiss = { isActionMenuVisible = false },
        onAttachmentsUpdated = { attachments.addAll(it) },
        showSnackBar = showSnackBar,
    )
}

/**
 * The input bar as it looks while the feed loads: the field disabled (its placeholder shimmering) between the
 * disabled attachment button (when [attachmentButtonEnabled]) and send button.
 */
@Composable
internal fun ChatFeedInputBarPlaceholder(attachmentButtonEnabled: Boolean) {
    // Neither mid-session flag is set, so the full bar appears; isLoading makes isEnabled and
    // canSend false, so the send icon takes the iconDisabled tint.
    ChatFeedInputBar(
        isMidSessionPreChatRequired = false,
        isMidSessionPreChatSubmitted = false,
        attachmentButtonEnabled = attachmentButtonEnabled,
        onSend = { _, _ -> },
        onMidSessionStart = {},
        isLoading = true,
    )
}
