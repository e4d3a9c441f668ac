/*
 * Renders the chat conversation as a reversed, bottom-anchored lazy list built from paging data,
 * with a service banner above it and a notification badge drawn over its bottom edge. ChatFeed
 * owns one list state that three effects and the badge all share. The effects scroll to the bottom
 * for each new outbound entry, scroll to the bottom when loading settles or typing starts while
 * the user is not scrolled back, and jump once to a requested entry after the list loads. Each
 * list item passes through OverridableEntryContainer, which lets ViewComponents wrap the default
 * rendering, and then through EntryContainer, which picks a renderer by entry type.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.ViewComponents
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager.NetworkIndicatorState
import com.salesforce.android.smi.ui.internal.common.domain.extensions.asInternalModel
import com.salesforce.android.smi.ui.internal.common.domain.extensions.firstFullyVisibleItemIndex
import com.salesforce.android.smi.ui.internal.common.domain.extensions.isScrolledBack
import com.salesforce.android.smi.ui.internal.common.domain.extensions.peekUnreadOrNull
import com.salesforce.android.smi.ui.internal.common.domain.extensions.scrollToBottom
import com.salesforce.android.smi.ui.internal.common.domain.extensions.scrollToEntryId
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.TypingEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.loading.ComposedEntryPlaceholder
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import kotlinx.coroutines.launch

/**
 * Declared on ColumnScope so that the Box below can use weight(1f) and fill the height the parent
 * column leaves over. Read receipts are reported through onRead, retries through onRetry, and
 * option picks through onSelection.
 */
