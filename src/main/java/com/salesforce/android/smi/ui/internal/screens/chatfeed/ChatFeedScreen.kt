/*
 * Drives the chat feed screen. ChatFeedRoute collects the shared view model's flows as Compose
 * state, folds them with the back stack argument and the global configuration into one
 * ChatFeedState, and hands that to ChatFeedScreen along with callbacks that lead back into the
 * view model. ChatFeedScreen is stateless: it shows either the feed content or a loading
 * placeholder, depending on the isLoading flag. EventStreamEffect ties the view model's start and
 * stop to the lifecycle owner's ON_START and ON_STOP events. The two previews render the screen
 * from fixed states.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.ViewComponents
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.common.component.ScreenScaffold
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager
import com.salesforce.android.smi.ui.internal.common.domain.extensions.ParticipantRoleType
import com.salesforce.android.smi.ui.internal.common.domain.extensions.collectAsLazyPagingItems
import com.salesforce.android.smi.ui.internal.common.domain.extensions.roleType
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.NotificationBadgeState
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.loading.LoadingFeedPlaceholder
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Used only by EventStreamEffect, which logs every lifecycle event at INFO level.
 */
private val logger = Logger.getLogger("ChatFeedScreen")

/**
 * Default arguments come from globalState and from the "entryId" argument of the back stack entry.
 * openToEntryId is null when the entry has no arguments or no such key.
 */
@Composable
@Suppress("LongParameterList")
internal fun ChatFeedRoute(
    backStackEntry: NavBackStackEntry,
    globalState: SMIGlobalState,
    sharedViewModel: ChatFeedViewModel,
    viewComponents: ViewComponents,
    onExit: () -> Unit = globalState.onExit,
    onNavigate: (ChatFeedDestination) -> Unit = globalState::navigate,
    openToEntryId: String? = backStackEntry.arguments?.getString("entryId"),
    openUrl: (String) -> Unit,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
) {
    // Read during composition because the onSend lambda runs later, outside composition, where
    // LocalContext cannot be read, and sendAttachments needs a Context.
    val context = LocalContext.current
    // Disable standard back press behaviour
    BackHandler { onExit() }

    // The project's collectAsLazyPagingItems overload is given sharedViewModel::updatePagingItems
    // as a callback.
    val messages = sharedViewModel.conversationEntriesPagingData.collectAsLazyPagingItems(
        sharedViewModel::updatePagingItems,
    )
    // Each collectAsState subscription recomposes this route whenever its flow emits a new value.
    val typingIndicator by sharedViewModel.typingIndicator.collectAsState()
    val notificationBadgeState by sharedViewModel.notificationBadgeState.collectAsState()
    val networkIndicatorState by sharedViewModel.networkIndicatorState.collectAsState()
    val withinBusinessHours by sharedViewModel.isWithinBusinessHours.collectAsState()
    val lastOutbound by sharedViewModel.lastOutboundEntry.collectAsState()
    val loadingStateResult by sharedViewModel.loadingStateResult.collectAsState()
    val openedTimestamp = sharedViewModel.openedTimestamp

    EventStreamEffect(
        lifecycleOwner = lifecycleOwner,
        start = sharedViewModel::start,
        stop = sharedViewModel::stop,
    )

    // The arguments are positional, so their order must match ChatFeedState's constructor. Both
    // Loading and PreChat count as loading. For example, with PreChat the first flag is true and
    // only the placeholder shows. With MidSessionPreChatRequired it is false and the third flag is
    // true.
    val chatFeedState = with(sharedViewModel) {
        ChatFeedState(
            loadingStateResult in
                listOf(ChatFeedStateManager.LoadingStateResult.Loading, ChatFeedStateManager.LoadingStateResult.PreChat),
            openedTimestamp,
            loadingStateResult == ChatFeedStateManager.LoadingStateResult.MidSessionPreChatRequired,
            loadingStateResult == ChatFeedStateManager.LoadingStateResult.MidSessionPreChatSubmitted,
            globalState.uiConfiguration.attachmentConfiguration.endUserToAgent,
            typingIndicator,
            notificationBadgeState,
            networkIndicatorState,
            withinBusinessHours,
            openToEntryId,
            lastOutbound,
        )
    }

    // On each send, sendMessage runs first and then sendAttachments. Retries always pass false as
    // the second argument to retryEntry.
    ChatFeedScreen(
        state = chatFeedState,
        pagingItems = messages,
        viewComponents = viewComponents,
        onSend = { text, attachments ->
            sharedViewModel.sendMessage(text)
            sharedViewModel.sendAttachments(context, attachments)
        },
        onRead = sharedViewModel::readEntry,
        onRetry = { sharedViewModel.retryEntry(it, false) },
        onExit = onExit,
        onNavigate = onNavigate,
        onMidSessionStart = sharedViewModel::onMidSessionStart,
        onSelection = sharedViewModel::sendReply,
        sendTypingEvent = sharedViewModel::sendTypingEvent,
        openUrl = openUrl,
    )
}

