// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): the link of a rich link message.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

data class LinkItem(val url: String, val titleItem: TitleItem)
