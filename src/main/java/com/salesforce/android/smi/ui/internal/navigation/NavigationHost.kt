/*
 * Builds the chat UI's Compose navigation graph on the NavHostController held by SMIGlobalState.
 * One ChatFeedViewModel, created from the global state, is shared by the chat feed, pre-chat,
 * options, attachment viewer and form screens. A destination listener hides the soft keyboard on
 * each route change. Every destination except the chat feed slides in from the right for the
 * global animation duration, and the options screen skips the slide when paired with the
 * transcript viewer. Links tapped on the chat feed or pre-chat screens go through openUrl, which
 * uses the system URI handler or an in-app custom tab depending on the configured URL display
 * mode.
 */
package com.salesforce.android.smi.ui.internal.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation

import com.salesforce.android.smi.common.internal.util.URLUtils
import com.salesforce.android.smi.ui.UrlDisplayMode
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.animation.Animations
import com.salesforce.android.smi.ui.internal.common.domain.extensions.openCustomTab
import com.salesforce.android.smi.ui.internal.screens.attachmentViewer.AttachmentViewerRoute
import com.salesforce.android.smi.ui.internal.screens.chatfeed.ChatFeedRoute
import com.salesforce.android.smi.ui.internal.screens.chatfeed.ChatFeedViewModel
import com.salesforce.android.smi.ui.internal.screens.form.FormMessageRoute
import com.salesforce.android.smi.ui.internal.screens.options.ConversationOptionsRoute
import com.salesforce.android.smi.ui.internal.screens.prechat.PreChatRoute
import com.salesforce.android.smi.ui.internal.screens.transcriptViewer.TranscriptViewerRoute

