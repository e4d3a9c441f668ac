// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): a choice offered in a
// message (quick replies, list pickers, carousels, the client menu) or one the user picked.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

sealed class OptionItem {
    abstract val optionId: String
    abstract val parentEntryId: String?

    sealed class TypedOptionItem : OptionItem() {
        /** A choice shown as [titleItem]; its reply carries [optionValue] (the title, when none). */
        data class TitleOptionItem(
            override val optionId: String,
            override val parentEntryId: String?,
            val titleItem: TitleItem,
            val optionValue: TitleItem? = null,
        ) : TypedOptionItem()

        /** An entry of the participants' client menu. */
        data class ParticipantClientMenuOptionItem(
            override val optionId: String,
            override val parentEntryId: String?,
            val title: String,
        ) : TypedOptionItem()
    }

    /** A choice the user picked, as its reply names it. */
    data class SelectionsOptionItem(
        override val optionId: String,
        override val parentEntryId: String?,
        val title: String?,
    ) : OptionItem()
}