@Composable
internal fun ColumnScope.ChatFeed(
    openedTimestamp: Long,
    pagingItems: LazyPagingItems<ChatFeedEntry>,
    typingIndicator: ChatFeedEntry.TypingIndicatorModel?,
    notificationBadgeState: NotificationBadgeState,
    networkIndicatorState: NetworkIndicatorState,
    businessHours: Boolean,
    openToEntryId: String?,
    lastOutboundEntry: ChatFeedEntry?,
    viewComponents: ViewComponents,
    onRead: (ChatFeedEntry.ConversationEntryModel) -> Unit,
    onRetry: (ChatFeedEntry.ConversationEntryModel) -> Unit,
    onNavigate: (ChatFeedDestination) -> Unit,
    onSelection: (OptionItem) -> Unit,
    openUrl: (String) -> Unit,
) {
    // With reverseLayout, index 0 sits at the bottom of the screen, so "scroll to bottom" means
    // moving toward the typing indicator item at index 0.
    val entriesState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // derivedStateOf makes readers recompose only when the derived value changes, not on every
    // scroll frame.
    val isScrolledBack by remember { derivedStateOf { entriesState.isScrolledBack() } }
    val isScrollInProgress by remember { derivedStateOf { entriesState.isScrollInProgress } }
    val firstFullyVisibleItemIndex by remember { derivedStateOf { entriesState.firstFullyVisibleItemIndex } }
    // date header shown above the oldest entry of the reversed list
    val startHeader = ChatFeedEntry.DateBreakModel(
        timestamp = pagingItems.itemSnapshotList.items.lastOrNull()?.timestamp ?: openedTimestamp
    )
    // Holds the keyId of the outbound entry that was last scrolled to, or null when no such entry
    // exists yet.
    var scrolledToOutbound by remember { mutableStateOf<String?>(null) }
    // remember has no key here, so openToEntryId is read only on first composition and later
    // changes to the parameter are ignored; the state is cleared after one jump.
    var openToEntryState by remember { mutableStateOf(openToEntryId) }

    // mark the first fully visible entry as read once scrolling stops
    if (!isScrollInProgress) {
        // This check runs on every recomposition while the list is idle, so onRead can fire again
        // for the same entry until peekUnreadOrNull stops returning it.
        pagingItems.peekUnreadOrNull(firstFullyVisibleItemIndex)?.let { entry ->
            onRead(entry)
        }
    }

    // scroll to bottom once for each new outbound entry
    LaunchedEffect(lastOutboundEntry?.keyId) {
        // On first composition with no outbound entry, both ids are null, the guard passes, and
        // the list still scrolls to the bottom once.
        if (scrolledToOutbound != null && lastOutboundEntry?.keyId == scrolledToOutbound) return@LaunchedEffect
        scrolledToOutbound = lastOutboundEntry?.keyId
        entriesState.scrollToBottom()
    }

    // scroll to bottom with new messages
    LaunchedEffect(pagingItems.loadState.source.refresh, typingIndicator?.isActive, isScrolledBack) {
        // Both isNotLoading and isScrolledBack are captured when the effect starts, and any change
        // to one of the three keys relaunches it. Example: if the user is scrolled back, the
        // predicate is false even when typing is active. If they are not scrolled back and typing
        // is active, it is true even while a refresh is still loading.
        val isNotLoading = pagingItems.loadState.source.refresh is LoadState.NotLoading
        entriesState.scrollToBottom(pagingItems) {
            !isScrolledBack && (typingIndicator?.isActive == true || isNotLoading)
        }
    }

    // scroll to the requested entry once the list has loaded
    LaunchedEffect(openToEntryState, pagingItems.loadState.source.refresh) {
        // The jump waits for refresh to reach NotLoading so the target can be located among loaded
        // items, and refresh is a key so the effect retries once loading finishes.
        if (openToEntryState != null &&
            pagingItems.loadState.source.refresh is LoadState.NotLoading
        ) {
            entriesState.scrollToEntryId(openToEntryState, pagingItems)
            // Clearing the state makes the jump one-shot, and from then on the entry renderers
            // below receive null for openToEntryState.
            openToEntryState = null
        }
    }
    // Resolved here because stringResource is composable and cannot be called inside the semantics
    // lambda.
    val chatFeedAccessibility = stringResource(id = R.string.smi_chat_feed_accessibility)
    // BottomCenter alignment places the badge, drawn after the column, over the bottom of the
    // list.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .weight(1f),
        contentAlignment = Alignment.BottomCenter
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Bottom
        ) {
            ServiceUnavailableBanner(networkIndicatorState = networkIndicatorState, businessHours)

            // Items are emitted bottom to top: the typing indicator first, then the paged entries,
            // then the date header, which ends up at the top of the screen.
            LazyColumn(
                state = entriesState,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = SMIDimens.Padding.dp12)
                    .semantics {
                        contentDescription = chatFeedAccessibility
                        // Grouping makes the traversalIndex set on each entry order screen-reader
                        // focus only among the items of this list.
                        isTraversalGroup = true
                    },
                reverseLayout = true,
                verticalArrangement = Arrangement.spacedBy(SMIDimens.zero),
            ) {
                // typing indicator
                item("typingIndicator") {
                    // The slot exists even when typingIndicator is null, so indices of the paged
                    // items stay offset by one from list indices.
                    OverridableEntryContainer(
                        viewComponents = viewComponents,
                        entry = typingIndicator,
                        content = {
                            TypingEntry(model = typingIndicator)
                        }
                    )
                }

                // Keys from keyId keep item identity across page loads, so scroll position and
                // item animations follow entries. contentType lets compositions of the same kind
                // be reused.
                items(
                    count = pagingItems.itemCount,
                    key = pagingItems.itemKey { it.keyId },
                    contentType = pagingItems.itemContentType { it.contentType }
                ) { index ->
                    val model: ChatFeedEntry? = pagingItems[index]

                    // pagingItems[index] returns null for items not loaded yet, and EntryContainer
                    // then shows a placeholder.
                    OverridableEntryContainer(
                        viewComponents = viewComponents,
                        entry = model,
                        content = {
                            EntryContainer(
                                entry = model,
                                onNavigate = onNavigate,
                                openToEntryState = openToEntryState,
                                openUrl = openUrl,
                                onRetry = onRetry,
                                onSelection = onSelection
                            )
                        }
                    )
                }

                // date header as the last item, shown at the top of the reversed list
                item(startHeader.keyId) {
                    // Onward navigation is disabled for the header by passing a no-op onNavigate.
                    OverridableEntryContainer(
                        viewComponents = viewComponents,
                        entry = startHeader,
                        content = {
                            SyntheticEntryContainer(entry = startHeader, onNavigate = {})
                        }
                    )
                }
            }
        }
        // Drawn after the Column so it is layered on top. The click runs in the remembered scope
        // because scrollToBottom suspends and onClick does not.
        NotificationBadge(
            isScrolledBack = isScrolledBack,
            notificationBadgeState = notificationBadgeState,
            onClick = {
                scope.launch {
                    entriesState.scrollToBottom()
                }
            }
        )
    }
}

