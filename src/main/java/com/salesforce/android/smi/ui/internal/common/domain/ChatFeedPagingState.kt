package com.salesforce.android.smi.ui.internal.common.domain

import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.LoadState.NotLoading
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.ChatFeedEntry.ConversationEntryModel
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry.ComposedEntryModel

/**
 * This data type stores snapshots and load states for our SMIChatFeed.
 * It also provides utility methods for getting useful information from the snapshots!
 *
 * @property [refreshState] The current [LoadState] of the initial load (prepend) method for this [PagingData]
 * @property [prependState] The [LoadState] of newly loaded prepended [PagingData] items.
 * @property [itemSnapshotList] The current loaded data as [List]
 */
internal data class ChatFeedPagingState(
    val refreshState: LoadState = NotLoading(endOfPaginationReached = false),
    val prependState: LoadState = NotLoading(endOfPaginationReached = false),
    val itemSnapshotList: ItemSnapshotList<ChatFeedEntry>? = null
) {

    /**
     * Entries that are not ConversationEntryModel are skipped. A null snapshot or no match gives
     * null, and with duplicate ids the earliest entry wins.
     */
    fun getEntryById(entryId: String): ConversationEntryModel? = itemSnapshotList
        ?.filterIsInstance<ConversationEntryModel>()
        ?.firstOrNull { it.entryId == entryId }

    val midSessionErrorEntry: ComposedEntryModel? get() {

        val list = itemSnapshotList ?: return null
        val firstOutboundEntryIndex = list.indexOfFirst { it is ComposedEntryModel && it.isOutboundEntry }
        // Do not check if mid-session pre-chat is required if there is no outbound message
        if (firstOutboundEntryIndex == -1) {
            return null
        }
        // Gives -1 when no outbound entry has the error. That can never equal
        // firstOutboundEntryIndex, which is at least 0 here, so null is returned.
        val index = list.indexOfFirst { it is ComposedEntryModel && it.isOutboundEntry && it.error is NetworkError.ExpectationFailedError }

        // Return null unless a mid-session pre-chat condition is met.
        //    1. there exists an outbound entry with expectation failed error
        //    2. no other outbound entries have preceded the outbound entry with expectation failed error
        if (index != firstOutboundEntryIndex) return null

        // Example: outbound entries at 2 and 5 with the error only at 5 give index 5, not 2, so
        // this line is reached only when the error sits on the first outbound entry.
        return list[firstOutboundEntryIndex] as? ComposedEntryModel
    }

    val isMidSessionPreChatRequired get() = midSessionErrorEntry != null
}
