package com.salesforce.android.smi.ui

import android.content.Context
import android.content.Intent
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.internal.InternalUIClientFactory

/**
 * The messaging UI of one conversation: its configuration, the core and conversation clients it runs on, and the
 * activity that shows it. Made by [Factory], the SDK's own [InternalUIClientFactory].
 */
public interface UIClient {
    public val configuration: UIConfiguration

    /** Fills the pre-chat fields before they are shown. */
    public var preChatFieldValueProvider: ((List<PreChatField>) -> List<PreChatField>)?

    /** The composables that draw the chat feed's entries. */
    public var viewComponents: ViewComponents

    public fun coreClient(context: Context): CoreClient

    public fun conversationClient(context: Context): ConversationClient

    public fun createOpenConversationIntent(context: Context): Intent

    public fun openConversationActivity(context: Context)

    public companion object Factory : UIClientFactory by InternalUIClientFactory {
        public val factory: UIClientFactory
            get() = this
    }
}
