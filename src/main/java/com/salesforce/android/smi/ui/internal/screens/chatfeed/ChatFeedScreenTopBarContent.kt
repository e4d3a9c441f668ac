/*
 * Wraps the top bar actions so they can be composed inside an AnimatedVisibilityScope, passing
 * along only the navigation callback.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination

internal class ChatFeedScreenTopBarContent(
    private val onNavigate: (ChatFeedDestination) -> Unit,
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // Forwards the stored navigation callback unchanged; this class holds no other top bar
        // state.
        ChatFeedTopBarActions(onNavigate)
    }
}
