/*
 * Singleton zero-argument callback; invoking it does nothing and returns Unit.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

internal object ChatFeedLoadingScreenPreviewActionNoOp : () -> Unit {
    override fun invoke() = Unit
}
