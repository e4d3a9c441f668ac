/*
 * Lays out a chat feed screen body as a vertical Column with the feed above the input bar, built
 * from state and callbacks captured once at construction. The constructor values are split in two:
 * feed data and message-level callbacks go to ChatFeed, while pre-chat flags, the attachment
 * toggle and the send, typing and snackbar callbacks go to ChatFeedInputBar. A tap anywhere in the
 * column clears keyboard focus through the supplied FocusManager. Because every property is a val,
 * showing changed state means building a new instance.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import android.net.Uri

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.paging.compose.LazyPagingItems

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.ChatFeedEntry.ConversationEntryModel
import com.salesforce.android.smi.ui.ChatFeedEntry.TypingIndicatorModel
import com.salesforce.android.smi.ui.ViewComponents
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager.NetworkIndicatorState
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.ChatFeed
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.NotificationBadgeState
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input.ChatFeedInputBar

/**
 * Apart from localFocusManager, every property is only forwarded unchanged to one of the two child
 * composables, so its meaning is set by ChatFeed or ChatFeedInputBar, not by this class.
 */
internal class ChatFeedScreenContent(
    private val localFocusManager: FocusManager,
    private val openedTimestamp: Long,
    private val pagingItems: LazyPagingItems<ChatFeedEntry>,
    private val typingIndicator: TypingIndicatorModel?,
    private val notificationBadgeState: NotificationBadgeState,
    private val networkIndicatorState: NetworkIndicatorState,
    private val businessHours: Boolean,
    private val openToEntryId: String?,
    private val lastOutboundEntry: ChatFeedEntry?,
    private val viewComponents: ViewComponents,
    private val onRead: (ConversationEntryModel) -> Unit,
    private val onRetry: (ConversationEntryModel) -> Unit,
    private val onNavigate: (ChatFeedDestination) -> Unit,
    private val onSelection: (OptionItem) -> Unit,
    private val openUrl: (String) -> Unit,
    private val isMidSessionPreChatRequired: Boolean,
    private val isMidSessionPreChatSubmitted: Boolean,
    private val attachmentButtonEnabled: Boolean,
    private val onSend: (String, List<Uri>) -> Unit,
    private val onMidSessionStart: () -> Unit,
    private val sendTypingEvent: () -> Unit,
    private val showSnackBar: (String) -> Unit,
) {
    /**
     * Declared as an extension on AnimatedVisibilityScope, so callers must invoke it from inside
     * such a scope, for example within an AnimatedVisibility content block.
     */
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // Column stacks its children top to bottom, so the feed is drawn above the input bar;
        // swapping the two calls below would move the bar to the top.
        Column(
            // Tapping anywhere in the content clears the current focus
            modifier = Modifier
                .pointerInput(Unit) {
                    // Keyed on Unit, so the tap-detection coroutine is started once and is not
                    // restarted when the Column recomposes.
                    detectTapGestures(onTap = { localFocusManager.clearFocus() })
                }
        ) {
            // Gets the paging items, typing indicator, badge, network and business-hours state
            // plus the read, retry, navigation, option and URL callbacks, each passed through
            // unchanged.
            ChatFeed(
                openedTimestamp = openedTimestamp,
                pagingItems = pagingItems,
                typingIndicator = typingIndicator,
                notificationBadgeState = notificationBadgeState,
                networkIndicatorState = networkIndicatorState,
                businessHours = businessHours,
                openToEntryId = openToEntryId,
                lastOutboundEntry = lastOutboundEntry,
                viewComponents = viewComponents,
                onRead = onRead,
                onRetry = onRetry,
                onNavigate = onNavigate,
                onSelection = onSelection,
                openUrl = openUrl,
            )
            // Gets only the pre-chat flags, the attachment toggle and the send, start, typing and
            // snackbar callbacks; it receives none of the feed's data.
            ChatFeedInputBar(
                isMidSessionPreChatRequired = isMidSessionPreChatRequired,
                isMidSessionPreChatSubmitted = isMidSessionPreChatSubmitted,
                attachmentButtonEnabled = attachmentButtonEnabled,
                onSend = onSend,
                onMidSessionStart = onMidSessionStart,
                sendTypingEvent = sendTypingEvent,
                showSnackBar = showSnackBar,
            )
        }
    }
}
