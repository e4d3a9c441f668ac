package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

/**
 * What the chat feed's notification badge shows while the user is scrolled back: nothing, a new message, or that
 * someone is typing.
 */
internal enum class NotificationBadgeState {
    None,
    Message,
    Typing,
}