@Composable
internal fun NavigationHost(globalState: SMIGlobalState, destination: ChatFeedDestination = ChatFeedDestination.ChatFeed()) {
    val navController = globalState.navController
    val animationDuration = globalState.animationDuration
    val keyboardController = LocalSoftwareKeyboardController.current
    val linkHandler = LocalUriHandler.current
    // Keyed on keyboardController so one listener instance survives recomposition.
    // removeOnDestinationChangedListener needs that same instance, so a fresh lambda on each pass
    // would leave older listeners registered.
    val hideKeyboardBlock = remember(keyboardController) {
        NavController.OnDestinationChangedListener { _, _, _ ->
            keyboardController?.hide()
        }
    }
    // Re-runs when either key changes; onDispose unregisters the previous listener first, so it
    // never outlives this composable or a swapped controller.
    DisposableEffect(navController, hideKeyboardBlock) {
        navController.addOnDestinationChangedListener(hideKeyboardBlock)
        onDispose { navController.removeOnDestinationChangedListener(hideKeyboardBlock) }
    }
    // Created outside NavHost, so it is scoped to the enclosing ViewModelStoreOwner rather than to
    // a back stack entry, and every screen below receives the same instance and its state.
    val viewModel: ChatFeedViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds ChatFeedViewModel; the unchecked
            // cast holds because ChatFeedViewModel is the only type requested through it.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ChatFeedViewModel(globalState) as T
        }
    )
    /**
    * Compose Navigation area:
    * When initializing NavHost it jumps directly
    * into the given start destination.
    */
    NavHost(
        navController = navController,
        startDestination = destination.toRoutePath,
    ) {
        // No transitions are given here, so the chat feed uses NavHost's defaults. The
        // startDestination above must equal one of the routes registered in this block.
        composable(
            route = ChatFeedDestination.ChatFeed().toRoutePath,
            arguments = ChatFeedDestination.ChatFeed().args
        ) {
            // Called from the destination's content, so it runs on every recomposition of this
            // screen as well as on arrival.
            keyboardController?.hide()
            ChatFeedRoute(
                backStackEntry = it,
                globalState = globalState,
                sharedViewModel = viewModel,
                viewComponents = globalState.viewComponents,
                openUrl = {
                    openUrl(
                        urlDisplayMode = globalState.uiConfiguration.urlDisplayMode,
                        current = linkHandler,
                        url = it,
                        navController = navController
                    )
                }
            )
        }

        composable(
            route = ChatFeedDestination.PreChat().toRoutePath,
            arguments = ChatFeedDestination.PreChat().args,
            enterTransition = { Animations.enterFromRight(animationDuration) },
            exitTransition = { Animations.exitToRight(animationDuration) },
        ) {
            keyboardController?.hide()

            // Null when the entry has no arguments bundle or no "mode" key; turning that into a
            // PreChatMode is left to fromString.
            val modeString = it.arguments?.getString("mode")
            val mode = ChatFeedDestination.PreChat.PreChatMode.fromString(modeString)
            PreChatRoute(
                globalState = globalState,
                preChatMode = mode,
                sharedViewModel = viewModel,
                openUrl = {
                    openUrl(
                        urlDisplayMode = globalState.uiConfiguration.urlDisplayMode,
                        current = linkHandler,
                        url = it,
                        navController = navController
                    )
                }
            )
        }
        // Navigating to the OptionsDestination route lands on Options, this nested graph's start
        // destination; TranscriptViewer is reached from inside the same graph.
        navigation(startDestination = ChatFeedDestination.OptionsDestination.Options().toRoutePath, route = ChatFeedDestination.OptionsDestination.toRoutePath) {

            composable(
                route = ChatFeedDestination.OptionsDestination.Options().toRoutePath,
                // No slide animation between the options screen and the transcript viewer
                enterTransition = {
                    val route = initialState.destination.route
                    val next = ChatFeedDestination.OptionsDestination.TranscriptViewer().toRoutePath
                    if (route != next) {
                        // When returning from TranscriptViewer, initialState is the transcript
                        // route and this returns null, so Options adds no slide of its own;
                        // arriving from any other route slides in from the right.
                        Animations.enterFromRight(animationDuration)
                    } else null
                },
                exitTransition = {
                    val route = targetState.destination.route
                    val next = ChatFeedDestination.OptionsDestination.TranscriptViewer().toRoutePath
                    if (route != next) {
                        // Mirrors the enter rule: leaving for TranscriptViewer gives no slide
                        // here, while leaving for anything else slides out to the right.
                        Animations.exitToRight(animationDuration)
                    } else null
                }
            ) {
                ConversationOptionsRoute(
                    globalState = globalState,
                    sharedViewModel = viewModel
                )
            }

            composable(
                route = ChatFeedDestination.OptionsDestination.TranscriptViewer().toRoutePath,
                enterTransition = { Animations.enterFromRight(animationDuration) },
                exitTransition = { Animations.exitToRight(animationDuration) },
            ) {
                TranscriptViewerRoute(
                    globalState = globalState
                )
            }
        }
        // No explicit keyboardController?.hide() here; the destination listener registered above
        // still hides the keyboard on arrival.
        composable(
            route = ChatFeedDestination.AttachmentViewer().toRoutePath,
            arguments = ChatFeedDestination.AttachmentViewer().args,
            enterTransition = { Animations.enterFromRight(animationDuration) },
            exitTransition = { Animations.exitToRight(animationDuration) },
        ) {
            AttachmentViewerRoute(
                backStackEntry = it,
                sharedViewModel = viewModel,
                globalState = globalState,
            )
        }

        composable(
            route = ChatFeedDestination.Form().toRoutePath,
            arguments = ChatFeedDestination.Form().args,
            enterTransition = { Animations.enterFromRight(animationDuration) },
            exitTransition = { Animations.exitToRight(animationDuration) },
        ) {
            keyboardController?.hide()
            FormMessageRoute(
                backStackEntry = it,
                globalState = globalState,
                sharedViewModel = viewModel,
            )
        }
    }
}

/**
 * Has exactly two branches, one per UrlDisplayMode case. ExternalBrowser hands the raw string to
 * the platform UriHandler, and InlineBrowser opens a custom tab using the NavHostController's
 * context.
 */
private fun openUrl(urlDisplayMode: UrlDisplayMode, current: UriHandler, url: String, navController: NavHostController) {
    when (urlDisplayMode) {
        UrlDisplayMode.ExternalBrowser -> {
            current.openUri(url)
        }

        UrlDisplayMode.InlineBrowser -> {
            val uri = URLUtils.parseUrl(url)
            // If parseUrl returns null, nothing opens and the caller gets no signal, so an
            // unparsable link is dropped silently in inline mode.
            if (uri != null) {
                navController.context.openCustomTab(uri)
            }
        }
    }
}
