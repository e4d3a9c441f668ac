package com.salesforce.android.smi.ui.internal.common.domain.extensions

import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.ChatFeedEntry.ConversationEntryModel
import com.salesforce.android.smi.ui.ChatFeedEntry.TypingIndicatorModel
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry

/**
 * Given a [ChatFeedEntry] return the [InternalChatFeedEntry]
 * This should represent every [ChatFeedEntry] in the library
 * An [InternalChatFeedEntry.IgnoredEntryModel] otherwise
 * @return [InternalChatFeedEntry]
 */
internal val ConversationEntryModel.asInternalModel: InternalChatFeedEntry
    get() {
        (if (this is InternalChatFeedEntry) this else null)?.let {
            // A model that is already internal is returned unchanged rather than mapped again.
            return it
        }
        // Anything the mapping does not turn into an internal entry is wrapped as ignored, so a
        // result is always produced.
        return  asChatFeedEntry as? InternalChatFeedEntry
            ?: InternalChatFeedEntry.IgnoredEntryModel(this)
    }

internal val TypingIndicatorModel.toInactive: TypingIndicatorModel
    get() = TypingIndicatorModel(this, emptyList())
