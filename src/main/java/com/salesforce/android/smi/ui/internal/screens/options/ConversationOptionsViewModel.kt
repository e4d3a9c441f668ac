/*
 * Backs a conversation options screen that has a participant menu and a message search. The
 * conversation and paged-feed flows come in through the constructor and are turned into lazily
 * started state flows. Menu items come from successful conversation results. Search results
 * recompute whenever the query or the paged feed changes. Actions send a reply or record the
 * current query, then navigate back to the chat feed through the callback they were given.
 */
package com.salesforce.android.smi.ui.internal.screens.options

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.ChatFeedEntry.ConversationEntryModel
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedPagingState
import com.salesforce.android.smi.ui.internal.common.domain.RecentSearchHistoryRepository
import com.salesforce.android.smi.ui.internal.common.domain.extensions.EMPTY_STRING
import com.salesforce.android.smi.ui.internal.common.domain.extensions.rawText
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class ConversationOptionsViewModel(
    conversation: Flow<Result<Conversation>>,
    pagedItems: Flow<ChatFeedPagingState>,
    private val sendReply: (OptionItem) -> Unit,
    private val onNavigate: (ChatFeedDestination) -> Unit,
    private val recentSearchHistoryRepository: RecentSearchHistoryRepository =
        RecentSearchHistoryRepository.getInstance(Unit)
) : ViewModel() {

    /**
     * Starts collecting only when first observed, and keeps collecting while the view model lives.
     * It holds an empty list until the repository emits.
     */
    val recentQueries: StateFlow<List<String>> = recentSearchHistoryRepository.recentQueries.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = emptyList(),
    )

    /**
     * Loading and error results are skipped, so the menu keeps its last successful value. Menu
     * items from all active participants are joined in order, and a participant with no client
     * menu adds nothing.
     */
    val menuItems: StateFlow<List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>> = conversation
        .filterIsInstance<Result.Success<Conversation>>()
        .map { success ->
            success.data.activeParticipants.flatMap { it.clientMenu?.optionItems ?: emptyList() }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = emptyList(),
        )

    private val _query: MutableStateFlow<String> = MutableStateFlow(String.EMPTY_STRING)
    val query: StateFlow<String> = _query.asStateFlow()

    /**
     * The list is emitted again when either flow changes, but only after both have emitted once.
     * It keeps message entries whose sender is not System and whose raw text contains the query in
     * any case; for example, "pay" matches "Payment due". An entry with null text never matches.
     * An empty query matches every such message with text. A missing snapshot gives an empty list.
     */
    val searchResults: StateFlow<List<ConversationEntryModel>> = combine(query, pagedItems) { searchText, items ->
        items
            .itemSnapshotList
            ?.items
            ?.filterIsInstance<ConversationEntryModel>()
            ?.filter { it.contentType == "Message" }
            ?.filter { it.sender.role != "System" }
            ?.filter { it.rawText?.contains(searchText, ignoreCase = true) == true }
            ?: emptyList()
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = emptyList()
    )

    /**
     * This only delegates; the repository decides what the index refers to.
     */
    fun removeRecentQuery(index: Int) {
        recentSearchHistoryRepository.removeRecentQuery(index)
    }

    /**
     * The reply is sent before navigating, and the destination carries no entry id.
     */
    fun selectMenuItem(optionItem: OptionItem) {
        sendReply(optionItem)
        onNavigate(ChatFeedDestination.ChatFeed(null))
    }

    /**
     * Records the query text, not the chosen entry, then opens the chat feed at that entry's id.
     */
    fun selectSearchResult(entry: ConversationEntryModel) {
        recentSearchHistoryRepository.addRecentQuery(query.value)
        onNavigate(ChatFeedDestination.ChatFeed(entry.entryId))
    }

    /**
     * Setting the same text again emits nothing, so the search results are not recomputed.
     */
    fun submitQuery(query: String) {
        _query.value = query
    }

    companion object Factory {

        fun provideFactory(
            conversation: StateFlow<Result<Conversation>>,
            pagedItems: StateFlow<ChatFeedPagingState>,
            sendReply: (OptionItem) -> Unit,
            onNavigate: (ChatFeedDestination) -> Unit,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                // The model class and extras are ignored, so this always builds this view model
                // with the default recent-search repository.
                return ConversationOptionsViewModel(
                    conversation = conversation,
                    pagedItems = pagedItems,
                    sendReply = sendReply,
                    onNavigate = onNavigate,
                ) as T
            }
        }
    }
}
