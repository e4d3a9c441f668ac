// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): the titles of message
// components: plain, of a link, of an image card, and a card with its choices.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

sealed class TitleItem {
    abstract val title: String

    data class DefaultTitleItem(override val title: String) : TitleItem()

    data class TitleLinkItem(override val title: String) : TitleItem()

    /** A card's title, under the image [imageId], with a [subTitle]. */
    data class TitleImageItem(val imageId: String?, override val title: String, val subTitle: String?) : TitleItem()

    /** A card ([titleItem]) with the choices offered on it. */
    data class TitleItemWithInteractions(val titleItem: TitleItem, val interactionOptionItems: List<OptionItem>) : TitleItem() {
        override val title: String get() = titleItem.title
    }
}
