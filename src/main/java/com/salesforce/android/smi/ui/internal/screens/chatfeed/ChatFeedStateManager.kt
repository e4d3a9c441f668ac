package com.salesforce.android.smi.ui.internal.screens.chatfeed

import androidx.paging.LoadState
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedPagingState
import com.salesforce.android.smi.ui.internal.common.domain.extensions.isOnlyHiddenPreChatEnabled
import com.salesforce.android.smi.ui.internal.common.domain.extensions.isTermsAndConditionsEnabled
import com.salesforce.android.smi.ui.internal.common.domain.extensions.isVisiblePreChatFormEnabled
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.prechat.PreChatRouteShared.PreChatSubmissionStatus
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * A manager responsible for determining navigation state based on multiple input flows.
 * It takes in remote configuration, conversation state, pre-chat submission status,
 * and paging state, then collates them to compute and emit appropriate loading or routing states
 * in the main chat feed.
 *
 * @property ioDispatcher The dispatcher to use for background processing. Defaults to [Dispatchers.IO].
 */
internal class ChatFeedStateManager(
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    private val logger = Logger.getLogger(TAG)

    /**
     * Monitors multiple state flows to determine the appropriate loading/routing state
     * for the chat feed screen. It takes in remote configuration, conversation state,
     * pre-chat submission status, and paging state, then collates them to compute and
     * emit the appropriate application state.
     *
     * @param remoteConfigFlow Flow of result for the remote configuration.
     * @param conversationFlow Flow of result for the active conversation.
     * @param preChatSubmissionStatusFlow Flow indicating if the pre-chat form has been submitted.
     * @param pagingStateFlow Flow indicating the latest state from the chat feed paging source.
     * @param stateAction Callback launched on [ioDispatcher] for each emitted [LoadingStateResult].
     * @return A [Flow] emitting the determined [LoadingStateResult] for the current loading/navigation context.
     */
    fun chatFeedStateFlow(
        remoteConfigFlow: Flow<Result<RemoteConfiguration>>,
        conversationFlow: Flow<Result<Conversation>>,
        preChatSubmissionStatusFlow: Flow<PreChatSubmissionStatus>,
        pagingStateFlow: Flow<ChatFeedPagingState>,
        stateAction: suspend (state: LoadingStateResult) -> Unit,
    ): Flow<LoadingStateResult> {
        // combine emits nothing until all four flows have emitted at least once. After that, it
        // recomputes from the latest value of each whenever any of them emits. Conversations are
        // compared only by result class, so a Success carrying updated data causes no
        // recomputation.
        val collatedFlow = combine(
            remoteConfigFlow,
            // Distinct on the type of the conversation result.
            conversationFlow.distinctUntilChangedBy { result -> result::class.java },
            preChatSubmissionStatusFlow,
            pagingStateFlow,
        ) { remoteConfigResult, existingConversationResult, preChatSubmissionStatus, pagingState ->
            logger.log(Level.INFO, "${remoteConfigResult::class.java.simpleName}<RemoteConfiguration>${(remoteConfigResult as? Result.Error)?.exception?.let { exception -> ": ${exception.message}" }.orEmpty()}")
            logger.log(Level.INFO, "${existingConversationResult::class.java.simpleName}<Conversation>${(existingConversationResult as? Result.Error)?.exception?.let { exception -> ": ${exception.message}" }.orEmpty()}")

            computeState(
                remoteConfigResult = remoteConfigResult,
                existingConversationResult = existingConversationResult,
                preChatSubmissionStatus = preChatSubmissionStatus,
            ).let {
                logger.log(Level.INFO, "Post computeState $it")
                when (it) {
                    // Only a ChatFeed result is refined here; every other state passes through
                    // unchanged. Branch order matters: a paging refresh in progress yields Loading
                    // even when mid-session pre-chat is also required.
                    LoadingStateResult.ChatFeed if pagingState.refreshState == LoadState.Loading -> {
                        LoadingStateResult.Loading
                            .also {
                                logger.log(
                                    Level.INFO,
                                    "Launching ChatFeed. Paging refresh state loading",
                                )
                            }
                    }

                    // Mid-session pre-chat depends on the paging state and applies only after
                    // computeState has already settled on ChatFeed.
                    LoadingStateResult.ChatFeed if pagingState.isMidSessionPreChatRequired && preChatSubmissionStatus == PreChatSubmissionStatus.Submitted -> {
                        LoadingStateResult.MidSessionPreChatSubmitted.also {
                            logger.log(Level.INFO, "Mid-session pre-chat submitted")
                        }
                    }

                    LoadingStateResult.ChatFeed if pagingState.isMidSessionPreChatRequired && preChatSubmissionStatus == PreChatSubmissionStatus.Unsubmitted -> {
                        LoadingStateResult.MidSessionPreChatRequired.also {
                            logger.log(Level.INFO, "Mid-session pre-chat required")
                        }
                    }

                    else -> {
                        it
                    }
                }
            }
        }.distinctUntilChanged()

        // Because of distinctUntilChanged upstream, stateAction runs and a value is emitted only
        // when the state changes, not on every input emission.
        return flow {
            // Each state is emitted without waiting for stateAction. The action runs in a new
            // scope on ioDispatcher rather than in the collecting coroutine, so cancelling
            // collection does not cancel an action already launched.
            collatedFlow.collect { consolidatedState ->
                CoroutineScope(ioDispatcher).launch {
                    logger.log(Level.INFO, "Launch state action: $consolidatedState")
                    stateAction.invoke(consolidatedState)
                }

                emit(consolidatedState)
            }
        }
    }

    /**
     * The first matching branch wins. Either input still loading yields Loading. With the
     * configuration missing or failed, the feed opens directly and no pre-chat route is
     * considered.
     */
    @Suppress("CyclomaticComplexMethod")
    private fun computeState(
        remoteConfigResult: Result<RemoteConfiguration>,
        existingConversationResult: Result<Conversation>,
        preChatSubmissionStatus: PreChatSubmissionStatus,
    ): LoadingStateResult = when {
        remoteConfigResult is Result.Loading -> {
            logger.log(Level.INFO, "Remote Configuration loading")
            LoadingStateResult.Loading
        }

        existingConversationResult is Result.Loading -> {
            logger.log(Level.INFO, "Display loading screen while we attempt to fetch the conversation")
            LoadingStateResult.Loading
        }

        remoteConfigResult is Result.Empty || remoteConfigResult is Result.Error -> {
            logger.log(Level.INFO, "Remote Configuration missing or failed")
            LoadingStateResult.ChatFeed
        }

        // An existing conversation bypasses every pre-chat check, whatever the submission status.
        existingConversationResult is Result.Success -> {
            // If we found conversation, then proceed to chat feed.
            logger.log(Level.INFO, "Conversation exists. Proceed to the chat feed")
            LoadingStateResult.ChatFeed
        }

        (preChatSubmissionStatus == PreChatSubmissionStatus.Unsubmitted && remoteConfigResult is Result.Success && (remoteConfigResult.data.isTermsAndConditionsEnabled || remoteConfigResult.data.isVisiblePreChatFormEnabled)) -> {
            logger.log(Level.INFO, "Conversation missing and remote configuration should load pre-chat.")
            LoadingStateResult.PreChat
        }

        // Hidden-only pre-chat skips the PreChat screen and goes straight to PreChatSubmitted
        // while the status is still Unsubmitted.
        preChatSubmissionStatus == PreChatSubmissionStatus.Unsubmitted && remoteConfigResult is Result.Success && remoteConfigResult.data.isOnlyHiddenPreChatEnabled -> {
            logger.log(Level.INFO, "Only Hidden pre-chat is enabled.")
            LoadingStateResult.PreChatSubmitted
        }

        // Reached only when the conversation result is neither Loading nor Success.
        preChatSubmissionStatus == PreChatSubmissionStatus.Submitted && remoteConfigResult is Result.Success -> {
            logger.log(Level.INFO, "Pre-Chat was submitted and no existing conversation found.")
            LoadingStateResult.PreChatSubmitted
        }

        else -> {
            // Reached, for example, for an unsubmitted status when the configuration enables none
            // of terms, visible pre-chat or hidden-only pre-chat.
            logger.log(Level.INFO, "Otherwise, open chat feed")
            LoadingStateResult.ChatFeed
        }
    }

    companion object {
        private val TAG: String = ChatFeedStateManager::class.java.name
    }

    /**
     * Represents the possible outcomes for computing the loading and navigation state of the chat feed.
     *
     * @property destination The target [ChatFeedDestination] variant for navigation once this state result is resolved.
     */
    enum class LoadingStateResult(
        val destination: ChatFeedDestination = ChatFeedDestination.ChatFeed(null),
    ) {
        /**
         * Every entry except PreChat keeps the default destination
         * ChatFeedDestination.ChatFeed(null), Loading included.
         */
        Loading,
        PreChat(ChatFeedDestination.PreChat()),
        PreChatSubmitted,
        MidSessionPreChatRequired,
        MidSessionPreChatSubmitted,
        ChatFeed,
    }
}
