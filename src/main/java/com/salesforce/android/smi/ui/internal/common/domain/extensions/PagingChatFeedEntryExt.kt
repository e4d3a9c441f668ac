/*
 * Adapts a paged flow of chat feed entries for Compose. It collects the flow as lazy items and
 * hands the refresh and prepend load states, plus the current snapshot, to a callback. Other
 * helpers peek at or search that snapshot, and one inserts separators with the neighbours swapped.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.insertSeparators
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedPagingState
import kotlinx.coroutines.flow.Flow

/**
 * updateBlock runs each time the caller recomposes, with a state built fresh by getAsState.
 */
@NonRestartableComposable
@Composable
internal fun Flow<PagingData<ChatFeedEntry>>.collectAsLazyPagingItems(
    updateBlock: (ChatFeedPagingState) -> Unit,
): LazyPagingItems<ChatFeedEntry> = collectAsLazyPagingItems().also { pagingItems ->
    updateBlock.invoke(pagingItems.getAsState())
}

internal fun LazyPagingItems<ChatFeedEntry>.getAsState(): ChatFeedPagingState {
    return ChatFeedPagingState(
        loadState.refresh,
        loadState.prepend,
        itemSnapshotList,
    )
}

internal fun LazyPagingItems<ChatFeedEntry>.peekOrNull(index: Int): ChatFeedEntry? {
    // Returns null when index is at or past the snapshot size, for example index 5 on five items;
    // a slot in range may itself hold null.
    return index.takeIf { it < itemSnapshotList.size }?.let { itemSnapshotList[it] }
}

internal fun LazyPagingItems<ChatFeedEntry>.peekUnreadOrNull(index: Int): InternalChatFeedEntry.ComposedEntryModel? {
    // Yields null unless the entry is a composed model flagged unread.
    return (peekOrNull(index) as? InternalChatFeedEntry.ComposedEntryModel)?.takeIf {
        it.isUnread
    }
}

/**
 * The predicate also sees null slots; a result of -1 from indexOfFirst becomes null.
 */
internal fun LazyPagingItems<ChatFeedEntry>.findIndex(
    predicate: (ChatFeedEntry?) -> Boolean
) = itemSnapshotList.indexOfFirst(predicate).takeIf { it >= 0 }

internal fun LazyPagingItems<ChatFeedEntry>.findIndexByEntryId(
    entryId: String
) = findIndex { (it as? ChatFeedEntry.ConversationEntryModel)?.entryId == entryId }

/**
 * block receives its neighbours as (after, before), so its first argument is the later item.
 */
internal fun PagingData<ChatFeedEntry>.insertSeparatorsReversed(
    block: (ChatFeedEntry?, ChatFeedEntry?) -> ChatFeedEntry?,
): PagingData<ChatFeedEntry> = insertSeparators(TerminalSeparatorType.SOURCE_COMPLETE) { before, after ->
    block(after, before)
}
