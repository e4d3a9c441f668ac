/*
 * Singleton callback accepting an OptionItem; it discards the option, so no selection is recorded
 * or sent.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

internal object ChatFeedLoadingScreenPreviewSelectionNoOp : (OptionItem) -> Unit {
    override fun invoke(option: OptionItem) = Unit
}
