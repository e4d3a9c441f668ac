/*
 * Singleton callback accepting a ConversationEntryModel that discards the entry and returns Unit
 * immediately.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import com.salesforce.android.smi.ui.ChatFeedEntry

internal object ChatFeedLoadingScreenPreviewRetryNoOp : (ChatFeedEntry.ConversationEntryModel) -> Unit {
    override fun invoke(entry: ChatFeedEntry.ConversationEntryModel) = Unit
}
