/*
 * Maps each ChatFeedDestination to a NavController call with the back-stack rule that destination
 * needs, as the navigateHandler override of AbstractNavigation. The chat feed, session-start
 * pre-chat and submission-receipt pre-chat screens pop back to the chat feed route.
 * Conversation-start pre-chat pops down to the graph root, and Start clears the whole graph.
 * Attachment, options, transcript and form screens are pushed on top with default options. Any
 * exception thrown while navigating is logged and followed by a move to the start screen.
 */
package com.salesforce.android.smi.ui.internal.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination.PreChat.PreChatMode
import java.util.logging.Level
import kotlinx.coroutines.CoroutineScope

internal class ChatNavigation(
    private val navController: NavController,
    coroutineScope: CoroutineScope,
    debounceInterval: Int,
) : AbstractNavigation(navController, coroutineScope, debounceInterval), GlobalNavigation {

    /**
     * Pops every entry above the chat feed route but keeps the feed itself, and discards saved
     * state; launchSingleTop prevents a second copy of a destination that is already on top.
     */
    private fun navOptionsPopToChatFeed(): NavOptions = navOptions {
        launchSingleTop = true
        restoreState = false
        popUpTo(route = ChatFeedDestination.ChatFeed().toDestinationPath) {
            saveState = false
            inclusive = false
        }
    }

    /**
     * Pops up to the graph's own id; with inclusive true the graph's entries are removed too, so
     * the new destination is left alone on the back stack.
     */
    private fun navOptionsPopToGraph(inclusive: Boolean = false): NavOptions = navOptions {
        launchSingleTop = true
        restoreState = false
        popUpTo(id = navController.graph.id) {
            saveState = false
            this.inclusive = inclusive
        }
    }

    private fun navigateChat(
        destination: ChatFeedDestination,
        navOptions: NavOptions? = null,
    ) = navController.navigate(destination.toDestinationPath, navOptions)

    private fun navigatePopBackStack() {
        // popBackStack returns false when it popped nothing.
        if (!navController.popBackStack()) {
            navigateStart() // If the back stack is empty, navigate to the start screen.
        }
    }

    private fun navigatePreChat(destination: ChatFeedDestination) {
        // The cast throws if "mode" is missing or is not a String, and navigateHandler's catch
        // then sends the user to Start.
        val preChatMode =
            PreChatMode.fromString(destination.argsValueMap["mode"] as String)
        when (preChatMode) {
            PreChatMode.ConversationStart ->
                navController.navigate(
                    destination.toDestinationPath,
                    navOptionsPopToGraph(inclusive = false),
                )
            PreChatMode.SessionStart, PreChatMode.SubmissionReceipt ->
                navController.navigate(destination.toDestinationPath, navOptionsPopToChatFeed())
        }
    }

    private fun navigateStart(destination: ChatFeedDestination = ChatFeedDestination.Start()) =
        navController.navigate(destination.toDestinationPath, navOptionsPopToGraph(inclusive = true))

    override fun navigateHandler(destination: ChatFeedDestination) = try {
        when (destination) {
            is ChatFeedDestination.PopBackStack -> navigatePopBackStack()
            is ChatFeedDestination.Start -> navigateStart()
            is ChatFeedDestination.AttachmentViewer,
            is ChatFeedDestination.OptionsDestination,
            is ChatFeedDestination.OptionsDestination.Options,
            is ChatFeedDestination.OptionsDestination.TranscriptViewer,
            is ChatFeedDestination.Form,
            -> navigateChat(destination)
            is ChatFeedDestination.ChatFeed -> navigateChat(destination, navOptionsPopToChatFeed())
            is ChatFeedDestination.PreChat -> navigatePreChat(destination)
        }
    } catch (e: Exception) {
        // Only the exception message is logged, not its stack trace.
        logger.log(Level.WARNING, "Failed to navigate to destination: ${e.message}")
        // If the navigation fails, navigate to the start screen.
        navigateStart()
    }
}
