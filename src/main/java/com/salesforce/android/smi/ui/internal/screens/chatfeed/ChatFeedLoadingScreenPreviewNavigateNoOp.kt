/*
 * Singleton callback taking a ChatFeedDestination; it ignores the destination and returns Unit
 * without navigating.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination

internal object ChatFeedLoadingScreenPreviewNavigateNoOp : (ChatFeedDestination) -> Unit {
    override fun invoke(destination: ChatFeedDestination) = Unit
}
