// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): a stored message payload.
package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

data class DatabaseMessage(
    val entryId: String,
    val messageType: Message.ConversationEntryMessageType,
    val formatType: MessageFormat.FormatType,
    val text: String?,
    val inReplyToMessageId: String?,
    val messageReason: MessageReason?
)
