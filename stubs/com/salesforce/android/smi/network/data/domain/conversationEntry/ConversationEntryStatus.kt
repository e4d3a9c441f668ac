// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): the delivery state of a conversation entry.
package com.salesforce.android.smi.network.data.domain.conversationEntry

enum class ConversationEntryStatus { Sending, Sent, Delivered, Read, Error, Failed, Unknown }