/**
 * Design-time preview that feeds sample paged entries into ChatFeed with no typing indicator and a
 * disconnected network state.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Suppress("UnusedPrivateMember")
private fun ChatFeedPreview() {
    val pagedList = PreviewTestData.entriesPagingDataFlow.collectAsLazyPagingItems()
    SMITheme {
        Column {
            ChatFeed(
                openedTimestamp = System.currentTimeMillis(),
                pagingItems = pagedList,
                typingIndicator = null,
                notificationBadgeState = NotificationBadgeState.None,
                networkIndicatorState = NetworkIndicatorState.Disconnected,
                businessHours = true,
                openToEntryId = null,
                lastOutboundEntry = null,
                viewComponents = ViewComponents.default,
                onRead = {},
                onRetry = {},
                onNavigate = {},
                onSelection = {},
                openUrl = {}
            )
        }
    }
}

/**
 * Chooses the renderer for one paged item. Conversation entries are first mapped to their internal
 * model. Ignored, date-break, typing and unmatched types compose an empty Box.
 */
@Composable
private fun LazyItemScope.EntryContainer(
    entry: ChatFeedEntry?,
    onNavigate: (ChatFeedDestination) -> Unit,
    openToEntryState: String?,
    openUrl: (String) -> Unit,
    onRetry: (ChatFeedEntry.ConversationEntryModel) -> Unit,
    onSelection: (OptionItem) -> Unit,
) {
    // A null entry is an item that paging has not loaded yet.
    if (entry == null) {
        ComposedEntryPlaceholder()
    } else {
        Box(
            modifier = Modifier
        ) {
            when (entry) {
                is ChatFeedEntry.PreChatReceiptModel -> {
                    SyntheticEntryContainer(entry = entry, onNavigate = onNavigate)
                }
                is ChatFeedEntry.ConversationEntryModel -> {
                    // Automated entries get no retry, navigation or selection callbacks; only
                    // composed entries receive them.
                    when (val asInternalModel = entry.asInternalModel) {
                        is InternalChatFeedEntry.AutomatedEntryModel -> AutomatedEntryContainer(
                            entry = asInternalModel,
                            openToEntryId = openToEntryState,
                            openUrl = openUrl,
                        )
                        is InternalChatFeedEntry.ComposedEntryModel -> ConversationEntryContainer(
                            entry = asInternalModel,
                            openToEntryId = openToEntryState,
                            onRetry = onRetry,
                            onNavigate = onNavigate,
                            onSelection = onSelection,
                            openUrl = openUrl
                        )
                        is InternalChatFeedEntry.IgnoredEntryModel -> {
                            // ignored entries render nothing
                        }
                        else -> { /* Ignore other types */ }
                    }
                }
                is ChatFeedEntry.DateBreakModel,
                is ChatFeedEntry.TypingIndicatorModel -> {
                    // rendered by their own list items
                }
                else -> { /* Ignore other types */ }
            }
        }
    }
}

/**
 * Wraps each list item in a full-width, animated, merged-semantics box and routes rendering
 * through ViewComponents when an entry is present.
 */
@Composable
private fun LazyItemScope.OverridableEntryContainer(
    viewComponents: ViewComponents,
    entry: ChatFeedEntry?,
    content: @Composable () -> Unit,
) {
    // Timestamps order screen-reader traversal, so entries are read chronologically regardless of
    // list position.
    val traversalIndex = entry?.timestamp?.toFloat()
    val modifier = Modifier
        .fillMaxWidth()
        .animateItem(fadeInSpec = null, placementSpec = spring(stiffness = Spring.StiffnessMedium), fadeOutSpec = null)
        .semantics(mergeDescendants = true) {
            traversalIndex?.let {
                // traverse the list entries in timestamp order
                this.traversalIndex = it
            }
        }
    Box(modifier = modifier) {
        if (entry != null) {
            // The default rendering is passed as a lambda, so a custom ViewComponents
            // implementation can wrap it or replace it.
            viewComponents.ChatFeedEntry(entry) {
                content()
            }
        } else {
            // Null entries skip ViewComponents, so placeholders cannot be overridden.
            content()
        }
    }
}