/**
 * Holds no state of its own: everything it shows comes from state and every user action goes out
 * through a callback, so the previews can drive it with fixed data.
 */
@Composable
@Suppress("LongParameterList")
internal fun ChatFeedScreen(
    state: ChatFeedState,
    pagingItems: LazyPagingItems<ChatFeedEntry>,
    viewComponents: ViewComponents,
    onSend: (message: String, attachments: List<Uri>) -> Unit,
    onRead: (message: ChatFeedEntry.ConversationEntryModel) -> Unit,
    onRetry: (message: ChatFeedEntry.ConversationEntryModel) -> Unit,
    onExit: () -> Unit,
    onNavigate: (ChatFeedDestination) -> Unit,
    onMidSessionStart: () -> Unit,
    onSelection: (selectedOptions: OptionItem) -> Unit,
    sendTypingEvent: () -> Unit,
    openUrl: (String) -> Unit,
) {
    // Destructuring goes by componentN position, not by name. If ChatFeedState's properties were
    // reordered, these same-typed Booleans would swap without any compile error.
    val (
        isLoading,
        openedTimestamp,
        isMidSessionPreChatRequired,
        isMidSessionPreChatSubmitted,
        attachmentButtonEnabled,
        typingIndicator,
        notificationBadgeState,
        networkIndicatorState,
        businessHours,
        openToEntryId,
        lastOutboundEntry,
    ) = state
    // The scaffold's back action calls onExit, the same as the system back press in ChatFeedRoute.
    ScreenScaffold(
        title = R.string.smi_chat_feed_title,
        onBack = onExit,
        topAppBarActions = { _ ->
            AnimatedVisibility(visible = !isLoading, enter = fadeIn(), exit = ExitTransition.None) {
                ChatFeedTopBarActions(onNavigate)
            }
        },
        content = { showSnackBar ->
            val focusManager = LocalFocusManager.current
            Box(modifier = Modifier.fillMaxSize().padding(this)) {
                // This block and the placeholder below use opposite isLoading conditions inside
                // one Box. When loading ends, the placeholder fades out while the feed fades in
                // over it. When loading starts, the feed vanishes at once and the placeholder
                // appears at once.
                AnimatedVisibility(visible = !isLoading, enter = fadeIn(), exit = ExitTransition.None) {
                    // A ChatFeedScreenContent is built from the state values and callbacks, and
                    // its Content composable is then run.
                    ChatFeedScreenContent(
                        localFocusManager = focusManager,
                        openedTimestamp = openedTimestamp,
                        pagingItems = pagingItems,
                        typingIndicator = typingIndicator,
                        notificationBadgeState = notificationBadgeState,
                        networkIndicatorState = networkIndicatorState,
                        businessHours = businessHours,
                        openToEntryId = openToEntryId,
                        lastOutboundEntry = lastOutboundEntry,
                        viewComponents = viewComponents,
                        onRead = onRead,
                        onRetry = onRetry,
                        onNavigate = onNavigate,
                        onSelection = onSelection,
                        openUrl = openUrl,
                        isMidSessionPreChatRequired = isMidSessionPreChatRequired,
                        isMidSessionPreChatSubmitted = isMidSessionPreChatSubmitted,
                        attachmentButtonEnabled = attachmentButtonEnabled,
                        onSend = onSend,
                        onMidSessionStart = onMidSessionStart,
                        sendTypingEvent = sendTypingEvent,
                        showSnackBar = showSnackBar,
                    ).run { Content() }
                }
                AnimatedVisibility(visible = isLoading, enter = EnterTransition.None, exit = fadeOut()) {
                    // Gets the same attachment flag that the real content receives.
                    LoadingFeedPlaceholder(attachmentButtonEnabled)
                }
            }
        },
    )
}

