package com.salesforce.android.smi.ui.internal.screens.prechat

/**
 * How the pre-chat form is shown: before a new conversation, again for a new session of it, or read-only as the
 * receipt of what was submitted. Its names are those of the navigation's PreChatMode, which is mapped to it by name.
 */
enum class PreChatViewMode {
    ConversationStart,
    SessionStart,
    SubmissionReceipt,
}
