/*
 * Holds one immutable snapshot of chat feed screen state, combining loading and mid-session
 * pre-chat flags, typing indicator, badge and network indicator states, business hours, and
 * optional entry references.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.NotificationBadgeState

/**
 * Being a data class, it compares by field values and offers copy(), so a change means copying
 * with new values; typingIndicator, openToEntryId and lastOutboundEntry may each be null.
 */
internal data class ChatFeedState(
    val isLoading: Boolean,
    val openedTimestamp: Long,
    val isMidSessionPreChatRequired: Boolean,
    val isMidSessionPreChatSubmitted: Boolean,
    val attachmentButtonEnabled: Boolean,
    val typingIndicator: ChatFeedEntry.TypingIndicatorModel?,
    val notificationBadgeState: NotificationBadgeState,
    val networkIndicatorState: NetworkIndicatorManager.NetworkIndicatorState,
    val businessHours: Boolean,
    val openToEntryId: String?,
    val lastOutboundEntry: ChatFeedEntry?
)
