/*
 * Renders a list-picker message as a received chat bubble, with a title band above a stack of
 * full-width option buttons. ListPickerEntry narrows the generic inputs: it keeps only title-type
 * options and treats the reply as a choices response. ListPickerColumn then lays out the title and
 * the buttons. It reads the first selected option id from the reply to colour the chosen button.
 * Buttons stay clickable only while no choices reply exists, and each click hands the option back
 * through onSelection.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Entry point for a list picker in the feed; the caller supplies the options, any existing reply,
 * and the callback that receives the chosen option.
 */
@Composable
internal fun ListPickerEntry(
    highlight: Boolean,
    title: String,
    optionItems: List<OptionItem.TypedOptionItem>,
    reply: Message?,
    onSelection: (OptionItem) -> Unit,
    traversalIndex: Long = 0L,
) {
    // All four paddings are zero so the title background and the button backgrounds reach the
    // bubble edges instead of sitting inside an inset.
    MessageBubble(
        isLocal = false,
        contentPadding = PaddingValues(
            start = SMIDimens.zero,
            top = SMIDimens.zero,
            end = SMIDimens.zero,
            bottom = SMIDimens.zero,
        ),
        highlight = highlight,
    ) {
        // Options of any other TypedOptionItem subtype are dropped, so an all-other list shows
        // only the title. A reply that is not a ChoicesResponseMessage becomes null, which leaves
        // every button enabled.
        ListPickerColumn(
            title = title,
            optionItems = optionItems.filterIsInstance<OptionItem.TypedOptionItem.TitleOptionItem>(),
            reply = reply as? Message.ChoicesResponseMessage,
            onSelection = onSelection,
            traversalIndex = traversalIndex,
        )
    }
}

/**
 * Creates a [Column] containing the [title] and a button for each of the [optionItems].
 * When a button is clicked, [onSelection] is called with the corresponding [OptionItem.TypedOptionItem.TitleOptionItem].
 *
 * @param title the title message
 * @param optionItems the options shown as buttons
 * @param reply the reply to this list picker if there is one; its selected option is highlighted and the buttons are disabled
 * @param onSelection the action to perform with the corresponding OptionItem onClick
 * @param traversalIndex the accessibility traversal index of the options
 */
@Composable
private fun ListPickerColumn(
    title: String,
    optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>,
    reply: Message.ChoicesResponseMessage?,
    onSelection: (OptionItem) -> Unit,
    traversalIndex: Long = 0L,
) {
    // Only the first selected option counts. The id is null when there is no reply, when the
    // content is another ChoicesResponseFormat, or when selectedOptions is null or empty.
    val selectedOptionId =
        when (val format = reply?.content) {
            is ChoicesResponseFormat.ChoicesResponseSelectionsFormat -> format.selectedOptions?.firstOrNull()?.optionId
            else -> null
        }

    Column(
        verticalArrangement = Arrangement.spacedBy(0.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title band fills the width and gets at least the minimum interactive size, so a
        // short title still gives a band of touch-target height.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.branding.chatFeed.listPickerTitleBackground)
                .minimumInteractiveComponentSize(),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(SMIDimens.Padding.dp12),
                color = MaterialTheme.branding.chatFeed.receivedBubbleText,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        // Marking the options as a traversal group with the caller's index lets accessibility
        // services read the buttons as one unit ordered against the rest of the feed.
        Column(
            modifier = Modifier.semantics {
                isTraversalGroup = true
                this.traversalIndex = traversalIndex.toFloat()
            },
        ) {
            // A divider is drawn above every button, including the first, which separates the
            // options from the title band.
            optionItems.forEach { item ->
                val backgroundColor = if (selectedOptionId == item.optionId) {
                    MaterialTheme.branding.common.buttonDisabledSelectedBackground
                } else {
                    MaterialTheme.branding.common.buttonBackground
                }
                val disabledTextColor = if (selectedOptionId == item.optionId) {
                    MaterialTheme.branding.common.buttonDisabledSelectedText
                } else {
                    MaterialTheme.branding.common.buttonDisabledText
                }
                // The enabled colours use the plain button theme. The disabled colours carry the
                // per-item choice above, which only shows once a reply has disabled the buttons.
                val colors = ButtonDefaults.textButtonColors(
                    containerColor = MaterialTheme.branding.common.buttonBackground,
                    contentColor = MaterialTheme.branding.common.buttonText,
                    disabledContainerColor = backgroundColor,
                    disabledContentColor = disabledTextColor,
                )
                HorizontalDivider(
                    thickness = SMIDimens.Stroke.dp1,
                    color = MaterialTheme.branding.chatFeed.receivedBubbleBorder,
                )
                // The click passes the whole item, not just its id, to onSelection.
                TextButton(
                    onClick = { onSelection(item) },
                    modifier = Modifier
                        .background(backgroundColor)
                        .fillMaxWidth()
                        .semantics {
                            // Each button repeats the same traversal index as its group, so order
                            // inside the group follows layout order.
                            this.traversalIndex = traversalIndex.toFloat()
                        },
                    enabled = reply == null,
                    shape = RoundedCornerShape(SMIDimens.zero),
                    colors = colors,
                    contentPadding = PaddingValues(SMIDimens.zero),
                ) {
                    // The minimum interactive size on the label, with zero button padding, keeps
                    // each option tall enough to tap while the background spans the whole row.
                    Text(
                        modifier = Modifier
                            .minimumInteractiveComponentSize()
                            .padding(SMIDimens.Padding.dp12),
                        text = item.titleItem.title,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }
}

/**
 * The preview builds three title options with ids "0" to "2" and labels Option1 to Option3. It
 * passes no reply, so all three buttons render enabled in the normal button colours.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun ListPickerEntryPreview() {
    val picklistItems = (0 until 3).map {
        OptionItem.TypedOptionItem.TitleOptionItem(
            optionId = "$it",
            parentEntryId = null,
            titleItem = TitleItem.DefaultTitleItem("Option${it + 1}"),
        )
    }
    SMITheme {
        ListPickerEntry(
            highlight = false,
            title = "This is my title message",
            optionItems = picklistItems,
            reply = null,
            onSelection = {},
        )
    }
}
