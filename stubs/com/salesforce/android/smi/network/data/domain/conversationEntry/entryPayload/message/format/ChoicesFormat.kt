// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): the formats of a
// message that offers choices.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

sealed interface ChoicesFormat : MessageFormat {
    /** A list picker: [text] above its choices. */
    data class DisplayableOptionsFormat(val text: String, val optionItems: List<OptionItem.TypedOptionItem>) : ChoicesFormat

    /** [text] with reply buttons under it. */
    data class QuickRepliesFormat(val text: String, val optionItems: List<OptionItem.TypedOptionItem>) : ChoicesFormat

    /** Cards side by side, each with its choices, and the cards' images. */
    data class CarouselFormat(
        val items: List<TitleItem.TitleItemWithInteractions>,
        val images: List<FileAsset.ImageAsset.CarouselImage> = emptyList(),
    ) : ChoicesFormat
}

/** The formats of the reply to a choices message. */
sealed interface ChoicesResponseFormat : MessageFormat {
    /** The choices the user picked. */
    data class ChoicesResponseSelectionsFormat(val selectedOptions: List<OptionItem.SelectionsOptionItem>) : ChoicesResponseFormat
}
