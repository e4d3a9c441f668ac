/*
 * Singleton callback taking a String that ignores it and returns Unit.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

internal object ChatFeedLoadingScreenPreviewTextNoOp : (String) -> Unit {
    override fun invoke(text: String) = Unit
}