/**
 * Renders the loaded state: not loading, network disconnected, within business hours, and no entry
 * to open.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
private fun ChatFeedScreenPreview() {
    val messages = PreviewTestData.entriesPagingDataFlow.collectAsLazyPagingItems()
    // End-user participants are filtered out, so the typing indicator lists typing entries only
    // for the other participants.
    val typingIndicator = ChatFeedEntry.TypingIndicatorModel(
        PreviewTestData.entry,
        PreviewTestData.participants
            .filter { it.roleType != ParticipantRoleType.EndUser }
            .map { PreviewTestData.typingEntry(it) },
    )
    val chatFeedState = ChatFeedState(
        false,
        System.currentTimeMillis(),
        false,
        false,
        true,
        typingIndicator,
        NotificationBadgeState.None,
        NetworkIndicatorManager.NetworkIndicatorState.Disconnected,
        true,
        null,
        null,
    )

    SMITheme {
        ChatFeedScreen(
            state = chatFeedState,
            pagingItems = messages,
            viewComponents = ViewComponents.default,
            onSend = { _, _ -> },
            onRead = {},
            onRetry = {},
            onExit = {},
            onNavigate = {},
            onMidSessionStart = {},
            onSelection = {},
            sendTypingEvent = {},
            openUrl = {},
        )
    }
}

/**
 * Uses the same data as the first preview except that isLoading is true. The placeholder shows and
 * the top bar action stays hidden.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
private fun ChatFeedLoadingScreenPreview() {
    val messages = PreviewTestData.entriesPagingDataFlow.collectAsLazyPagingItems()
    val typingIndicator = ChatFeedEntry.TypingIndicatorModel(
        PreviewTestData.entry,
        PreviewTestData.participants
            .filter { it.roleType != ParticipantRoleType.EndUser }
            .map { PreviewTestData.typingEntry(it) },
    )
    val chatFeedState = ChatFeedState(
        true,
        System.currentTimeMillis(),
        false,
        false,
        true,
        typingIndicator,
        NotificationBadgeState.None,
        NetworkIndicatorManager.NetworkIndicatorState.Disconnected,
        true,
        null,
        null,
    )

    SMITheme {
        ChatFeedScreen(
            state = chatFeedState,
            pagingItems = messages,
            viewComponents = ViewComponents.default,
            onSend = { _, _ -> },
            onRead = {},
            onRetry = {},
            onExit = {},
            onNavigate = {},
            onMidSessionStart = {},
            onSelection = {},
            sendTypingEvent = {},
            openUrl = {},
        )
    }
}

@Composable
internal fun ChatFeedTopBarActions(onNavigate: (ChatFeedDestination) -> Unit) {
    // Tapping the icon asks the caller to navigate to the options destination. The screen does not
    // navigate by itself.
    IconButton(onClick = { onNavigate(ChatFeedDestination.OptionsDestination) }) {
        Icon(imageVector = Icons.Filled.MoreVert, contentDescription = null)
    }
}

/**
 * Adds a lifecycle observer for as long as this effect is in composition. It maps ON_START to
 * start and ON_STOP to stop, and optionally reports every event to emit.
 */
@Suppress("SameParameterValue")
@Composable
private fun EventStreamEffect(
    lifecycleOwner: LifecycleOwner,
    start: () -> Unit,
    stop: () -> Unit,
    emit: ((event: Lifecycle.Event) -> Unit)? = null,
) {
    // Keyed on lifecycleOwner, so if the owner changes, the observer is removed from the old
    // lifecycle and added to the new one.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            logger.log(Level.INFO, "Lifecycle: $event")

            // The when picks a function or null, and only a non-null pick is invoked. For example,
            // ON_RESUME maps to null and nothing runs, while ON_START runs start.
            when (event) {
                Lifecycle.Event.ON_START -> start
                Lifecycle.Event.ON_STOP -> stop
                else -> null
            }?.invoke()

            // When emit is given, it gets every event after any start or stop call for that event.
            emit?.invoke(event)
        }
        // A newly added observer is brought up to the lifecycle's current state. If the owner is
        // already started, it receives ON_CREATE and ON_START right away, so start runs
        // immediately.
        lifecycleOwner.lifecycle.addObserver(observer)
        // Disposal only removes the observer. It does not call stop, so stop runs only when an
        // ON_STOP event arrives while the observer is still registered.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
