/*
 * Singleton callback taking a ConversationEntryModel; invoking it ignores the entry and simply
 * returns Unit.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import com.salesforce.android.smi.ui.ChatFeedEntry

internal object ChatFeedLoadingScreenPreviewReadNoOp : (ChatFeedEntry.ConversationEntryModel) -> Unit {
    override fun invoke(entry: ChatFeedEntry.ConversationEntryModel) = Unit
}
