/*
 * Shows a chat entry's quick-reply choices as a wrapping row of tappable buttons and hides them
 * once a reply message exists. QuickRepliesEntry keeps only the title-type options and passes them
 * to QuickRepliesFlowRow inside an animated visibility wrapper. The row draws one QuickReplyButton
 * per option, and each tap sends that option back through the same onSelection callback. A preview
 * renders ten sample options under the SMI theme.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * The buttons appear instantly, with no enter animation. When message turns non-null they fade
 * out, and they stay composed until the fade ends.
 */
@Composable
internal fun QuickRepliesEntry(
    optionItems: List<OptionItem.TypedOptionItem>,
    message: Message?,
    onSelection: (OptionItem) -> Unit,
) {
    // Quick replies are only shown while no reply message exists
    AnimatedVisibility(
        visible = message == null,
        enter = EnterTransition.None,
        exit = fadeOut(),
    ) {
        // Only TitleOptionItem entries survive this filter, so other typed options draw no button.
        // For example, three options with one of another subtype give two buttons, and an empty
        // list gives an empty row.
        QuickRepliesFlowRow(
            optionItems = optionItems.filterIsInstance<OptionItem.TypedOptionItem.TitleOptionItem>(),
            onSelection = onSelection,
        )
    }
}

/**
 * Public within the module, so callers can show the row without the visibility wrapper.
 */
@Composable
@OptIn(ExperimentalLayoutApi::class)
internal fun QuickRepliesFlowRow(
    optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>,
    onSelection: (OptionItem) -> Unit,
) {
    // Buttons sit left to right with 8dp gaps and wrap onto new lines with 8dp between lines. The
    // full width lets them wrap at the screen edge instead of growing sideways.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth(fraction = 1f)
            .padding(vertical = SMIDimens.Padding.dp8),
        horizontalArrangement = Arrangement
            .spacedBy(
                space = SMIDimens.Padding.dp8,
                alignment = Alignment.Start,
            ),
        verticalArrangement = Arrangement
            .spacedBy(
                space = SMIDimens.Padding.dp8,
                alignment = Alignment.Top,
            ),
    ) {
        // Buttons keep the list's order. Each lambda captures its own optionItem, so the callback
        // gets the whole option object rather than its title text.
        optionItems.forEach { optionItem ->
            QuickReplyButton(
                text = optionItem.titleItem.title,
                onSelection = { onSelection(optionItem) },
            )
        }
    }
}

@Composable
private fun QuickReplyButton(
    text: String,
    onSelection: () -> Unit,
) {
    // The fill and border use the branding colours for received bubbles, so the choices look like
    // incoming messages.
    TextButton(
        onClick = onSelection,
        shape = RoundedCornerShape(SMIDimens.Radius.dp16),
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.branding.chatFeed.receivedBubbleBackground,
            contentColor = MaterialTheme.branding.common.buttonText,
            disabledContainerColor = MaterialTheme.branding.chatFeed.receivedBubbleBackground,
            disabledContentColor = MaterialTheme.branding.common.buttonDisabledText,
        ),
        border = BorderStroke(
            width = SMIDimens.Stroke.dp1,
            color = MaterialTheme.branding.chatFeed.receivedBubbleBorder,
        ),
        contentPadding = PaddingValues(all = SMIDimens.Padding.dp16),
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun QuickRepliesEntryPreview() {
    // The ids run from "0" to "9", while the titles run from "Option 1" to "Option 10", because
    // index + 1 is used only for the title.
    val optionItems = List(10) { index ->
        OptionItem.TypedOptionItem.TitleOptionItem(
            optionId = index.toString(),
            parentEntryId = null,
            titleItem = TitleItem.DefaultTitleItem(
                title = "Option ${index + 1}",
            ),
        )
    }
    // Theme wrapping is required, because the button colours read MaterialTheme.branding values.
    SMITheme {
        QuickRepliesEntry(
            optionItems = optionItems,
            message = null,
            onSelection = {},
        )
    }
}
