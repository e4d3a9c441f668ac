package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.AttachmentRendering
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * A carousel message: its cards side by side, each with its image, title, subtitle and choices. Once the user
 * answered ([reply]), the choices are disabled; the chosen one stays marked.
 */
@Composable
internal fun CarouselEntry(
    messageContent: ChoicesFormat.CarouselFormat,
    reply: Message?,
    onSelection: (OptionItem) -> Unit,
) {
    val chosenId = ((reply as? Message.ChoicesResponseMessage)?.content as? ChoicesResponseFormat.ChoicesResponseSelectionsFormat)
        ?.selectedOptions?.firstOrNull()?.optionId
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8),
    ) {
        items(messageContent.items) { item ->
            val titleItem = item.titleItem
            Card(
                modifier = Modifier.width(SMIDimens.Size.dp256),
                shape = RoundedCornerShape(SMIDimens.Radius.dp16),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.branding.chatFeed.receivedBubbleBackground),
            ) {
                val imageId = (titleItem as? TitleItem.TitleImageItem)?.imageId
                messageContent.images.firstOrNull { it.id == imageId }?.let { image ->
                    AttachmentRendering(
                        modifier = Modifier.fillMaxWidth().height(SMIDimens.Size.dp128),
                        attachment = image.file ?: image.url,
                        contentScale = ContentScale.Crop,
                    )
                }
                Column(modifier = Modifier.padding(SMIDimens.Padding.dp12)) {
                    Text(
                        text = titleItem.title,
                        color = MaterialTheme.branding.chatFeed.receivedBubbleText,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    (titleItem as? TitleItem.TitleImageItem)?.subTitle?.let {
                        Text(
                            text = it,
                            color = MaterialTheme.branding.chatFeed.receivedBubbleText,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
                item.interactionOptionItems.filterIsInstance<OptionItem.TypedOptionItem.TitleOptionItem>().forEach { option ->
                    HorizontalDivider(color = MaterialTheme.branding.chatFeed.receivedBubbleBorder)
                    TextButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { onSelection(option) },
                        enabled = reply == null,
                    ) {
                        Text(
                            text = option.titleItem.title,
                            color = if (option.optionId == chosenId || reply == null) {
                                MaterialTheme.branding.common.ctaButtonsText
                            } else {
                                MaterialTheme.branding.common.buttonDisabledText
                            },
                        )
                    }
                }
            }
        }
    }
}
