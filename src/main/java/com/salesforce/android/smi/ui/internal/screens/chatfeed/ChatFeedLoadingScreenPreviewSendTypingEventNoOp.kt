/*
 * Singleton zero-argument callback; invoking it emits nothing and returns Unit.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

internal object ChatFeedLoadingScreenPreviewSendTypingEventNoOp : () -> Unit {
    override fun invoke() = Unit
}
