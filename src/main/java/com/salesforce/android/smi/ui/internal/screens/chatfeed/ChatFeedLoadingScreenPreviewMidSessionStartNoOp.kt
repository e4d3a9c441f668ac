/*
 * Singleton zero-argument callback whose invocation has no effect and yields Unit.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

internal object ChatFeedLoadingScreenPreviewMidSessionStartNoOp : () -> Unit {
    override fun invoke() = Unit
}
